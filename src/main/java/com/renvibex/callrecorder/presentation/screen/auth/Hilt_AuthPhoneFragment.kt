/*
 * Injects AuthPhoneFragment: HiltFragment hands over the component on first attach, and this casts
 * it to the fragment's own injector.
 */
package com.renvibex.callrecorder.presentation.screen.auth

import com.renvibex.callrecorder.presentation.HiltFragment

/** Hilt's base for AuthPhoneFragment: it names the injector that the fragment component implements. */
abstract class Hilt_AuthPhoneFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as AuthPhoneFragment_GeneratedInjector).injectAuthPhoneFragment(this as AuthPhoneFragment)
}
