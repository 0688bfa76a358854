/*
 * Fills two fields of a SystemNotificationActionService that already exists, one for the
 * device-details use case and one for the remote user. Unlike a factory, it creates nothing.
 * injectMembers takes one value from each provider and hands it to a static inject method, which
 * writes straight into the instance's field.
 */
package au.com.valnetor.rvmaster.data.systemnotification;

import au.com.valnetor.rvmaster.domain.remote.RemoteUser;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only providers, not values, so every injectMembers call can receive new objects from them.
 */
public final class SystemNotificationActionService_MembersInjector implements MembersInjector<SystemNotificationActionService> {
  private final Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

  private final Provider<RemoteUser> remoteUserProvider;

  public SystemNotificationActionService_MembersInjector(
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<RemoteUser> remoteUserProvider) {
    this.getDeviceDetailsUseCaseProvider = getDeviceDetailsUseCaseProvider;
    this.remoteUserProvider = remoteUserProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<SystemNotificationActionService> create(
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<RemoteUser> remoteUserProvider) {
    return new SystemNotificationActionService_MembersInjector(getDeviceDetailsUseCaseProvider, remoteUserProvider);
  }

  @Override
  public void injectMembers(SystemNotificationActionService instance) {
    // Sets the use case before the remote user. Each provider is called once per injection, so
    // injecting two services calls each provider twice.
    injectGetDeviceDetailsUseCase(instance, getDeviceDetailsUseCaseProvider.get());
    injectRemoteUser(instance, remoteUserProvider.get());
  }

  public static void injectGetDeviceDetailsUseCase(SystemNotificationActionService instance,
      GetDeviceDetailsUseCase getDeviceDetailsUseCase) {
    // Plain field assignment, so the service's field must not be private and must be reachable
    // from this package.
    instance.getDeviceDetailsUseCase = getDeviceDetailsUseCase;
  }

  public static void injectRemoteUser(SystemNotificationActionService instance,
      RemoteUser remoteUser) {
    // Overwrites any earlier value, so injecting the same instance again replaces both fields.
    instance.remoteUser = remoteUser;
  }
}
