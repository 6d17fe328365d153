/*
 * Holds typed references to the two views in the fragment_onboarding layout: a text view and a
 * Lottie animation view. The inflate overloads build the tree and pass its root to bind. bind
 * checks that both children exist and stores them with the cast LinearLayout root, which getRoot
 * returns.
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

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onbText;

  @NonNull
  public final LottieAnimationView onboardingLottieAnim;

  private FragmentOnboardingBinding(@NonNull LinearLayout rootView, @NonNull TextView onbText,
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
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view manually; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.onbText;
      TextView onbText = ViewBindings.findChildViewById(rootView, id);
      if (onbText == null) {
        break missingId;
      }

      // The resource is named onboarding_lottieAnim while the field is onboardingLottieAnim. An
      // error message would show the resource name, not the field name.
      id = R.id.onboarding_lottieAnim;
      LottieAnimationView onboardingLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLottieAnim == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((LinearLayout) rootView, onbText, onboardingLottieAnim);
    }
    // Reached only through a break; id then holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
