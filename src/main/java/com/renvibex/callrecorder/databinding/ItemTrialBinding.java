/*
 * Gives typed access to the root and five child views of the item_trial layout, keyed by the IDs
 * below. Both inflate methods pass their root to bind, which looks up each ID in order and builds
 * the holder only when all are present. The first missing ID stops the lookup and is reported by
 * resource name in a NullPointerException.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.callrecorder.R;

/**
 * Based on item_trial.xml
 */
public final class ItemTrialBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here, unlike the LinearLayout roots of the other settings-style
   * bindings; bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgBtnTrial;

  /**
   * bind assigns the looked-up view to a RadioButton variable, so a view of another class under
   * radioBtnTrial throws ClassCastException.
   */
  @NonNull
  public final RadioButton radioBtnTrial;

  @NonNull
  public final TextView txtFreeTrial;

  @NonNull
  public final TextView txtSecondTrial;

  @NonNull
  public final TextView txtTrial;

  /**
   * Private; only bind calls it, after all five lookups succeeded.
   */
  private ItemTrialBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bgBtnTrial,
      @NonNull RadioButton radioBtnTrial, @NonNull TextView txtFreeTrial,
      @NonNull TextView txtSecondTrial, @NonNull TextView txtTrial) {
    this.rootView = rootView;
    this.bgBtnTrial = bgBtnTrial;
    this.radioBtnTrial = radioBtnTrial;
    this.txtFreeTrial = txtFreeTrial;
    this.txtSecondTrial = txtSecondTrial;
    this.txtTrial = txtTrial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, and parent is still used to build
    // LayoutParams; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrialBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break exits this block it names the missing
    // view; bgBtnTrial is checked first and txtTrial last.
    missingId: {
      id = R.id.bgBtnTrial;
      LinearLayout bgBtnTrial = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnTrial == null) {
        break missingId;
      }

      id = R.id.radioBtnTrial;
      RadioButton radioBtnTrial = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnTrial == null) {
        break missingId;
      }

      id = R.id.txtFreeTrial;
      TextView txtFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTrial == null) {
        break missingId;
      }

      id = R.id.txtSecondTrial;
      TextView txtSecondTrial = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondTrial == null) {
        break missingId;
      }

      id = R.id.txtTrial;
      TextView txtTrial = ViewBindings.findChildViewById(rootView, id);
      if (txtTrial == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found.
      return new ItemTrialBinding((ConstraintLayout) rootView, bgBtnTrial, radioBtnTrial,
          txtFreeTrial, txtSecondTrial, txtTrial);
    }
    // Turns the saved ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
