/*
 * Builds AuthViewModel instances for the dependency graph: get() takes a SendCodeUseCase and a
 * ConfirmUseCase from their providers and passes them, in that order, to the view model's
 * constructor through newInstance, which callers can also use directly with ready values.
 */
package com.renvibex.callrecorder.presentation.screen.auth;

import com.renvibex.domain.usecase.ConfirmUseCase;
import com.renvibex.domain.usecase.SendCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<SendCodeUseCase> codeProvider;

  private final Provider<ConfirmUseCase> confirmProvider;

  public AuthViewModel_Factory(Provider<SendCodeUseCase> codeProvider,
      Provider<ConfirmUseCase> confirmProvider) {
    this.codeProvider = codeProvider;
    this.confirmProvider = confirmProvider;
  }

  @Override
  public AuthViewModel get() {
    // Every call builds a new view model and nothing is cached here, so each requester gets its
    // own instance.
    return newInstance(codeProvider.get(), confirmProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<SendCodeUseCase> codeProvider,
      Provider<ConfirmUseCase> confirmProvider) {
    return new AuthViewModel_Factory(codeProvider, confirmProvider);
  }

  public static AuthViewModel newInstance(SendCodeUseCase scuc, ConfirmUseCase cuc) {
    return new AuthViewModel(scuc, cuc);
  }
}
