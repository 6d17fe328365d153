/*
 * Injects SettingsFragment: the component passed on first attach is cast to the settings injector,
 * which is then given this fragment.
 */
package com.renvibex.callrecorder.presentation.screen.setting

import com.renvibex.callrecorder.presentation.HiltFragment

/** Hilt's base for SettingsFragment: it names the injector that the fragment component implements. */
abstract class Hilt_SettingsFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as SettingsFragment_GeneratedInjector).injectSettingsFragment(this as SettingsFragment)
}
