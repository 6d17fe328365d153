/*
 * Exposes KeyModule.provide() as a Factory<String>: get() and the static provide() both return the
 * view model's key after a non-null check, and create() hands out a single shared instance.
 */
package com.renvibex.callrecorder.presentation.screen.subscribe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VIPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VIPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VIPViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create() first touches it, and the JVM initializes
   * it only once.
   */
  private static final class InstanceHolder {
    private static final VIPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VIPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
