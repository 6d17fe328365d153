/*
 * Binds the item_balance layout, a LinearLayout whose root also serves as the bgBalance view, next
 * to two images and two text views. bind takes bgBalance straight from the root without a lookup.
 * It then looks up the other four children by id and either returns the holder or throws with the
 * first id not found.
 */
package com.renvibex.callrecorder.databinding;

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

import com.renvibex.callrecorder.R;

public final class ItemBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so a change made through either field shows through
   * both.
   */
  @NonNull
  public final LinearLayout bgBalance;

  @NonNull
  public final ImageView imgBalanceAcc;

  @NonNull
  public final ImageView imgBalanceAdd;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalanceCount;

  private ItemBalanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgBalance,
      @NonNull ImageView imgBalanceAcc, @NonNull ImageView imgBalanceAdd,
      @NonNull TextView txtBalance, @NonNull TextView txtBalanceCount) {
    this.rootView = rootView;
    this.bgBalance = bgBalance;
    this.imgBalanceAcc = imgBalanceAcc;
    this.imgBalanceAdd = imgBalanceAdd;
    this.txtBalance = txtBalance;
    this.txtBalanceCount = txtBalanceCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    LinearLayout bgBalance = (LinearLayout) rootView;
    // bgBalance was taken from the root just above with no lookup, because that id sits on the
    // root view itself, which ViewBindings.findChildViewById does not search; that cast also runs
    // first, so a non-LinearLayout root fails with ClassCastException before any lookup.
    int id;
    missingId: {
      id = R.id.imgBalanceAcc;
      ImageView imgBalanceAcc = ViewBindings.findChildViewById(rootView, id);
      if (imgBalanceAcc == null) {
        break missingId;
      }

      id = R.id.imgBalanceAdd;
      ImageView imgBalanceAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgBalanceAdd == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBalanceCount;
      TextView txtBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceCount == null) {
        break missingId;
      }

      return new ItemBalanceBinding((LinearLayout) rootView, bgBalance, imgBalanceAcc, imgBalanceAdd,
          txtBalance, txtBalanceCount);
    }
    // Only the four looked-up views can lead here; bgBalance never does, since it is not searched
    // by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
