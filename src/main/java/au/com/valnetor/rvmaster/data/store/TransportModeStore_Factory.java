/*
 * Builds TransportModeStore objects for Dagger from a single Boolean provider, which is read again
 * on each get call.
 */
package au.com.valnetor.rvmaster.data.store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportModeStore_Factory implements Factory<TransportModeStore> {
  private final Provider<Boolean> isWallUnitProvider;

  public TransportModeStore_Factory(Provider<Boolean> isWallUnitProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
  }

  @Override
  public TransportModeStore get() {
    // The boxed Boolean from the provider is unboxed into newInstance's primitive parameter, so a
    // null from the provider throws NullPointerException here.
    return newInstance(isWallUnitProvider.get());
  }

  public static TransportModeStore_Factory create(Provider<Boolean> isWallUnitProvider) {
    return new TransportModeStore_Factory(isWallUnitProvider);
  }

  /**
   * Takes a primitive boolean, so callers here cannot pass null.
   */
  public static TransportModeStore newInstance(boolean isWallUnit) {
    return new TransportModeStore(isWallUnit);
  }
}
