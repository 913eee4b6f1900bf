/*
 * Holds typed references to the eight child views of the mine_fragment_collection layout, whose
 * root is a LinearLayout. Both inflate methods produce a tree and hand it to bind. bind checks
 * each id in turn, throws naming the first one missing, and otherwise builds the instance through
 * the constructor. The references never change after that.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class MineFragmentCollectionBinding implements ViewBinding {
  /**
   * The root view, the same object given to bind. It is narrowed to LinearLayout by the cast in
   * bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RConstraintLayout clCompany;

  @NonNull
  public final RConstraintLayout clHome;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView tvCompanyContent;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvHomeContent;

  @NonNull
  public final TextView tvHomeTitle;

  /**
   * Assigns each argument without checking it. Going through bind is what ensures that none is
   * null.
   */
  public MineFragmentCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RConstraintLayout clCompany, @NonNull RConstraintLayout clHome,
      @NonNull ImageView ivCompany, @NonNull ImageView ivHome, @NonNull TextView tvCompanyContent,
      @NonNull TextView tvCompanyTitle, @NonNull TextView tvHomeContent,
      @NonNull TextView tvHomeTitle) {
    this.rootView = rootView;
    this.clCompany = clCompany;
    this.clHome = clHome;
    this.ivCompany = ivCompany;
    this.ivHome = ivHome;
    this.tvCompanyContent = tvCompanyContent;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvHomeContent = tvHomeContent;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise. Attaching is done here instead of inside inflate, so the layout's own root, not
   * parent, reaches bind.
   */
  @NonNull
  public static MineFragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if clCompany, clHome and ivCompany are found but ivHome is not, the block is left
   * with id equal to R.id.ivHome, and the four later lookups are skipped.
   */
  @NonNull
  public static MineFragmentCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clCompany;
      RConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.clHome;
      RConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.tvCompanyContent;
      TextView tvCompanyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyContent == null) {
        break missingId;
      }

      id = R.id.tvCompanyTitle;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tvHomeContent;
      TextView tvHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeContent == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast throws ClassCastException if the tree
      // passed in has a root other than a LinearLayout.
      return new MineFragmentCollectionBinding((LinearLayout) rootView, clCompany, clHome, ivCompany,
          ivHome, tvCompanyContent, tvCompanyTitle, tvHomeContent, tvHomeTitle);
    }
    // Reports the missing view by its resource name, looked up from the id kept when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
