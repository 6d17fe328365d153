/*
 * Builds TokenRepositoryImpl objects through Dagger's Factory interface from two providers, one
 * for ApiService and one for an Android Context. get fetches both on each call and hands them to
 * newInstance, which calls the constructor, while create wraps the two providers in a new factory.
 */
package com.renvibex.data.repository;

import android.content.Context;

import com.renvibex.data.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  public TokenRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    // The ApiService is fetched before the Context, in the constructor's argument order, so each
    // call yields a new repository.
    return newInstance(apiServiceProvider.get(), contextProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider) {
    return new TokenRepositoryImpl_Factory(apiServiceProvider, contextProvider);
  }

  public static TokenRepositoryImpl newInstance(ApiService apiService, Context context) {
    return new TokenRepositoryImpl(apiService, context);
  }
}
