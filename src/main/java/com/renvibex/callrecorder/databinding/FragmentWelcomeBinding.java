/*
 * Binds the fragment_welcome layout, whose ConstraintLayout root holds a next button, a
 * CircleIndicator3 and a ViewPager2. inflate creates the view tree. bind resolves the three
 * children by id in a fixed order and either returns a holder with all three or throws with the
 * first id that is absent. This class sets no listener and does not link the indicator to the
 * pager; the fields only hold references.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvibex.callrecorder.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button onboardingBtnNext;

  /**
   * Its type comes from the me.relex.circleindicator library, so that library must be present for
   * this class to load.
   */
  @NonNull
  public final CircleIndicator3 onboardingIndicator;

  @NonNull
  public final ViewPager2 onboardingViewPager;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button onboardingBtnNext, @NonNull CircleIndicator3 onboardingIndicator,
      @NonNull ViewPager2 onboardingViewPager) {
    this.rootView = rootView;
    this.onboardingBtnNext = onboardingBtnNext;
    this.onboardingIndicator = onboardingIndicator;
    this.onboardingViewPager = onboardingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // These ids use underscores while the fields are camel-cased, for example onboarding_btnNext
      // becomes onboardingBtnNext; renaming the id in the layout changes the R.id name this line
      // needs.
      id = R.id.onboarding_btnNext;
      Button onboardingBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBtnNext == null) {
        break missingId;
      }

      id = R.id.onboarding_indicator;
      CircleIndicator3 onboardingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIndicator == null) {
        break missingId;
      }

      id = R.id.onboarding_viewPager;
      ViewPager2 onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the top view; any other root type fails here with
      // a ClassCastException.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, onboardingBtnNext,
          onboardingIndicator, onboardingViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
