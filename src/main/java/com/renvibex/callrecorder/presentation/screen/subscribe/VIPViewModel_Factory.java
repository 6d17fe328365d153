/*
 * Supplies VIPViewModel instances: get() takes a GetTokenUseCase from its provider and passes it
 * to the constructor through newInstance.
 */
package com.renvibex.callrecorder.presentation.screen.subscribe;

import com.renvibex.domain.usecase.GetTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VIPViewModel_Factory implements Factory<VIPViewModel> {
  private final Provider<GetTokenUseCase> tokenProvider;

  public VIPViewModel_Factory(Provider<GetTokenUseCase> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public VIPViewModel get() {
    // A new view model is built on each call and none is cached.
    return newInstance(tokenProvider.get());
  }

  public static VIPViewModel_Factory create(Provider<GetTokenUseCase> tokenProvider) {
    return new VIPViewModel_Factory(tokenProvider);
  }

  public static VIPViewModel newInstance(GetTokenUseCase gtuc) {
    return new VIPViewModel(gtuc);
  }
}
