/*
 * Creates InboxMessageRepositoryImpl for Dagger. get() pulls the ApiService from its provider on
 * each call and constructs a new repository through newInstance, which can also be called
 * directly.
 */
package com.welbevia.client.data.repository;

import com.welbevia.client.data.source.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxMessageRepositoryImpl_Factory implements Factory<InboxMessageRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public InboxMessageRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InboxMessageRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static InboxMessageRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new InboxMessageRepositoryImpl_Factory(apiServiceProvider);
  }

  public static InboxMessageRepositoryImpl newInstance(ApiService apiService) {
    return new InboxMessageRepositoryImpl(apiService);
  }
}
