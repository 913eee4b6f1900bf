/*
 * Binds the mine_item_invalidcoupon_detail layout, a LinearLayout root with two TextViews,
 * tvContent and tvNumb. Both inflate overloads end in bind, which looks up tvContent and then
 * tvNumb and throws at the first one absent, so a returned binding never holds a null view.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineItemInvalidcouponDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumb;

  public MineItemInvalidcouponDetailBinding(@NonNull LinearLayout root,
      @NonNull TextView tvContent, @NonNull TextView tvNumb) {
    this.root = root;
    this.tvContent = tvContent;
    this.tvNumb = tvNumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineItemInvalidcouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemInvalidcouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; if attachToParent is true, the root is added with
    // addView afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.mine_item_invalidcoupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemInvalidcouponDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumb;
      TextView tvNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvNumb == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a LinearLayout or
      // a subclass of it.
      return new MineItemInvalidcouponDetailBinding((LinearLayout) rootView, tvContent, tvNumb);
    }
    // Example: with tvContent present and tvNumb absent, id equals R.id.tvNumb here and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
