/*
 * Registers AuthViewModel with Hilt's view model lookup: BindsModule places the instance into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set that Hilt checks.
 */
package com.renvibex.callrecorder.presentation.screen.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renvibex.callrecorder.presentation.screen.auth.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal must match the StringKey in BindsModule exactly, so both strings have to
      // change together if the class is renamed or moved.
      return "com.renvibex.callrecorder.presentation.screen.auth.AuthViewModel";
    }
  }
}
