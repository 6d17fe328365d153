/*
 * Turns a Retrofit instance into the app's ApiService by calling NetworkModule.provideApi. get()
 * fetches Retrofit from its provider on every call, and the static provideApi applies the non-null
 * check.
 */
package com.renvibex.data.di;

import com.renvibex.data.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static ApiService provideApi(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if provideApi returns null, so a missing service fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
