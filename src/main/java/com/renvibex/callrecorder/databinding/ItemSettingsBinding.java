/*
 * Holds typed references to the item_settings views that carry the IDs looked up below, so callers
 * reach them without their own lookups. Both inflate methods end in bind, and callers may also
 * call bind directly on a root they inflated elsewhere. bind looks up each ID in a fixed order and
 * builds the holder only when every one is found. The first absent ID ends the lookup and becomes
 * a NullPointerException that names that resource. All fields are final, so the holder keeps the
 * views found at bind time.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.callrecorder.R;

/**
 * Based on item_settings.xml
 */
public final class ItemSettingsBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout there; getRoot hands back this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  @NonNull
  public final LinearLayout btnRecordingLaws;

  @NonNull
  public final LinearLayout btnRequestDeletion;

  @NonNull
  public final LinearLayout btnRestorePurchases;

  /**
   * The one switch in the set; bind assigns the looked-up view to a SwitchCompat variable, so a
   * view of another class under btnSwitchSettings fails with a ClassCastException rather than
   * being skipped.
   */
  @NonNull
  public final SwitchCompat btnSwitchSettings;

  @NonNull
  public final LinearLayout btnTermsOfUse;

  /**
   * Field names mirror the layout IDs as they stand; the image set is imageView3 to imageView6 and
   * imageView8 to imageView11.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final ImageView rightArrowRequestDeletion;

  @NonNull
  public final TextView settingsPrivacy;

  @NonNull
  public final TextView settingsRecording;

  @NonNull
  public final TextView settingsRequestDeletion;

  @NonNull
  public final TextView settingsRestore;

  @NonNull
  public final TextView settingsTerms;

  @NonNull
  public final TextView settingsTxtPush;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned non-null.
   */
  private ItemSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnPrivacyPolicy,
      @NonNull LinearLayout btnRecordingLaws, @NonNull LinearLayout btnRequestDeletion,
      @NonNull LinearLayout btnRestorePurchases, @NonNull SwitchCompat btnSwitchSettings,
      @NonNull LinearLayout btnTermsOfUse, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView recordImage,
      @NonNull ImageView rightArrowRequestDeletion, @NonNull TextView settingsPrivacy,
      @NonNull TextView settingsRecording, @NonNull TextView settingsRequestDeletion,
      @NonNull TextView settingsRestore, @NonNull TextView settingsTerms,
      @NonNull TextView settingsTxtPush) {
    this.rootView = rootView;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRecordingLaws = btnRecordingLaws;
    this.btnRequestDeletion = btnRequestDeletion;
    this.btnRestorePurchases = btnRestorePurchases;
    this.btnSwitchSettings = btnSwitchSettings;
    this.btnTermsOfUse = btnTermsOfUse;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.recordImage = recordImage;
    this.rightArrowRequestDeletion = rightArrowRequestDeletion;
    this.settingsPrivacy = settingsPrivacy;
    this.settingsRecording = settingsRecording;
    this.settingsRequestDeletion = settingsRequestDeletion;
    this.settingsRestore = settingsRestore;
    this.settingsTerms = settingsTerms;
    this.settingsTxtPush = settingsTxtPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no LayoutParams from a parent; the
    // caller sets them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root rather than the parent; parent
    // is still passed so LayoutParams are built from it.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the one that was missing.
    int id;
    // Any break leaves this block and skips the return, falling through to the exception below.
    missingId: {
      id = R.id.btnPrivacyPolicy;
      // findChildViewById searches below rootView, returning null when no view has the ID.
      LinearLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      // The first failure wins: if btnPrivacyPolicy and imageView3 were both absent, the message
      // would name btnPrivacyPolicy, since it is checked first.
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnRecordingLaws;
      LinearLayout btnRecordingLaws = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordingLaws == null) {
        break missingId;
      }

      id = R.id.btnRequestDeletion;
      LinearLayout btnRequestDeletion = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestDeletion == null) {
        break missingId;
      }

      id = R.id.btnRestorePurchases;
      LinearLayout btnRestorePurchases = ViewBindings.findChildViewById(rootView, id);
      if (btnRestorePurchases == null) {
        break missingId;
      }

      id = R.id.btnSwitchSettings;
      SwitchCompat btnSwitchSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchSettings == null) {
        break missingId;
      }

      id = R.id.btnTermsOfUse;
      LinearLayout btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfUse == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // IDs in snake case such as record_image map to camelCase fields such as recordImage.
      id = R.id.record_image;
      ImageView recordImage = ViewBindings.findChildViewById(rootView, id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.right_arrow_request_deletion;
      ImageView rightArrowRequestDeletion = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowRequestDeletion == null) {
        break missingId;
      }

      id = R.id.settingsPrivacy;
      TextView settingsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacy == null) {
        break missingId;
      }

      id = R.id.settingsRecording;
      TextView settingsRecording = ViewBindings.findChildViewById(rootView, id);
      if (settingsRecording == null) {
        break missingId;
      }

      id = R.id.settingsRequestDeletion;
      TextView settingsRequestDeletion = ViewBindings.findChildViewById(rootView, id);
      if (settingsRequestDeletion == null) {
        break missingId;
      }

      id = R.id.settingsRestore;
      TextView settingsRestore = ViewBindings.findChildViewById(rootView, id);
      if (settingsRestore == null) {
        break missingId;
      }

      id = R.id.settingsTerms;
      TextView settingsTerms = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerms == null) {
        break missingId;
      }

      id = R.id.settingsTxtPush;
      TextView settingsTxtPush = ViewBindings.findChildViewById(rootView, id);
      if (settingsTxtPush == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemSettingsBinding((LinearLayout) rootView, btnPrivacyPolicy, btnRecordingLaws,
          btnRequestDeletion, btnRestorePurchases, btnSwitchSettings, btnTermsOfUse, imageView10,
          imageView11, imageView3, imageView4, imageView5, imageView6, imageView8, imageView9,
          recordImage, rightArrowRequestDeletion, settingsPrivacy, settingsRecording,
          settingsRequestDeletion, settingsRestore, settingsTerms, settingsTxtPush);
    }
    // getResourceName gives the full name in package:id/entry form, which makes the message point
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here; it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
