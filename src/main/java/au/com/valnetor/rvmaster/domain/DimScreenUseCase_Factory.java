/*
 * Creates DimScreenUseCase from a countdown length in seconds, which is supplied by a boxed Long
 * provider.
 */
package au.com.valnetor.rvmaster.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimScreenUseCase_Factory implements Factory<DimScreenUseCase> {
  private final Provider<Long> dimScreenCountDownSecondsProvider;

  public DimScreenUseCase_Factory(Provider<Long> dimScreenCountDownSecondsProvider) {
    this.dimScreenCountDownSecondsProvider = dimScreenCountDownSecondsProvider;
  }

  @Override 
  public DimScreenUseCase get() {
    // The Long from the provider is unboxed to the long parameter of newInstance. A null value
    // from the provider therefore throws NullPointerException here, and no use case is built.
    return newInstance(dimScreenCountDownSecondsProvider.get());
  }

  public static DimScreenUseCase_Factory create(
      Provider<Long> dimScreenCountDownSecondsProvider) {
    return new DimScreenUseCase_Factory(dimScreenCountDownSecondsProvider);
  }

  public static DimScreenUseCase newInstance(long dimScreenCountDownSeconds) {
    return new DimScreenUseCase(dimScreenCountDownSeconds);
  }
}
