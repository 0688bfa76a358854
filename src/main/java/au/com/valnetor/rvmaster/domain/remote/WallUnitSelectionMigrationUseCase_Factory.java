/*
 * Builds WallUnitSelectionMigrationUseCase from four providers: a UserSelectionRepository, a
 * BluetoothDeviceRepository, a RemoteAuthUseCase and a NodeState. The providers are stored
 * untouched until get(), which resolves all four in field order and hands them to newInstance, the
 * one place the constructor is called. Direct callers can use newInstance with ready values
 * instead.
 */
package au.com.valnetor.rvmaster.domain.remote;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.saveddevice.BluetoothDeviceRepository;
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallUnitSelectionMigrationUseCase_Factory implements Factory<WallUnitSelectionMigrationUseCase> {
  private final Provider<UserSelectionRepository> userSelectionRepositoryProvider;

  /**
   * The field is named savedDeviceRepositoryProvider but typed BluetoothDeviceRepository. It fills
   * the constructor's second slot.
   */
  private final Provider<BluetoothDeviceRepository> savedDeviceRepositoryProvider;

  private final Provider<RemoteAuthUseCase> remoteAuthUseCaseProvider;

  /**
   * The use case receives a NodeState object, not a provider, so the NodeState in place at each
   * get() call is the one that instance gets.
   */
  private final Provider<NodeState> nodeStateProvider;

  public WallUnitSelectionMigrationUseCase_Factory(
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<BluetoothDeviceRepository> savedDeviceRepositoryProvider,
      Provider<RemoteAuthUseCase> remoteAuthUseCaseProvider,
      Provider<NodeState> nodeStateProvider) {
    this.userSelectionRepositoryProvider = userSelectionRepositoryProvider;
    this.savedDeviceRepositoryProvider = savedDeviceRepositoryProvider;
    this.remoteAuthUseCaseProvider = remoteAuthUseCaseProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public WallUnitSelectionMigrationUseCase get() {
    // RemoteAuthUseCase is resolved through its own provider, so building this use case may in
    // turn build a RemoteAuthUseCase, depending on how that provider is bound.
    return newInstance(userSelectionRepositoryProvider.get(), savedDeviceRepositoryProvider.get(), remoteAuthUseCaseProvider.get(), nodeStateProvider.get());
  }

  public static WallUnitSelectionMigrationUseCase_Factory create(
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<BluetoothDeviceRepository> savedDeviceRepositoryProvider,
      Provider<RemoteAuthUseCase> remoteAuthUseCaseProvider,
      Provider<NodeState> nodeStateProvider) {
    return new WallUnitSelectionMigrationUseCase_Factory(userSelectionRepositoryProvider, savedDeviceRepositoryProvider, remoteAuthUseCaseProvider, nodeStateProvider);
  }

  public static WallUnitSelectionMigrationUseCase newInstance(
      UserSelectionRepository userSelectionRepository,
      BluetoothDeviceRepository savedDeviceRepository, RemoteAuthUseCase remoteAuthUseCase,
      NodeState nodeState) {
    return new WallUnitSelectionMigrationUseCase(userSelectionRepository, savedDeviceRepository, remoteAuthUseCase, nodeState);
  }
}
