/*
 * Wraps the onboarding layout, exposing its LinearLayout root, a text view and a Lottie animation
 * view. Inflation goes through bind, which finds both children by ID and throws a
 * NullPointerException naming the first one missing.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renvibex.callrecorder.R;

/**
 * Based on onboarding.xml
 */
public final class OnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onbText;

  /**
   * Typed as the Lottie view class, so the view under onboarding_lottieAnim must be of that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView onboardingLottieAnim;

  private OnboardingBinding(@NonNull LinearLayout rootView, @NonNull TextView onbText,
      @NonNull LottieAnimationView onboardingLottieAnim) {
    this.rootView = rootView;
    this.onbText = onbText;
    this.onboardingLottieAnim = onboardingLottieAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself; the parent, if given, only supplies LayoutParams and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onbText;
      TextView onbText = ViewBindings.findChildViewById(rootView, id);
      if (onbText == null) {
        break missingId;
      }

      // The snake-case ID onboarding_lottieAnim maps to the field onboardingLottieAnim.
      id = R.id.onboarding_lottieAnim;
      LottieAnimationView onboardingLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLottieAnim == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for the cast to
      // pass.
      return new OnboardingBinding((LinearLayout) rootView, onbText, onboardingLottieAnim);
    }
    // id still holds the ID whose lookup failed, so the message names onbText or
    // onboarding_lottieAnim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
