/*
 * Supplies a ConfirmUseCase to Dagger. get() pulls an IAuthenticationRepository and an
 * ITokenRepository from their providers and passes both to DomainModule.provideConfirmUseCase,
 * which builds the use case. A null result is rejected. The static create and
 * provideConfirmUseCase methods let callers build this factory, or invoke the module method with
 * ready-made arguments, without going through get().
 */
package com.renvibex.callrecorder.di;

import com.renvibex.domain.repository.IAuthenticationRepository;
import com.renvibex.domain.repository.ITokenRepository;
import com.renvibex.domain.usecase.ConfirmUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideConfirmUseCaseFactory implements Factory<ConfirmUseCase> {
  // Module whose provideConfirmUseCase builds the result; this factory stores it and never creates
  // its own.
  private final DomainModule module;

  private final Provider<IAuthenticationRepository> repositoryProvider;

  private final Provider<ITokenRepository> sharedRepositoryProvider;

  public DomainModule_ProvideConfirmUseCaseFactory(DomainModule module,
      Provider<IAuthenticationRepository> repositoryProvider,
      Provider<ITokenRepository> sharedRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public ConfirmUseCase get() {
    // Both providers are queried on every call, and nothing is cached here, so whether two calls
    // share a use case is decided by the providers and the module method.
    return provideConfirmUseCase(module, repositoryProvider.get(), sharedRepositoryProvider.get());
  }

  public static DomainModule_ProvideConfirmUseCaseFactory create(DomainModule module,
      Provider<IAuthenticationRepository> repositoryProvider,
      Provider<ITokenRepository> sharedRepositoryProvider) {
    return new DomainModule_ProvideConfirmUseCaseFactory(module, repositoryProvider, sharedRepositoryProvider);
  }

  public static ConfirmUseCase provideConfirmUseCase(DomainModule instance,
      IAuthenticationRepository repository, ITokenRepository sharedRepository) {
    // If the module method returns null, this check throws a NullPointerException, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmUseCase(repository, sharedRepository));
  }
}
