/*
 * Builds RvNodeSelectionViewModel instances from a user-selection repository and a
 * device-connections use case. get() pulls one value from each stored provider and passes both to
 * newInstance, which calls the constructor; create is a static alias for the constructor.
 */
package au.com.valnetor.rvmaster.presentation.rvnodeselection;

import au.com.valnetor.rvmaster.domain.appsetup.DeviceConnectionsUseCase;
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RvNodeSelectionViewModel_Factory implements Factory<RvNodeSelectionViewModel> {
  private final Provider<UserSelectionRepository> userSelectionRepositoryProvider;

  private final Provider<DeviceConnectionsUseCase> deviceConnectionsUseCaseProvider;

  public RvNodeSelectionViewModel_Factory(
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<DeviceConnectionsUseCase> deviceConnectionsUseCaseProvider) {
    this.userSelectionRepositoryProvider = userSelectionRepositoryProvider;
    this.deviceConnectionsUseCaseProvider = deviceConnectionsUseCaseProvider;
  }

  @Override
  public RvNodeSelectionViewModel get() {
    // Asks both providers anew on every call, so each get() constructs a new view model. Whether
    // the two dependencies are shared between view models depends on how their providers are
    // bound.
    return newInstance(userSelectionRepositoryProvider.get(), deviceConnectionsUseCaseProvider.get());
  }

  public static RvNodeSelectionViewModel_Factory create(
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<DeviceConnectionsUseCase> deviceConnectionsUseCaseProvider) {
    return new RvNodeSelectionViewModel_Factory(userSelectionRepositoryProvider, deviceConnectionsUseCaseProvider);
  }

  /**
   * Needs no providers, so a view model can be built from a repository and use case already in
   * hand.
   */
  public static RvNodeSelectionViewModel newInstance(
      UserSelectionRepository userSelectionRepository,
      DeviceConnectionsUseCase deviceConnectionsUseCase) {
    return new RvNodeSelectionViewModel(userSelectionRepository, deviceConnectionsUseCase);
  }
}
