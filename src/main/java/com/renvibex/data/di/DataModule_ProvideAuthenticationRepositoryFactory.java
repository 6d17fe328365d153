/*
 * Produces the IAuthenticationRepository by delegating to
 * DataModule.provideAuthenticationRepository with an ApiService taken from its provider. The same
 * module instance is reused for every get(), while the ApiService is requested again on each call.
 */
package com.renvibex.data.di;

import com.renvibex.data.ApiService;
import com.renvibex.domain.repository.IAuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAuthenticationRepositoryFactory implements Factory<IAuthenticationRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideAuthenticationRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IAuthenticationRepository get() {
    return provideAuthenticationRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideAuthenticationRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideAuthenticationRepositoryFactory(module, apiServiceProvider);
  }

  public static IAuthenticationRepository provideAuthenticationRepository(DataModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null repository is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationRepository(apiService));
  }
}
