/*
 * Shared base that injects an entry-point fragment through its Hilt fragment component. The
 * component manager is created lazily. onAttach gets the component and passes it to the subclass's
 * inject, which casts it to that fragment's own injector.
 */
package com.renvibex.callrecorder.presentation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * What Hilt's Gradle plugin would generate for each @AndroidEntryPoint fragment: injection on
 * attach and Hilt's view-model factory. Each Hilt_<Name> base only names its injector.
 */
abstract class HiltFragment : Fragment(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    protected abstract fun inject(component: Any)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // One fragment instance can be attached more than once, so the flag limits injection to
        // the first attach. super.onAttach runs first so the fragment has its host before the
        // component is built.
        if (!injected) {
            injected = true
            inject(generatedComponent())
        }
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
