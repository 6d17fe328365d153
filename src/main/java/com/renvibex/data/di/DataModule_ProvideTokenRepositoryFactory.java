/*
 * Produces the ITokenRepository from DataModule.provideTokenRepository, which needs both an
 * ApiService and an Android Context. get() resolves the two providers, API first and Context
 * second, then delegates to the static helper; callers can also invoke the helper with ready
 * values. The module instance is fixed at construction and shared by every call.
 */
package com.renvibex.data.di;

import android.content.Context;

import com.renvibex.data.ApiService;
import com.renvibex.domain.repository.ITokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTokenRepositoryFactory implements Factory<ITokenRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideTokenRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ITokenRepository get() {
    return provideTokenRepository(module, apiServiceProvider.get(), contextProvider.get());
  }

  public static DataModule_ProvideTokenRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
    return new DataModule_ProvideTokenRepositoryFactory(module, apiServiceProvider, contextProvider);
  }

  public static ITokenRepository provideTokenRepository(DataModule instance, ApiService apiService,
      Context context) {
    // A null return from the module method fails here with NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(apiService, context));
  }
}
