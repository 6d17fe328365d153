/*
 * Supplies NotificationViewModel instances: get() takes a SendFcmTokenUseCase from its provider
 * and passes it to the constructor through newInstance, which callers can also use directly.
 */
package com.renvibex.callrecorder.presentation.screen.permission;

import com.renvibex.domain.usecase.SendFcmTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<SendFcmTokenUseCase> sendFcmProvider;

  public NotificationViewModel_Factory(Provider<SendFcmTokenUseCase> sendFcmProvider) {
    this.sendFcmProvider = sendFcmProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Every call builds a new view model and keeps no reference to it.
    return newInstance(sendFcmProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<SendFcmTokenUseCase> sendFcmProvider) {
    return new NotificationViewModel_Factory(sendFcmProvider);
  }

  public static NotificationViewModel newInstance(SendFcmTokenUseCase sftuc) {
    return new NotificationViewModel(sftuc);
  }
}
