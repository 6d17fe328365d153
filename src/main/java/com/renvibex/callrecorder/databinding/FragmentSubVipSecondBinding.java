/*
 * Binds the views of the fragment_sub_vip_second layout to typed final fields, so callers reach
 * each view without their own id lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the layout and attaches it if asked. bind looks up each required
 * child by id in a fixed order, then either builds the holder or throws with the name of the first
 * id it did not find. The free-trial child is held as its own ItemTrialBinding rather than as a
 * raw view, and no field is reassigned after construction.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.callrecorder.R;

public final class FragmentSubVipSecondBinding implements ViewBinding {
  /**
   * The layout's top view, handed in by bind and returned by getRoot; every id lookup in bind
   * searches below it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bgBtnSecond;

  @NonNull
  public final ImageView bgFirstVip;

  @NonNull
  public final LinearLayout btnVipSecondBuyMinutes;

  @NonNull
  public final ImageView btnVipSecondClose;

  /**
   * A nested binding for the free-trial child rather than a plain view, so that child's inner
   * views are reached through this object.
   */
  @NonNull
  public final ItemTrialBinding btnVipSecondFreeTrial;

  @NonNull
  public final Button btnVipSecondNoPayment;

  @NonNull
  public final Button btnVipSecondPrivacyPolicy;

  @NonNull
  public final Button btnVipSecondStart;

  @NonNull
  public final Button btnVipSecondTermsOfUse;

  @NonNull
  public final ImageView icVipArrowFirst;

  @NonNull
  public final ImageView icVipArrowSecond;

  @NonNull
  public final ImageView icVipArrowThird;

  @NonNull
  public final RadioButton radioBtnSecond;

  @NonNull
  public final TextView txtSecond;

  @NonNull
  public final TextView txtSecondCount;

  @NonNull
  public final TextView txtVipFirst;

  @NonNull
  public final TextView txtVipSecond;

  @NonNull
  public final TextView txtVipSecondHeader;

  @NonNull
  public final TextView txtVipSecondHeaderSecond;

  @NonNull
  public final TextView txtVipSecondSubInfo;

  @NonNull
  public final TextView txtVipThird;

  /**
   * Private so that bind is the only way to build an instance; by the time it runs, each of the
   * twenty-one lookups in bind has found its view.
   */
  private FragmentSubVipSecondBinding(@NonNull ScrollView rootView, @NonNull LinearLayout bgBtnSecond,
      @NonNull ImageView bgFirstVip, @NonNull LinearLayout btnVipSecondBuyMinutes,
      @NonNull ImageView btnVipSecondClose, @NonNull ItemTrialBinding btnVipSecondFreeTrial,
      @NonNull Button btnVipSecondNoPayment, @NonNull Button btnVipSecondPrivacyPolicy,
      @NonNull Button btnVipSecondStart, @NonNull Button btnVipSecondTermsOfUse,
      @NonNull ImageView icVipArrowFirst, @NonNull ImageView icVipArrowSecond,
      @NonNull ImageView icVipArrowThird, @NonNull RadioButton radioBtnSecond,
      @NonNull TextView txtSecond, @NonNull TextView txtSecondCount, @NonNull TextView txtVipFirst,
      @NonNull TextView txtVipSecond, @NonNull TextView txtVipSecondHeader,
      @NonNull TextView txtVipSecondHeaderSecond, @NonNull TextView txtVipSecondSubInfo,
      @NonNull TextView txtVipThird) {
    this.rootView = rootView;
    this.bgBtnSecond = bgBtnSecond;
    this.bgFirstVip = bgFirstVip;
    this.btnVipSecondBuyMinutes = btnVipSecondBuyMinutes;
    this.btnVipSecondClose = btnVipSecondClose;
    this.btnVipSecondFreeTrial = btnVipSecondFreeTrial;
    this.btnVipSecondNoPayment = btnVipSecondNoPayment;
    this.btnVipSecondPrivacyPolicy = btnVipSecondPrivacyPolicy;
    this.btnVipSecondStart = btnVipSecondStart;
    this.btnVipSecondTermsOfUse = btnVipSecondTermsOfUse;
    this.icVipArrowFirst = icVipArrowFirst;
    this.icVipArrowSecond = icVipArrowSecond;
    this.icVipArrowThird = icVipArrowThird;
    this.radioBtnSecond = radioBtnSecond;
    this.txtSecond = txtSecond;
    this.txtSecondCount = txtSecondCount;
    this.txtVipFirst = txtVipFirst;
    this.txtVipSecond = txtVipSecond;
    this.txtVipSecondHeader = txtVipSecondHeader;
    this.txtVipSecondHeaderSecond = txtVipSecondHeaderSecond;
    this.txtVipSecondSubInfo = txtVipSecondSubInfo;
    this.txtVipThird = txtVipThird;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call; nothing is inflated or looked up again here.
    return rootView;
  }

  @NonNull
  public static FragmentSubVipSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a container, and the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubVipSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; the parent is still passed
    // so the root's layout params are made for that container.
    View root = inflater.inflate(R.layout.fragment_sub_vip_second, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root may already
    // sit in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSubVipSecondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found;
    // only reaching the return skips the throw below.
    missingId: {
      id = R.id.bgBtnSecond;
      // ViewBindings.findChildViewById searches the children of rootView, so an id placed on
      // rootView itself would not match here.
      LinearLayout bgBtnSecond = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnSecond == null) {
        break missingId;
      }

      id = R.id.bgFirstVip;
      ImageView bgFirstVip = ViewBindings.findChildViewById(rootView, id);
      if (bgFirstVip == null) {
        break missingId;
      }

      id = R.id.btnVipSecondBuyMinutes;
      LinearLayout btnVipSecondBuyMinutes = ViewBindings.findChildViewById(rootView, id);
      if (btnVipSecondBuyMinutes == null) {
        break missingId;
      }

      id = R.id.btnVipSecondClose;
      ImageView btnVipSecondClose = ViewBindings.findChildViewById(rootView, id);
      if (btnVipSecondClose == null) {
        break missingId;
      }

      id = R.id.btnVipSecondFreeTrial;
      View btnVipSecondFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnVipSecondFreeTrial == null) {
        break missingId;
      }
      // Runs only after the null check just above, so ItemTrialBinding.bind is never handed null
      // from this path.
      ItemTrialBinding binding_btnVipSecondFreeTrial = ItemTrialBinding.bind(btnVipSecondFreeTrial);

      id = R.id.btnVipSecondNoPayment;
      Button btnVipSecondNoPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnVipSecondNoPayment == null) {
        break missingId;
      }

      id = R.id.btnVipSecondPrivacyPolicy;
      Button btnVipSecondPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnVipSecondPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnVipSecondStart;
      Button btnVipSecondStart = ViewBindings.findChildViewById(rootView, id);
      if (btnVipSecondStart == null) {
        break missingId;
      }

      id = R.id.btnVipSecondTermsOfUse;
      Button btnVipSecondTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnVipSecondTermsOfUse == null) {
        break missingId;
      }

      id = R.id.icVipArrowFirst;
      ImageView icVipArrowFirst = ViewBindings.findChildViewById(rootView, id);
      if (icVipArrowFirst == null) {
        break missingId;
      }

      id = R.id.icVipArrowSecond;
      ImageView icVipArrowSecond = ViewBindings.findChildViewById(rootView, id);
      if (icVipArrowSecond == null) {
        break missingId;
      }

      id = R.id.icVipArrowThird;
      ImageView icVipArrowThird = ViewBindings.findChildViewById(rootView, id);
      if (icVipArrowThird == null) {
        break missingId;
      }

      id = R.id.radioBtnSecond;
      RadioButton radioBtnSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSecond == null) {
        break missingId;
      }

      id = R.id.txtSecond;
      TextView txtSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      id = R.id.txtSecondCount;
      TextView txtSecondCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondCount == null) {
        break missingId;
      }

      id = R.id.txtVipFirst;
      TextView txtVipFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtVipFirst == null) {
        break missingId;
      }

      id = R.id.txtVipSecond;
      TextView txtVipSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtVipSecond == null) {
        break missingId;
      }

      id = R.id.txtVipSecondHeader;
      TextView txtVipSecondHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtVipSecondHeader == null) {
        break missingId;
      }

      id = R.id.txtVipSecondHeaderSecond;
      TextView txtVipSecondHeaderSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtVipSecondHeaderSecond == null) {
        break missingId;
      }

      id = R.id.txtVipSecondSubInfo;
      TextView txtVipSecondSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtVipSecondSubInfo == null) {
        break missingId;
      }

      id = R.id.txtVipThird;
      TextView txtVipThird = ViewBindings.findChildViewById(rootView, id);
      if (txtVipThird == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ScrollView; any other root type fails here
      // with a ClassCastException.
      return new FragmentSubVipSecondBinding((ScrollView) rootView, bgBtnSecond, bgFirstVip,
          btnVipSecondBuyMinutes, btnVipSecondClose, binding_btnVipSecondFreeTrial,
          btnVipSecondNoPayment, btnVipSecondPrivacyPolicy, btnVipSecondStart,
          btnVipSecondTermsOfUse, icVipArrowFirst, icVipArrowSecond, icVipArrowThird,
          radioBtnSecond, txtSecond, txtSecondCount, txtVipFirst, txtVipSecond, txtVipSecondHeader,
          txtVipSecondHeaderSecond, txtVipSecondSubInfo, txtVipThird);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, for example the entry for txtVipThird when that is the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the gap as a NullPointerException whose message ends with that resource name, so a
    // layout change that drops or renames a view fails at bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
