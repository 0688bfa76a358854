/*
 * Produces DeviceConnectionsUseCase objects for Dagger from four providers: a boolean flag, a
 * device-details use case, a remote user and a feature toggle repository. create only captures the
 * providers. get() resolves each one on every call and passes them to newInstance, which runs the
 * constructor, so each get() returns a new use case.
 */
package au.com.valnetor.rvmaster.domain.appsetup;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.domain.remote.RemoteUser;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConnectionsUseCase_Factory implements Factory<DeviceConnectionsUseCase> {
  /**
   * This is the only primitive dependency. get() unboxes it, so the provider must not return null
   * or a NullPointerException follows.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

  private final Provider<RemoteUser> remoteUserProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public DeviceConnectionsUseCase_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<RemoteUser> remoteUserProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.getDeviceDetailsUseCaseProvider = getDeviceDetailsUseCaseProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public DeviceConnectionsUseCase get() {
    // Provider values are fetched in constructor order on every call, and this factory keeps no
    // reference to the use case it returns.
    return newInstance(isWallUnitProvider.get(), getDeviceDetailsUseCaseProvider.get(), remoteUserProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static DeviceConnectionsUseCase_Factory create(Provider<Boolean> isWallUnitProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<RemoteUser> remoteUserProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new DeviceConnectionsUseCase_Factory(isWallUnitProvider, getDeviceDetailsUseCaseProvider, remoteUserProvider, featureToggleRepositoryProvider);
  }

  public static DeviceConnectionsUseCase newInstance(boolean isWallUnit,
      GetDeviceDetailsUseCase getDeviceDetailsUseCase, RemoteUser remoteUser,
      FeatureToggleRepository featureToggleRepository) {
    return new DeviceConnectionsUseCase(isWallUnit, getDeviceDetailsUseCase, remoteUser, featureToggleRepository);
  }
}
