/*
 * Registers SplashViewModel with Hilt's view-model lookup. KeyModule contributes its class name to
 * the key set, and BindsModule adds the view model to a map under that same name. Hilt can then
 * find it by key.
 */
package com.renvibex.callrecorder.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds below exactly, or the key set and the
      // view-model map would name different entries.
      return "com.renvibex.callrecorder.presentation.SplashViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renvibex.callrecorder.presentation.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }
}
