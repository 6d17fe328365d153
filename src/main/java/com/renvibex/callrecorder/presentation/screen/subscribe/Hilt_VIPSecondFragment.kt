/*
 * Injects VIPSecondFragment: the component handed over on first attach is cast to its injector,
 * which is then given this fragment.
 */
package com.renvibex.callrecorder.presentation.screen.subscribe

import com.renvibex.callrecorder.presentation.HiltFragment

/** Hilt's base for VIPSecondFragment: it names the injector that the fragment component implements. */
abstract class Hilt_VIPSecondFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as VIPSecondFragment_GeneratedInjector).injectVIPSecondFragment(this as VIPSecondFragment)
}
