/*
 * Builds WinegardStore objects for Dagger from one Boolean provider, which is read on every get
 * call.
 */
package au.com.valnetor.rvmaster.data.store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WinegardStore_Factory implements Factory<WinegardStore> {
  private final Provider<Boolean> isWallUnitProvider;

  public WinegardStore_Factory(Provider<Boolean> isWallUnitProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
  }

  @Override
  public WinegardStore get() {
    // Unboxes the provider's Boolean into a primitive boolean, so a null value throws
    // NullPointerException before the store is built.
    return newInstance(isWallUnitProvider.get());
  }

  public static WinegardStore_Factory create(Provider<Boolean> isWallUnitProvider) {
    return new WinegardStore_Factory(isWallUnitProvider);
  }

  /**
   * Builds a new store directly from a primitive flag.
   */
  public static WinegardStore newInstance(boolean isWallUnit) {
    return new WinegardStore(isWallUnit);
  }
}
