/*
 * Supplies MainViewModel instances: get() takes a GetHistoryUseCase from its provider and hands it
 * to the constructor through newInstance.
 */
package com.renvibex.callrecorder.presentation.screen.main;

import com.renvibex.domain.usecase.GetHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetHistoryUseCase> historyProvider;

  public MainViewModel_Factory(Provider<GetHistoryUseCase> historyProvider) {
    this.historyProvider = historyProvider;
  }

  @Override
  public MainViewModel get() {
    // A new view model is built on every call and no instance is kept.
    return newInstance(historyProvider.get());
  }

  public static MainViewModel_Factory create(Provider<GetHistoryUseCase> historyProvider) {
    return new MainViewModel_Factory(historyProvider);
  }

  public static MainViewModel newInstance(GetHistoryUseCase ghuc) {
    return new MainViewModel(ghuc);
  }
}
