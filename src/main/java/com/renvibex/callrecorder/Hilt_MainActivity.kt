/*
 * Gives MainActivity its Hilt injection and view-model factory. The activity component comes
 * lazily from ActivityComponentManager. The listener registered in init casts that component to
 * MainActivity_GeneratedInjector and fills the activity's fields once a context exists, which is
 * before onCreate runs.
 */
package com.renvibex.callrecorder

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * What Hilt's Gradle plugin would generate for MainActivity: injection once a context is available
 * and Hilt's view-model factory.
 */
abstract class Hilt_MainActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            // The flag stops a later context-available event from injecting the same instance a
            // second time.
            if (!injected) {
                injected = true
                (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this as MainActivity)
            }
        }
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
