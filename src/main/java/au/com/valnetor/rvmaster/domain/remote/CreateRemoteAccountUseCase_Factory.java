/*
 * Builds CreateRemoteAccountUseCase from a RemoteUserCreator provider and a RemoteUser provider,
 * resolving both on each get() call and passing them, in that order, to newInstance.
 */
package au.com.valnetor.rvmaster.domain.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRemoteAccountUseCase_Factory implements Factory<CreateRemoteAccountUseCase> {
  private final Provider<RemoteUserCreator> remoteUserCreatorProvider;

  private final Provider<RemoteUser> remoteUserProvider;

  public CreateRemoteAccountUseCase_Factory(Provider<RemoteUserCreator> remoteUserCreatorProvider,
      Provider<RemoteUser> remoteUserProvider) {
    this.remoteUserCreatorProvider = remoteUserCreatorProvider;
    this.remoteUserProvider = remoteUserProvider;
  }

  @Override
  public CreateRemoteAccountUseCase get() {
    // Each call yields a new use case. The creator goes first and the user second, matching the
    // constructor.
    return newInstance(remoteUserCreatorProvider.get(), remoteUserProvider.get());
  }

  public static CreateRemoteAccountUseCase_Factory create(
      Provider<RemoteUserCreator> remoteUserCreatorProvider,
      Provider<RemoteUser> remoteUserProvider) {
    return new CreateRemoteAccountUseCase_Factory(remoteUserCreatorProvider, remoteUserProvider);
  }

  /**
   * Lets callers skip the providers and pass both values directly.
   */
  public static CreateRemoteAccountUseCase newInstance(RemoteUserCreator remoteUserCreator,
      RemoteUser user) {
    return new CreateRemoteAccountUseCase(remoteUserCreator, user);
  }
}
