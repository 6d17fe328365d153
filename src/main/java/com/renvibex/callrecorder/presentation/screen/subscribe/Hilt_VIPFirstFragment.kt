/*
 * Injects VIPFirstFragment by casting the component from HiltFragment's first attach to its
 * injector, then passing itself.
 */
package com.renvibex.callrecorder.presentation.screen.subscribe

import com.renvibex.callrecorder.presentation.HiltFragment

/** Hilt's base for VIPFirstFragment: it names the injector that the fragment component implements. */
abstract class Hilt_VIPFirstFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as VIPFirstFragment_GeneratedInjector).injectVIPFirstFragment(this as VIPFirstFragment)
}
