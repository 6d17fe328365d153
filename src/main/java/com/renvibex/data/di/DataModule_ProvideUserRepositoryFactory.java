/*
 * Produces the IUserRepository by passing an ApiService from its provider to
 * DataModule.provideUserRepository. The module is held for the factory's lifetime, while the
 * ApiService is fetched anew on each get().
 */
package com.renvibex.data.di;

import com.renvibex.data.ApiService;
import com.renvibex.domain.repository.IUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserRepositoryFactory implements Factory<IUserRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideUserRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IUserRepository get() {
    return provideUserRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideUserRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideUserRepositoryFactory(module, apiServiceProvider);
  }

  public static IUserRepository provideUserRepository(DataModule instance, ApiService apiService) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(apiService));
  }
}
