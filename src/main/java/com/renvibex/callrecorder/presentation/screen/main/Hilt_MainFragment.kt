/*
 * Injects MainFragment only once, through its injector, cast from the component HiltFragment
 * passes on the first attach.
 */
package com.renvibex.callrecorder.presentation.screen.main

import com.renvibex.callrecorder.presentation.HiltFragment

/** Hilt's base for MainFragment: it names the injector that the fragment component implements. */
abstract class Hilt_MainFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as MainFragment_GeneratedInjector).injectMainFragment(this as MainFragment)
}
