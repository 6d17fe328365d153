/*
 * Injects VIPFragment through its injector, cast from the component passed on the first attach.
 */
package com.renvibex.callrecorder.presentation.screen.subscribe

import com.renvibex.callrecorder.presentation.HiltFragment

/** Hilt's base for VIPFragment: it names the injector that the fragment component implements. */
abstract class Hilt_VIPFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as VIPFragment_GeneratedInjector).injectVIPFragment(this as VIPFragment)
}
