/*
 * Supplies AuthenticationRepositoryImpl instances through Dagger's Factory interface: get asks the
 * held provider for an ApiService and passes it to newInstance, which calls the constructor, while
 * create builds the factory from that provider.
 */
package com.renvibex.data.repository;

import com.renvibex.data.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public AuthenticationRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    // Each call constructs a fresh repository and asks the provider again for its ApiService.
    return newInstance(apiServiceProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new AuthenticationRepositoryImpl_Factory(apiServiceProvider);
  }

  public static AuthenticationRepositoryImpl newInstance(ApiService apiService) {
    return new AuthenticationRepositoryImpl(apiService);
  }
}
