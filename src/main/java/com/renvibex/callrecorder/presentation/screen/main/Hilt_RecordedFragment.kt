/*
 * Injects RecordedFragment: the component from HiltFragment's first attach is cast to this
 * fragment's injector and given the fragment.
 */
package com.renvibex.callrecorder.presentation.screen.main

import com.renvibex.callrecorder.presentation.HiltFragment

/** Hilt's base for RecordedFragment: it names the injector that the fragment component implements. */
abstract class Hilt_RecordedFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as RecordedFragment_GeneratedInjector).injectRecordedFragment(this as RecordedFragment)
}
