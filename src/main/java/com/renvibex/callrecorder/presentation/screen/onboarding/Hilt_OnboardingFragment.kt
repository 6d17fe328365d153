/*
 * Injects OnboardingFragment by casting the component, given on first attach, to the onboarding
 * injector and passing itself.
 */
package com.renvibex.callrecorder.presentation.screen.onboarding

import com.renvibex.callrecorder.presentation.HiltFragment

/** Hilt's base for OnboardingFragment: it names the injector that the fragment component implements. */
abstract class Hilt_OnboardingFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as OnboardingFragment_GeneratedInjector).injectOnboardingFragment(this as OnboardingFragment)
}
