/*
 * Builds DeleteRemoteAccountUseCase from a RemoteUser provider and a RemoteUserDeleter provider.
 * get() resolves both on each call, and newInstance passes them to the constructor.
 */
package au.com.valnetor.rvmaster.domain.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRemoteAccountUseCase_Factory implements Factory<DeleteRemoteAccountUseCase> {
  private final Provider<RemoteUser> remoteUserProvider;

  private final Provider<RemoteUserDeleter> remoteUserDeleterProvider;

  public DeleteRemoteAccountUseCase_Factory(Provider<RemoteUser> remoteUserProvider,
      Provider<RemoteUserDeleter> remoteUserDeleterProvider) {
    this.remoteUserProvider = remoteUserProvider;
    this.remoteUserDeleterProvider = remoteUserDeleterProvider;
  }

  @Override
  public DeleteRemoteAccountUseCase get() {
    // The order here is user, then deleter, which is the reverse of
    // CreateRemoteAccountUseCase_Factory, so the two argument lists are not interchangeable.
    return newInstance(remoteUserProvider.get(), remoteUserDeleterProvider.get());
  }

  public static DeleteRemoteAccountUseCase_Factory create(Provider<RemoteUser> remoteUserProvider,
      Provider<RemoteUserDeleter> remoteUserDeleterProvider) {
    return new DeleteRemoteAccountUseCase_Factory(remoteUserProvider, remoteUserDeleterProvider);
  }

  /**
   * Direct construction path that skips the providers.
   */
  public static DeleteRemoteAccountUseCase newInstance(RemoteUser user,
      RemoteUserDeleter remoteUserDeleter) {
    return new DeleteRemoteAccountUseCase(user, remoteUserDeleter);
  }
}
