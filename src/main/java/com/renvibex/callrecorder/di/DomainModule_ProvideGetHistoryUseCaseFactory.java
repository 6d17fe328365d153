/*
 * Builds a GetHistoryUseCase from an IUserRepository and an ITokenRepository through
 * DomainModule.provideGetHistoryUseCase. The instance path (get) resolves both repositories from
 * providers. The static path (provideGetHistoryUseCase) takes them directly, and both paths end in
 * the same null check. create is a static shortcut for the constructor.
 */
package com.renvibex.callrecorder.di;

import com.renvibex.domain.repository.ITokenRepository;
import com.renvibex.domain.repository.IUserRepository;
import com.renvibex.domain.usecase.GetHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideGetHistoryUseCaseFactory implements Factory<GetHistoryUseCase> {
  private final DomainModule module;

  // Source of the IUserRepository; it is consulted only when get() runs, never at construction.
  private final Provider<IUserRepository> repositoryProvider;

  private final Provider<ITokenRepository> tokenRepositoryProvider;

  public DomainModule_ProvideGetHistoryUseCaseFactory(DomainModule module,
      Provider<IUserRepository> repositoryProvider,
      Provider<ITokenRepository> tokenRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public GetHistoryUseCase get() {
    // Each call asks both providers again and keeps nothing, so any reuse of instances is up to
    // the providers' own scoping.
    return provideGetHistoryUseCase(module, repositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static DomainModule_ProvideGetHistoryUseCaseFactory create(DomainModule module,
      Provider<IUserRepository> repositoryProvider,
      Provider<ITokenRepository> tokenRepositoryProvider) {
    return new DomainModule_ProvideGetHistoryUseCaseFactory(module, repositoryProvider, tokenRepositoryProvider);
  }

  public static GetHistoryUseCase provideGetHistoryUseCase(DomainModule instance,
      IUserRepository repository, ITokenRepository tokenRepository) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetHistoryUseCase(repository, tokenRepository));
  }
}
