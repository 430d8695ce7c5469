/*
 * create() always returns the same stateless factory, while get() and newInstance() build a fresh
 * repository on every call.
 */
package com.welbevia.client.data.repository;

import dagger.internal.Factory;

/**
 * Factory for RdipRepositoryImpl, whose constructor takes nothing, so one shared factory builds a
 * new instance on every get().
 */
public final class RdipRepositoryImpl_Factory implements Factory<RdipRepositoryImpl> {
  @Override
  public RdipRepositoryImpl get() {
    return newInstance();
  }

  public static RdipRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RdipRepositoryImpl newInstance() {
    return new RdipRepositoryImpl();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this field once, on the first call to create(), when the holder class is
     * initialized, with no explicit locking.
     */
    private static final RdipRepositoryImpl_Factory INSTANCE = new RdipRepositoryImpl_Factory();
  }
}
