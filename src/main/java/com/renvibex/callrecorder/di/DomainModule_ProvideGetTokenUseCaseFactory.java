/*
 * Supplies a GetTokenUseCase by resolving one ITokenRepository and passing it to
 * DomainModule.provideGetTokenUseCase. A null result raises an exception.
 */
package com.renvibex.callrecorder.di;

import com.renvibex.domain.repository.ITokenRepository;
import com.renvibex.domain.usecase.GetTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideGetTokenUseCaseFactory implements Factory<GetTokenUseCase> {
  private final DomainModule module;

  private final Provider<ITokenRepository> repositoryProvider;

  public DomainModule_ProvideGetTokenUseCaseFactory(DomainModule module,
      Provider<ITokenRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTokenUseCase get() {
    // The repository provider is consulted on every call, and this factory caches no use case.
    return provideGetTokenUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideGetTokenUseCaseFactory create(DomainModule module,
      Provider<ITokenRepository> repositoryProvider) {
    return new DomainModule_ProvideGetTokenUseCaseFactory(module, repositoryProvider);
  }

  public static GetTokenUseCase provideGetTokenUseCase(DomainModule instance,
      ITokenRepository repository) {
    // This static form lets a caller that already holds a repository skip the provider. A null
    // from the module still raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTokenUseCase(repository));
  }
}
