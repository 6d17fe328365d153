/*
 * Creates a SendCodeUseCase from an IAuthenticationRepository via
 * DomainModule.provideSendCodeUseCase. get() resolves the repository lazily from its provider,
 * while the static provideSendCodeUseCase accepts one directly. Both reject a null result.
 */
package com.renvibex.callrecorder.di;

import com.renvibex.domain.repository.IAuthenticationRepository;
import com.renvibex.domain.usecase.SendCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideSendCodeUseCaseFactory implements Factory<SendCodeUseCase> {
  private final DomainModule module;

  // Looked up only inside get(), so constructing the factory does not force the repository to be
  // created.
  private final Provider<IAuthenticationRepository> repositoryProvider;

  public DomainModule_ProvideSendCodeUseCaseFactory(DomainModule module,
      Provider<IAuthenticationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendCodeUseCase get() {
    // No result is stored; each call rebuilds through the module unless the module itself reuses
    // an instance.
    return provideSendCodeUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideSendCodeUseCaseFactory create(DomainModule module,
      Provider<IAuthenticationRepository> repositoryProvider) {
    return new DomainModule_ProvideSendCodeUseCaseFactory(module, repositoryProvider);
  }

  public static SendCodeUseCase provideSendCodeUseCase(DomainModule instance,
      IAuthenticationRepository repository) {
    // A null returned by the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSendCodeUseCase(repository));
  }
}
