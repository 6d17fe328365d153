/*
 * Entry point for injecting dependencies into an OnboardingFragment's members.
 */
package com.renvibex.callrecorder.presentation.screen.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
