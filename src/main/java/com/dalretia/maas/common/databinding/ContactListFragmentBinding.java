/*
 * Binds the contact list fragment layout. That layout has a RelativeLayout root holding a
 * RecyclerView, an add button of type RTextView and a tips text view. inflate creates the view and
 * passes it to bind. bind looks up all three children by id and either returns a binding with
 * every field set or throws naming the first id it could not find.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RTextView;

public final class ContactListFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvContact;

  @NonNull
  public final RTextView tvAdd;

  @NonNull
  public final TextView tvContactTips;

  /**
   * The constructor does no checks of its own; only bind guarantees that the three children are
   * present.
   */
  public ContactListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvContact, @NonNull RTextView tvAdd,
      @NonNull TextView tvContactTips) {
    this.rootView = rootView;
    this.rcvContact = rcvContact;
    this.tvAdd = tvAdd;
    this.tvContactTips = tvContactTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so the
    // result is always the inflated root.
    View root = inflater.inflate(R.layout.contact_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order rcvContact, tvAdd, tvContactTips decides which id the error names when
      // more than one is missing.
      id = R.id.rcvContact;
      RecyclerView rcvContact = ViewBindings.findChildViewById(rootView, id);
      if (rcvContact == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      RTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvContactTips;
      TextView tvContactTips = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTips == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException here, after all three
      // lookups have succeeded.
      return new ContactListFragmentBinding((RelativeLayout) rootView, rcvContact, tvAdd,
          tvContactTips);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
