/*
 * Builds RemoteAuthUseCase from a wall-unit flag, a RemoteUser and a UserSelectionRepository. Each
 * is held as a provider and resolved only when get() runs, and newInstance passes the values to
 * the constructor by position.
 */
package au.com.valnetor.rvmaster.domain.remote;

import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteAuthUseCase_Factory implements Factory<RemoteAuthUseCase> {
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<RemoteUser> remoteUserProvider;

  private final Provider<UserSelectionRepository> userSelectionRepositoryProvider;

  public RemoteAuthUseCase_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<RemoteUser> remoteUserProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.userSelectionRepositoryProvider = userSelectionRepositoryProvider;
  }

  @Override
  public RemoteAuthUseCase get() {
    // The Boolean is unboxed here, so a provider returning null throws NullPointerException. The
    // flag is read once per call, so each use case receives the value current at that moment.
    return newInstance(isWallUnitProvider.get(), remoteUserProvider.get(), userSelectionRepositoryProvider.get());
  }

  public static RemoteAuthUseCase_Factory create(Provider<Boolean> isWallUnitProvider,
      Provider<RemoteUser> remoteUserProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider) {
    return new RemoteAuthUseCase_Factory(isWallUnitProvider, remoteUserProvider, userSelectionRepositoryProvider);
  }

  /**
   * Takes a primitive boolean, so direct callers cannot pass null.
   */
  public static RemoteAuthUseCase newInstance(boolean isWallUnit, RemoteUser user,
      UserSelectionRepository userSelectionRepository) {
    return new RemoteAuthUseCase(isWallUnit, user, userSelectionRepository);
  }
}
