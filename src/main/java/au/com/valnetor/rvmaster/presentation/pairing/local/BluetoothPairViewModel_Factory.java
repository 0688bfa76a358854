/*
 * Builds BluetoothPairViewModel objects from thirteen providers, three of them Boolean flags and
 * one an RxJava Observable of BluetoothSetupFailureCause values. Each call to get pulls a current
 * value from every provider and passes them to newInstance, which calls the view model's
 * constructor in the same argument order. create and the constructor only store the providers. The
 * flags arrive as boxed Booleans while newInstance takes primitive booleans, so a provider that
 * yields null makes get throw NullPointerException during unboxing.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local;

import au.com.valnetor.rvmaster.domain.appsetup.AppConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.appsetup.DeviceConnectionsUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.UnpairUnconfiguredDeviceUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupFailureCause;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.ScanAndConnectUseCase;
import au.com.valnetor.rvmaster.domain.devicesettings.DeviceSetter;
import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase;
import au.com.valnetor.rvmaster.domain.rvnode.GetRvNodeInstructionTypeUseCase;
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class BluetoothPairViewModel_Factory implements Factory<BluetoothPairViewModel> {
  /**
   * isWallUnit, canSelectRvNode and canConfigureNode all have the type Provider<Boolean>, so the
   * compiler cannot catch them being passed in the wrong position to the constructor or create.
   * Only their order tells them apart.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<ScanAndConnectUseCase> scanAndConnectUseCaseProvider;

  private final Provider<AppConfigurationUseCase> appConfigurationUseCaseProvider;

  private final Provider<ErrorStateObserver> errorStateObserverProvider;

  private final Provider<GetRvNodeInstructionTypeUseCase> getRvNodeInstructionTypeUseCaseProvider;

  /**
   * Supplies the stream handed to the view model. It is fetched once per get, so whether each view
   * model receives the same Observable depends on the binding behind it.
   */
  private final Provider<Observable<BluetoothSetupFailureCause>> bluetoothSetupFailureObservableProvider;

  private final Provider<DeviceConnectionsUseCase> deviceConnectionsUseCaseProvider;

  private final Provider<Boolean> canSelectRvNodeProvider;

  private final Provider<Boolean> canConfigureNodeProvider;

  private final Provider<UnpairUnconfiguredDeviceUseCase> unpairUnconfiguredDeviceUseCaseProvider;

  private final Provider<UserSelectionRepository> userSelectionRepositoryProvider;

  private final Provider<UnpairUseCase> unpairUseCaseProvider;

  private final Provider<DeviceSetter> deviceSetterProvider;

  /**
   * Only stores the providers. Nothing is fetched until get, so building the factory does not
   * touch any use case.
   */
  public BluetoothPairViewModel_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<ScanAndConnectUseCase> scanAndConnectUseCaseProvider,
      Provider<AppConfigurationUseCase> appConfigurationUseCaseProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<GetRvNodeInstructionTypeUseCase> getRvNodeInstructionTypeUseCaseProvider,
      Provider<Observable<BluetoothSetupFailureCause>> bluetoothSetupFailureObservableProvider,
      Provider<DeviceConnectionsUseCase> deviceConnectionsUseCaseProvider,
      Provider<Boolean> canSelectRvNodeProvider, Provider<Boolean> canConfigureNodeProvider,
      Provider<UnpairUnconfiguredDeviceUseCase> unpairUnconfiguredDeviceUseCaseProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<UnpairUseCase> unpairUseCaseProvider, Provider<DeviceSetter> deviceSetterProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.scanAndConnectUseCaseProvider = scanAndConnectUseCaseProvider;
    this.appConfigurationUseCaseProvider = appConfigurationUseCaseProvider;
    this.errorStateObserverProvider = errorStateObserverProvider;
    this.getRvNodeInstructionTypeUseCaseProvider = getRvNodeInstructionTypeUseCaseProvider;
    this.bluetoothSetupFailureObservableProvider = bluetoothSetupFailureObservableProvider;
    this.deviceConnectionsUseCaseProvider = deviceConnectionsUseCaseProvider;
    this.canSelectRvNodeProvider = canSelectRvNodeProvider;
    this.canConfigureNodeProvider = canConfigureNodeProvider;
    this.unpairUnconfiguredDeviceUseCaseProvider = unpairUnconfiguredDeviceUseCaseProvider;
    this.userSelectionRepositoryProvider = userSelectionRepositoryProvider;
    this.unpairUseCaseProvider = unpairUseCaseProvider;
    this.deviceSetterProvider = deviceSetterProvider;
  }

  /**
   * Each call yields a new BluetoothPairViewModel; for example, two calls build two view models,
   * each from its own round of provider.get results. The Boolean values are unboxed here, when
   * newInstance is invoked.
   */
  @Override
  public BluetoothPairViewModel get() {
    return newInstance(isWallUnitProvider.get(), scanAndConnectUseCaseProvider.get(), appConfigurationUseCaseProvider.get(), errorStateObserverProvider.get(), getRvNodeInstructionTypeUseCaseProvider.get(), bluetoothSetupFailureObservableProvider.get(), deviceConnectionsUseCaseProvider.get(), canSelectRvNodeProvider.get(), canConfigureNodeProvider.get(), unpairUnconfiguredDeviceUseCaseProvider.get(), userSelectionRepositoryProvider.get(), unpairUseCaseProvider.get(), deviceSetterProvider.get());
  }

  /**
   * Static form of the constructor with the same thirteen positional parameters. The Boolean
   * providers sit first, eighth and ninth, in the order isWallUnit, canSelectRvNode,
   * canConfigureNode.
   */
  public static BluetoothPairViewModel_Factory create(Provider<Boolean> isWallUnitProvider,
      Provider<ScanAndConnectUseCase> scanAndConnectUseCaseProvider,
      Provider<AppConfigurationUseCase> appConfigurationUseCaseProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<GetRvNodeInstructionTypeUseCase> getRvNodeInstructionTypeUseCaseProvider,
      Provider<Observable<BluetoothSetupFailureCause>> bluetoothSetupFailureObservableProvider,
      Provider<DeviceConnectionsUseCase> deviceConnectionsUseCaseProvider,
      Provider<Boolean> canSelectRvNodeProvider, Provider<Boolean> canConfigureNodeProvider,
      Provider<UnpairUnconfiguredDeviceUseCase> unpairUnconfiguredDeviceUseCaseProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<UnpairUseCase> unpairUseCaseProvider, Provider<DeviceSetter> deviceSetterProvider) {
    return new BluetoothPairViewModel_Factory(isWallUnitProvider, scanAndConnectUseCaseProvider, appConfigurationUseCaseProvider, errorStateObserverProvider, getRvNodeInstructionTypeUseCaseProvider, bluetoothSetupFailureObservableProvider, deviceConnectionsUseCaseProvider, canSelectRvNodeProvider, canConfigureNodeProvider, unpairUnconfiguredDeviceUseCaseProvider, userSelectionRepositoryProvider, unpairUseCaseProvider, deviceSetterProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so it can build a view model without any
   * Provider. The arguments pass to the constructor unchanged and in the same order.
   */
  public static BluetoothPairViewModel newInstance(boolean isWallUnit,
      ScanAndConnectUseCase scanAndConnectUseCase,
      AppConfigurationUseCase appConfigurationUseCase, ErrorStateObserver errorStateObserver,
      GetRvNodeInstructionTypeUseCase getRvNodeInstructionTypeUseCase,
      Observable<BluetoothSetupFailureCause> bluetoothSetupFailureObservable,
      DeviceConnectionsUseCase deviceConnectionsUseCase, boolean canSelectRvNode,
      boolean canConfigureNode, UnpairUnconfiguredDeviceUseCase unpairUnconfiguredDeviceUseCase,
      UserSelectionRepository userSelectionRepository, UnpairUseCase unpairUseCase,
      DeviceSetter deviceSetter) {
    return new BluetoothPairViewModel(isWallUnit, scanAndConnectUseCase, appConfigurationUseCase, errorStateObserver, getRvNodeInstructionTypeUseCase, bluetoothSetupFailureObservable, deviceConnectionsUseCase, canSelectRvNode, canConfigureNode, unpairUnconfiguredDeviceUseCase, userSelectionRepository, unpairUseCase, deviceSetter);
  }
}
