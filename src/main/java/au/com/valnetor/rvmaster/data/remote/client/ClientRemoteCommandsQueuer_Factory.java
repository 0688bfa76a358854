/*
 * Builds ClientRemoteCommandsQueuer objects whose only input is the wall-unit flag. get reads the
 * Boolean provider on each call and passes the unboxed value to newInstance, so each call returns
 * a new queuer.
 */
package au.com.valnetor.rvmaster.data.remote.client;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientRemoteCommandsQueuer_Factory implements Factory<ClientRemoteCommandsQueuer> {
  private final Provider<Boolean> isWallUnitProvider;

  public ClientRemoteCommandsQueuer_Factory(Provider<Boolean> isWallUnitProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
  }

  @Override
  public ClientRemoteCommandsQueuer get() {
    // A null from the provider throws NullPointerException here, at the unboxing, before the
    // queuer's constructor runs.
    return newInstance(isWallUnitProvider.get().booleanValue());
  }

  public static ClientRemoteCommandsQueuer_Factory create(
      Provider<Boolean> isWallUnitProvider) {
    return new ClientRemoteCommandsQueuer_Factory(isWallUnitProvider);
  }

  public static ClientRemoteCommandsQueuer newInstance(boolean isWallUnit) {
    return new ClientRemoteCommandsQueuer(isWallUnit);
  }
}
