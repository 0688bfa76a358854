/*
 * Builds GetRvNodeInstructionTypeUseCase objects from a user selection repository, a mini-node
 * flag use case, a remote user and a flag for whether node selection is required. The constructor
 * and create() only store the four providers; get() resolves them left to right and passes the
 * values to newInstance, which forwards them to the use case constructor unchanged.
 */
package au.com.valnetor.rvmaster.domain.rvnode;

import au.com.valnetor.rvmaster.domain.GetIsMiniNodeFlagUseCase;
import au.com.valnetor.rvmaster.domain.remote.RemoteUser;
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRvNodeInstructionTypeUseCase_Factory implements Factory<GetRvNodeInstructionTypeUseCase> {
  private final Provider<UserSelectionRepository> userSelectionRepositoryProvider;

  private final Provider<GetIsMiniNodeFlagUseCase> getIsMiniNodeFlagUseCaseProvider;

  private final Provider<RemoteUser> remoteUserProvider;

  /**
   * The Boolean from this provider is unboxed when get() calls newInstance, so a null raises
   * NullPointerException; the other three values are passed on exactly as their providers return
   * them.
   */
  private final Provider<Boolean> rvNodeSelectionRequiredProvider;

  public GetRvNodeInstructionTypeUseCase_Factory(
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<GetIsMiniNodeFlagUseCase> getIsMiniNodeFlagUseCaseProvider,
      Provider<RemoteUser> remoteUserProvider,
      Provider<Boolean> rvNodeSelectionRequiredProvider) {
    this.userSelectionRepositoryProvider = userSelectionRepositoryProvider;
    this.getIsMiniNodeFlagUseCaseProvider = getIsMiniNodeFlagUseCaseProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.rvNodeSelectionRequiredProvider = rvNodeSelectionRequiredProvider;
  }

  @Override
  public GetRvNodeInstructionTypeUseCase get() {
    // A new use case is built on each call, with fresh values taken from all four providers.
    return newInstance(userSelectionRepositoryProvider.get(), getIsMiniNodeFlagUseCaseProvider.get(), remoteUserProvider.get(), rvNodeSelectionRequiredProvider.get());
  }

  public static GetRvNodeInstructionTypeUseCase_Factory create(
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<GetIsMiniNodeFlagUseCase> getIsMiniNodeFlagUseCaseProvider,
      Provider<RemoteUser> remoteUserProvider,
      Provider<Boolean> rvNodeSelectionRequiredProvider) {
    return new GetRvNodeInstructionTypeUseCase_Factory(userSelectionRepositoryProvider, getIsMiniNodeFlagUseCaseProvider, remoteUserProvider, rvNodeSelectionRequiredProvider);
  }

  /**
   * Lets a caller construct the use case from plain values without any providers.
   */
  public static GetRvNodeInstructionTypeUseCase newInstance(
      UserSelectionRepository userSelectionRepository,
      GetIsMiniNodeFlagUseCase getIsMiniNodeFlagUseCase, RemoteUser remoteUser,
      boolean rvNodeSelectionRequired) {
    return new GetRvNodeInstructionTypeUseCase(userSelectionRepository, getIsMiniNodeFlagUseCase, remoteUser, rvNodeSelectionRequired);
  }
}
