/*
 * Supplies a SendFcmTokenUseCase built from an IAuthenticationRepository. get() pulls the
 * repository from its provider and delegates to DomainModule.provideSendFcmTokenUseCase. The
 * result is null-checked before it is returned.
 */
package com.renvibex.callrecorder.di;

import com.renvibex.domain.repository.IAuthenticationRepository;
import com.renvibex.domain.usecase.SendFcmTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideSendFcmTokenUseCaseFactory implements Factory<SendFcmTokenUseCase> {
  private final DomainModule module;

  // The same repository type feeds other use cases in this package, but this factory holds only
  // its own provider reference.
  private final Provider<IAuthenticationRepository> repositoryProvider;

  public DomainModule_ProvideSendFcmTokenUseCaseFactory(DomainModule module,
      Provider<IAuthenticationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendFcmTokenUseCase get() {
    // Nothing is cached, so each call resolves the repository again and asks the module for a use
    // case.
    return provideSendFcmTokenUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideSendFcmTokenUseCaseFactory create(DomainModule module,
      Provider<IAuthenticationRepository> repositoryProvider) {
    return new DomainModule_ProvideSendFcmTokenUseCaseFactory(module, repositoryProvider);
  }

  public static SendFcmTokenUseCase provideSendFcmTokenUseCase(DomainModule instance,
      IAuthenticationRepository repository) {
    // Callers that already have a repository can use this static method directly. A null from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSendFcmTokenUseCase(repository));
  }
}
