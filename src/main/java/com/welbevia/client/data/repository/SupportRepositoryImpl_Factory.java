/*
 * Dagger factory for SupportRepositoryImpl. get() takes one ApiService and one AppDatabase from
 * their providers and hands them to newInstance, the only place the constructor is called, so each
 * get() produces a new repository. create() only wraps the two providers without reading them, so
 * no dependency is resolved until get() runs.
 */
package com.welbevia.client.data.repository;

import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportRepositoryImpl_Factory implements Factory<SupportRepositoryImpl> {
	private final Provider<ApiService> apiServiceProvider;

	private final Provider<AppDatabase> appDatabaseProvider;

	public SupportRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
			Provider<AppDatabase> appDatabaseProvider) {
		this.apiServiceProvider = apiServiceProvider;
		this.appDatabaseProvider = appDatabaseProvider;
	}

	@Override
	public SupportRepositoryImpl get() {
		return newInstance(apiServiceProvider.get(), appDatabaseProvider.get());
	}

	public static SupportRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
			Provider<AppDatabase> appDatabaseProvider) {
		return new SupportRepositoryImpl_Factory(apiServiceProvider, appDatabaseProvider);
	}

	public static SupportRepositoryImpl newInstance(ApiService apiService, AppDatabase appDatabase) {
		return new SupportRepositoryImpl(apiService, appDatabase);
	}
}
