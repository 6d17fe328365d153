/*
 * Injects PermissionsFragment: on first attach HiltFragment passes the component, which this casts
 * to the fragment's own injector.
 */
package com.renvibex.callrecorder.presentation.screen.permission

import com.renvibex.callrecorder.presentation.HiltFragment

/** Hilt's base for PermissionsFragment: it names the injector that the fragment component implements. */
abstract class Hilt_PermissionsFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as PermissionsFragment_GeneratedInjector).injectPermissionsFragment(this as PermissionsFragment)
}
