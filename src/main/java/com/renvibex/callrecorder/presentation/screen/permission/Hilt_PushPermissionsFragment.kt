/*
 * Injects PushPermissionsFragment by casting the fragment component from HiltFragment's first
 * attach to its injector and handing itself over.
 */
package com.renvibex.callrecorder.presentation.screen.permission

import com.renvibex.callrecorder.presentation.HiltFragment

/** Hilt's base for PushPermissionsFragment: it names the injector that the fragment component implements. */
abstract class Hilt_PushPermissionsFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as PushPermissionsFragment_GeneratedInjector).injectPushPermissionsFragment(this as PushPermissionsFragment)
}
