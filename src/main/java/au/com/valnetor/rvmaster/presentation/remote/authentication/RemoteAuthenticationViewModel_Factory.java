/*
 * Builds RemoteAuthenticationViewModel objects from five providers: a wall-unit flag, the unpair
 * use case, and the create, delete and authenticate remote account use cases. Construction and
 * create only store the providers. Each get call resolves all five in parameter order and forwards
 * them to newInstance, which calls the view model's constructor, so every call yields a new view
 * model.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication;

import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase;
import au.com.valnetor.rvmaster.domain.remote.CreateRemoteAccountUseCase;
import au.com.valnetor.rvmaster.domain.remote.DeleteRemoteAccountUseCase;
import au.com.valnetor.rvmaster.domain.remote.RemoteAuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteAuthenticationViewModel_Factory implements Factory<RemoteAuthenticationViewModel> {
  /**
   * get unboxes this provider's Boolean into a boolean parameter, so a null from it would throw a
   * NullPointerException before any view model is built.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<UnpairUseCase> unpairUseCaseProvider;

  private final Provider<CreateRemoteAccountUseCase> createRemoteAccountUseCaseProvider;

  private final Provider<DeleteRemoteAccountUseCase> deleteRemoteAccountUseCaseProvider;

  private final Provider<RemoteAuthUseCase> remoteAuthUseCaseProvider;

  public RemoteAuthenticationViewModel_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<UnpairUseCase> unpairUseCaseProvider,
      Provider<CreateRemoteAccountUseCase> createRemoteAccountUseCaseProvider,
      Provider<DeleteRemoteAccountUseCase> deleteRemoteAccountUseCaseProvider,
      Provider<RemoteAuthUseCase> remoteAuthUseCaseProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.unpairUseCaseProvider = unpairUseCaseProvider;
    this.createRemoteAccountUseCaseProvider = createRemoteAccountUseCaseProvider;
    this.deleteRemoteAccountUseCaseProvider = deleteRemoteAccountUseCaseProvider;
    this.remoteAuthUseCaseProvider = remoteAuthUseCaseProvider;
  }

  @Override
  public RemoteAuthenticationViewModel get() {
    // Resolution runs left to right, from the flag through the unpair, create, delete and
    // authenticate use cases. If one provider throws, the later ones are not queried and no view
    // model is returned.
    return newInstance(isWallUnitProvider.get(), unpairUseCaseProvider.get(), createRemoteAccountUseCaseProvider.get(), deleteRemoteAccountUseCaseProvider.get(), remoteAuthUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same provider order and no extra checks.
   */
  public static RemoteAuthenticationViewModel_Factory create(Provider<Boolean> isWallUnitProvider,
      Provider<UnpairUseCase> unpairUseCaseProvider,
      Provider<CreateRemoteAccountUseCase> createRemoteAccountUseCaseProvider,
      Provider<DeleteRemoteAccountUseCase> deleteRemoteAccountUseCaseProvider,
      Provider<RemoteAuthUseCase> remoteAuthUseCaseProvider) {
    return new RemoteAuthenticationViewModel_Factory(isWallUnitProvider, unpairUseCaseProvider, createRemoteAccountUseCaseProvider, deleteRemoteAccountUseCaseProvider, remoteAuthUseCaseProvider);
  }

  /**
   * Accepts resolved values directly, with the wall-unit flag first, so callers can construct the
   * view model without providers.
   */
  public static RemoteAuthenticationViewModel newInstance(boolean isWallUnit, UnpairUseCase uuc,
      CreateRemoteAccountUseCase crauc, DeleteRemoteAccountUseCase drauc, RemoteAuthUseCase rauc) {
    return new RemoteAuthenticationViewModel(isWallUnit, uuc, crauc, drauc, rauc);
  }
}
