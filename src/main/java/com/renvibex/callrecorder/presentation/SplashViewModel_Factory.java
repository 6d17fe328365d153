/*
 * Creates SplashViewModel instances for Dagger, passing each one a GetTokenUseCase drawn from the
 * stored provider.
 */
package com.renvibex.callrecorder.presentation;

import com.renvibex.domain.usecase.GetTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GetTokenUseCase> tokenProvider;

  public SplashViewModel_Factory(Provider<GetTokenUseCase> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public SplashViewModel get() {
    // The use case is fetched from the provider on every call, and each call builds a new
    // SplashViewModel.
    return newInstance(tokenProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<GetTokenUseCase> tokenProvider) {
    return new SplashViewModel_Factory(tokenProvider);
  }

  public static SplashViewModel newInstance(GetTokenUseCase gtuc) {
    // Unlike the module factories, this performs no null check; it simply constructs the view
    // model.
    return new SplashViewModel(gtuc);
  }
}
