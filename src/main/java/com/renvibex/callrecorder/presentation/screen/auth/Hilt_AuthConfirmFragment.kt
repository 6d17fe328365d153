/*
 * Injects AuthConfirmFragment by casting the fragment component to its injector; a component
 * without that injector fails with ClassCastException.
 */
package com.renvibex.callrecorder.presentation.screen.auth

import com.renvibex.callrecorder.presentation.HiltFragment

/** Hilt's base for AuthConfirmFragment: it names the injector that the fragment component implements. */
abstract class Hilt_AuthConfirmFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as AuthConfirmFragment_GeneratedInjector).injectAuthConfirmFragment(this as AuthConfirmFragment)
}
