/*
 * Registers NotificationViewModel with Hilt's view model lookup: BindsModule places the instance
 * into the ViewModel map under its fully qualified class name, and KeyModule contributes that same
 * name to the key set Hilt checks.
 */
package com.renvibex.callrecorder.presentation.screen.permission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renvibex.callrecorder.presentation.screen.permission.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character, so the two strings change
      // together if the class is renamed or moved.
      return "com.renvibex.callrecorder.presentation.screen.permission.NotificationViewModel";
    }
  }
}
