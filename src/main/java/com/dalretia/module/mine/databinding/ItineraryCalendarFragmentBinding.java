/*
 * Binds the itinerary_calendar_fragment layout, whose RelativeLayout root contains a calendar, a
 * RecyclerView, and the title, navigation, placeholder and button views around them. inflate
 * creates the layout unattached, adds it to a parent if asked, and passes the root to bind. bind
 * looks up fourteen ids in a fixed order, throws on the first one not present, and otherwise
 * stores final references to all of them. The binding only exposes views; it sets no listeners,
 * text or visibility.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.kizitonwose.calendarview.CalendarView;
import com.ruffian.library.widget.RTextView;

public final class ItineraryCalendarFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCalendarTitle;

  /**
   * This is the CalendarView from the com.kizitonwose.calendarview library, not
   * android.widget.CalendarView, so that library's API applies to it.
   */
  @NonNull
  public final CalendarView exFiveCalendar;

  @NonNull
  public final TextView exFiveMonthYearText;

  @NonNull
  public final ImageView exFiveNextMonthImage;

  @NonNull
  public final ImageView exFivePreviousMonthImage;

  @NonNull
  public final RecyclerView exFiveRv;

  /**
   * A LinearLayout view, not a flag. The binding never changes its visibility.
   */
  @NonNull
  public final LinearLayout isEmptyPlaceholder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llJourneyDetails;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RTextView tvDelete;

  @NonNull
  public final RTextView tvShare;

  @NonNull
  public final RTextView tvSubmit;

  /**
   * Assigns the root and the fourteen children without validation. Use bind when the views come
   * from an inflated layout, so that each one is known to exist.
   */
  public ItineraryCalendarFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCalendarTitle, @NonNull CalendarView exFiveCalendar,
      @NonNull TextView exFiveMonthYearText, @NonNull ImageView exFiveNextMonthImage,
      @NonNull ImageView exFivePreviousMonthImage, @NonNull RecyclerView exFiveRv,
      @NonNull LinearLayout isEmptyPlaceholder, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llJourneyDetails,
      @NonNull RelativeLayout rlTitle, @NonNull RTextView tvDelete, @NonNull RTextView tvShare,
      @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.clCalendarTitle = clCalendarTitle;
    this.exFiveCalendar = exFiveCalendar;
    this.exFiveMonthYearText = exFiveMonthYearText;
    this.exFiveNextMonthImage = exFiveNextMonthImage;
    this.exFivePreviousMonthImage = exFivePreviousMonthImage;
    this.exFiveRv = exFiveRv;
    this.isEmptyPlaceholder = isEmptyPlaceholder;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llJourneyDetails = llJourneyDetails;
    this.rlTitle = rlTitle;
    this.tvDelete = tvDelete;
    this.tvShare = tvShare;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the root in XML are not applied
   * until the view is added somewhere with its own LayoutParams.
   */
  @NonNull
  public static ItineraryCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after being inflated unattached.
   */
  @NonNull
  public static ItineraryCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_calendar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryCalendarFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If the layout lacks tvShare, twelve lookups succeed and id is R.id.tvShare when the break
    // fires. tvSubmit is never searched, and the exception names tvShare.
    missingId: {
      id = R.id.clCalendarTitle;
      ConstraintLayout clCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (clCalendarTitle == null) {
        break missingId;
      }

      id = R.id.exFiveCalendar;
      // The generic result type is inferred from this variable, so a view with this id but a
      // different class throws ClassCastException here instead of yielding null.
      CalendarView exFiveCalendar = ViewBindings.findChildViewById(rootView, id);
      if (exFiveCalendar == null) {
        break missingId;
      }

      id = R.id.exFiveMonthYearText;
      TextView exFiveMonthYearText = ViewBindings.findChildViewById(rootView, id);
      if (exFiveMonthYearText == null) {
        break missingId;
      }

      id = R.id.exFiveNextMonthImage;
      ImageView exFiveNextMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (exFiveNextMonthImage == null) {
        break missingId;
      }

      id = R.id.exFivePreviousMonthImage;
      ImageView exFivePreviousMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (exFivePreviousMonthImage == null) {
        break missingId;
      }

      id = R.id.exFiveRv;
      RecyclerView exFiveRv = ViewBindings.findChildViewById(rootView, id);
      if (exFiveRv == null) {
        break missingId;
      }

      id = R.id.isEmptyPlaceholder;
      LinearLayout isEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (isEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llJourneyDetails;
      LinearLayout llJourneyDetails = ViewBindings.findChildViewById(rootView, id);
      if (llJourneyDetails == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      RTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvShare;
      RTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type,
      // after all fourteen children have already been found.
      return new ItineraryCalendarFragmentBinding((RelativeLayout) rootView, clCalendarTitle,
          exFiveCalendar, exFiveMonthYearText, exFiveNextMonthImage, exFivePreviousMonthImage,
          exFiveRv, isEmptyPlaceholder, ivBack, llBottom, llJourneyDetails, rlTitle, tvDelete,
          tvShare, tvSubmit);
    }
    // The resource name, not the raw integer, goes into the message. getResourceName throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
