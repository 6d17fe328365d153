/*
 * Produces a GetUserUseCase for Dagger by calling DomainModule.provideGetBalanceUseCase. get()
 * first resolves an IUserRepository and an ITokenRepository from the stored providers, then passes
 * them to the module method. The static helper applies the same call and null check when the
 * repositories are already in hand.
 */
package com.renvibex.callrecorder.di;

import com.renvibex.domain.repository.ITokenRepository;
import com.renvibex.domain.repository.IUserRepository;
import com.renvibex.domain.usecase.GetUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideGetBalanceUseCaseFactory implements Factory<GetUserUseCase> {
  private final DomainModule module;

  private final Provider<IUserRepository> repositoryProvider;

  private final Provider<ITokenRepository> tokenRepositoryProvider;

  public DomainModule_ProvideGetBalanceUseCaseFactory(DomainModule module,
      Provider<IUserRepository> repositoryProvider,
      Provider<ITokenRepository> tokenRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public GetUserUseCase get() {
    // The user repository is fetched before the token repository, and both are fetched anew on
    // each call; this class holds no instance between calls.
    return provideGetBalanceUseCase(module, repositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static DomainModule_ProvideGetBalanceUseCaseFactory create(DomainModule module,
      Provider<IUserRepository> repositoryProvider,
      Provider<ITokenRepository> tokenRepositoryProvider) {
    return new DomainModule_ProvideGetBalanceUseCaseFactory(module, repositoryProvider, tokenRepositoryProvider);
  }

  public static GetUserUseCase provideGetBalanceUseCase(DomainModule instance,
      IUserRepository repository, ITokenRepository tokenRepository) {
    // A null return from the module method is turned into a NullPointerException here rather than
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBalanceUseCase(repository, tokenRepository));
  }
}
