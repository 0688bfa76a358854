/*
 * Builds UnpairUseCase instances for Dagger's object graph from fourteen dependency providers. The
 * constructor and the static create method only store the providers, and nothing is resolved until
 * get() is called. Each get() call asks every provider for its value, in the same fixed order as
 * the constructor parameters, and passes the values to newInstance, which calls the UnpairUseCase
 * constructor. Callers that already hold the values can use newInstance directly and skip the
 * providers.
 */
package au.com.valnetor.rvmaster.domain.pairing;

import au.com.valnetor.rvmaster.domain.appsetup.DeviceConnectionsUseCase;
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothUnpairUseCase;
import au.com.valnetor.rvmaster.domain.configuration.ConfigurationRepository;
import au.com.valnetor.rvmaster.domain.connection.UpdateNodeConnectionStateUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.UpgradeFirmwareUseCase;
import au.com.valnetor.rvmaster.domain.node.NodeStateRepository;
import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase;
import au.com.valnetor.rvmaster.domain.remote.RemoteUser;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.domain.systemnotification.SystemNotifier;
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so an instance can be used anywhere a
 * Provider<UnpairUseCase> is expected.
 */
public final class UnpairUseCase_Factory implements Factory<UnpairUseCase> {
  /**
   * The two Boolean providers come first. Their order here, in the constructor and in get() must
   * match, because swapping them still compiles and would silently pass the isWallUnit value as
   * rvNodeSelectionRequired.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<Boolean> rvNodeSelectionRequiredProvider;

  private final Provider<BluetoothUnpairUseCase> bluetoothUnpairUseCaseProvider;

  private final Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

  private final Provider<RemoteUser> remoteUserProvider;

  private final Provider<UserSelectionRepository> userSelectionRepositoryProvider;

  private final Provider<DeviceConnectionsUseCase> deviceConnectionsUseCaseProvider;

  private final Provider<NodeStateRepository> nodeStateRepositoryProvider;

  private final Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider;

  private final Provider<UpgradeFirmwareUseCase> upgradeFirmwareUseCaseProvider;

  /**
   * The field name drops the Update prefix of its type. Fields reach the constructor by position,
   * not by name.
   */
  private final Provider<UpdateNodeConnectionStateUseCase> nodeConnectionStateUseCaseProvider;

  private final Provider<SystemNotifier> systemNotifierProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  /**
   * Stores the providers without calling them, so creating the factory never triggers construction
   * of any dependency. A null provider is not checked here and would only fail, with
   * NullPointerException, on the first get().
   */
  public UnpairUseCase_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<Boolean> rvNodeSelectionRequiredProvider,
      Provider<BluetoothUnpairUseCase> bluetoothUnpairUseCaseProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<RemoteUser> remoteUserProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<DeviceConnectionsUseCase> deviceConnectionsUseCaseProvider,
      Provider<NodeStateRepository> nodeStateRepositoryProvider,
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider,
      Provider<UpgradeFirmwareUseCase> upgradeFirmwareUseCaseProvider,
      Provider<UpdateNodeConnectionStateUseCase> nodeConnectionStateUseCaseProvider,
      Provider<SystemNotifier> systemNotifierProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.rvNodeSelectionRequiredProvider = rvNodeSelectionRequiredProvider;
    this.bluetoothUnpairUseCaseProvider = bluetoothUnpairUseCaseProvider;
    this.getDeviceDetailsUseCaseProvider = getDeviceDetailsUseCaseProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.userSelectionRepositoryProvider = userSelectionRepositoryProvider;
    this.deviceConnectionsUseCaseProvider = deviceConnectionsUseCaseProvider;
    this.nodeStateRepositoryProvider = nodeStateRepositoryProvider;
    this.updateNodeStateUseCaseProvider = updateNodeStateUseCaseProvider;
    this.upgradeFirmwareUseCaseProvider = upgradeFirmwareUseCaseProvider;
    this.nodeConnectionStateUseCaseProvider = nodeConnectionStateUseCaseProvider;
    this.systemNotifierProvider = systemNotifierProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appStateStoreProvider = appStateStoreProvider;
  }

  @Override
  public UnpairUseCase get() {
    // Resolves all fourteen providers on every call, left to right, then builds a fresh
    // UnpairUseCase. Whether the dependencies themselves are shared between use cases depends on
    // how each provider is bound. The two Boolean values are unboxed at this point, so a provider
    // returning null throws NullPointerException before the use case is built.
    return newInstance(isWallUnitProvider.get(), rvNodeSelectionRequiredProvider.get(), bluetoothUnpairUseCaseProvider.get(), getDeviceDetailsUseCaseProvider.get(), remoteUserProvider.get(), userSelectionRepositoryProvider.get(), deviceConnectionsUseCaseProvider.get(), nodeStateRepositoryProvider.get(), updateNodeStateUseCaseProvider.get(), upgradeFirmwareUseCaseProvider.get(), nodeConnectionStateUseCaseProvider.get(), systemNotifierProvider.get(), configurationRepositoryProvider.get(), appStateStoreProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order. It only forwards to the
   * constructor.
   */
  public static UnpairUseCase_Factory create(Provider<Boolean> isWallUnitProvider,
      Provider<Boolean> rvNodeSelectionRequiredProvider,
      Provider<BluetoothUnpairUseCase> bluetoothUnpairUseCaseProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<RemoteUser> remoteUserProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<DeviceConnectionsUseCase> deviceConnectionsUseCaseProvider,
      Provider<NodeStateRepository> nodeStateRepositoryProvider,
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider,
      Provider<UpgradeFirmwareUseCase> upgradeFirmwareUseCaseProvider,
      Provider<UpdateNodeConnectionStateUseCase> nodeConnectionStateUseCaseProvider,
      Provider<SystemNotifier> systemNotifierProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    return new UnpairUseCase_Factory(isWallUnitProvider, rvNodeSelectionRequiredProvider, bluetoothUnpairUseCaseProvider, getDeviceDetailsUseCaseProvider, remoteUserProvider, userSelectionRepositoryProvider, deviceConnectionsUseCaseProvider, nodeStateRepositoryProvider, updateNodeStateUseCaseProvider, upgradeFirmwareUseCaseProvider, nodeConnectionStateUseCaseProvider, systemNotifierProvider, configurationRepositoryProvider, appStateStoreProvider);
  }

  /**
   * Takes already resolved values, so tests or other factories can build the use case without
   * providers. The argument order must mirror the UnpairUseCase constructor exactly, including the
   * two adjacent booleans, which the compiler cannot tell apart.
   */
  public static UnpairUseCase newInstance(boolean isWallUnit, boolean rvNodeSelectionRequired,
      BluetoothUnpairUseCase bluetoothUnpairUseCase,
      GetDeviceDetailsUseCase getDeviceDetailsUseCase, RemoteUser user,
      UserSelectionRepository userSelectionRepository,
      DeviceConnectionsUseCase deviceConnectionsUseCase, NodeStateRepository nodeStateRepository,
      UpdateNodeStateUseCase updateNodeStateUseCase,
      UpgradeFirmwareUseCase upgradeFirmwareUseCase,
      UpdateNodeConnectionStateUseCase nodeConnectionStateUseCase, SystemNotifier systemNotifier,
      ConfigurationRepository configurationRepository, AppStateStore appStateStore) {
    return new UnpairUseCase(isWallUnit, rvNodeSelectionRequired, bluetoothUnpairUseCase, getDeviceDetailsUseCase, user, userSelectionRepository, deviceConnectionsUseCase, nodeStateRepository, updateNodeStateUseCase, upgradeFirmwareUseCase, nodeConnectionStateUseCase, systemNotifier, configurationRepository, appStateStore);
  }
}
