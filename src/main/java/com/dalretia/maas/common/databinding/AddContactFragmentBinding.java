/*
 * Binds the add-contact layout: its root LinearLayout, two text fields and the add button, each
 * held as a typed field. Both inflate overloads build the view tree from add_contact_fragment and
 * pass its root to bind. bind looks up the three children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding exists only when every
 * view was found.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RTextView;

public final class AddContactFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final RTextView tvAdd;

  private AddContactFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull EditText etPhoneNumber, @NonNull RTextView tvAdd) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so the root receives that parent's layout params, but is not
    // attached yet. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.add_contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so after a break the message names exactly the view that was
    // missing.
    missingId: {
      id = R.id.etName;
      // ViewBindings.findChildViewById searches the root's descendants, not the root view itself.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      RTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; calling bind on another view
      // type throws ClassCastException.
      return new AddContactFragmentBinding((LinearLayout) rootView, etName, etPhoneNumber, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
