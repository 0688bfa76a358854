/*
 * Builds RefreshAllNodeStatesUseCase instances for Dagger. It holds one javax.inject.Provider for
 * each of the use case's twenty-one constructor dependencies and resolves them all each time an
 * instance is requested. A component either calls create with the providers and later calls get on
 * the factory, or calls newInstance directly when it already holds the dependency objects. get
 * resolves the providers in a fixed order and hands the results to newInstance, which is the only
 * place the use case constructor is called. Apart from the final provider references, the factory
 * keeps no state.
 */
package au.com.valnetor.rvmaster.domain.node;

import au.com.valnetor.rvmaster.domain.BleExtender.RefreshBleExtenderUseCase;
import au.com.valnetor.rvmaster.domain.RefreshRvmObjectStateUseCase;
import au.com.valnetor.rvmaster.domain.autogen.RefreshAutoGenConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.autogen.SendAutoGenConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.deviceinformation.RefreshDeviceInformationUseCase;
import au.com.valnetor.rvmaster.domain.input.analog.RefreshAnalogInputStatesUseCase;
import au.com.valnetor.rvmaster.domain.input.generalpurpose.RefreshGeneralPurposeInputStatesUseCase;
import au.com.valnetor.rvmaster.domain.inverter.RefreshInvertersUseCase;
import au.com.valnetor.rvmaster.domain.levelling.RefreshLevellingStatusUseCase;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.output.RefreshLightDimmingStatesUseCase;
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase;
import au.com.valnetor.rvmaster.domain.output.fault.RefreshOutputFaultStatesUseCase;
import au.com.valnetor.rvmaster.domain.rvcDiagnostic.RvcDiagnosticUseCase;
import au.com.valnetor.rvmaster.domain.sensor.RefreshSensorInformationUseCase;
import au.com.valnetor.rvmaster.domain.sensor.settings.RefreshCommonAppSettingsUseCase;
import au.com.valnetor.rvmaster.domain.solar.RefreshSolarDeviceInformationUseCase;
import au.com.valnetor.rvmaster.domain.solar.RefreshSolarStatusUseCase;
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * As a Dagger Factory this class is itself a Provider of the use case, and each get builds a new
 * RefreshAllNodeStatesUseCase object. Any sharing of that object has to come from how the
 * component wraps this factory.
 */
public final class RefreshAllNodeStatesUseCase_Factory implements Factory<RefreshAllNodeStatesUseCase> {
  /**
   * Every field holds a provider rather than the dependency itself. Constructing the factory
   * therefore creates no dependency, and resolution waits until get runs.
   */
  private final Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider;

  private final Provider<RefreshLightDimmingStatesUseCase>
      refreshLightDimmingStatesUseCaseProvider;

  private final Provider<RefreshAnalogInputStatesUseCase> refreshAnalogInputStatesUseCaseProvider;

  private final Provider<RefreshGeneralPurposeInputStatesUseCase>
      refreshGeneralPurposeInputStatesUseCaseProvider;

  private final Provider<RefreshOutputFaultStatesUseCase> refreshOutputFaultStatesUseCaseProvider;

  /**
   * This name lacks the UseCase suffix the other fields carry, but it is wired the same way: its
   * value goes sixth, matching the RefreshWallSwitchBatteryInfoUseCase parameter of newInstance.
   */
  private final Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoProvider;

  private final Provider<RefreshRvmObjectStateUseCase> refreshRvmObjectStateUseCaseProvider;

  private final Provider<RefreshAutoGenConfigurationUseCase>
      refreshAutoGenConfigurationUseCaseProvider;

  /**
   * This provider supplies a NodeState model object rather than a use case. It is resolved and
   * passed ninth, between the two autogen use cases, in both get and newInstance.
   */
  private final Provider<NodeState> nodeStateProvider;

  private final Provider<SendAutoGenConfigurationUseCase> sendAutoGenConfigurationUseCaseProvider;

  private final Provider<RefreshSensorInformationUseCase> refreshSensorInformationUseCaseProvider;

  private final Provider<RefreshLevellingStatusUseCase> refreshLevellingStatusUseCaseProvider;

  private final Provider<RefreshCommonAppSettingsUseCase> refreshCommonAppSettingsUseCaseProvider;

  private final Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider;

  private final Provider<RefreshSolarStatusUseCase> refreshSolarStatusUseCaseProvider;

  private final Provider<RefreshSolarDeviceInformationUseCase>
      refreshSolarDeviceInformationUseCaseProvider;

  private final Provider<RefreshBleExtenderUseCase> refreshBleExtenderUseCaseProvider;

  private final Provider<RvcDiagnosticUseCase> rvcDiagnosticUseCaseProvider;

  private final Provider<RefreshInvertersUseCase> refreshInvertersUseCaseProvider;

  /**
   * The provider yields an Observable stream, not a feature value. The factory only forwards that
   * stream object and never subscribes to it, so building the use case does not start the stream.
   */
  private final Provider<Observable<BleProtocolSupportedFeatures>>
      bleProtocolSupportedFeaturesObservableProvider;

  /**
   * This dependency comes from the presentation package while the rest are domain types. It is
   * resolved last, after the supported-features stream.
   */
  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  /**
   * Stores the providers as given, without checking them. A null provider is not caught here and
   * would only fail with a NullPointerException when get calls it. The parameter order is the same
   * as in create, which forwards to this constructor unchanged.
   */
  public RefreshAllNodeStatesUseCase_Factory(
      Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider,
      Provider<RefreshLightDimmingStatesUseCase> refreshLightDimmingStatesUseCaseProvider,
      Provider<RefreshAnalogInputStatesUseCase> refreshAnalogInputStatesUseCaseProvider,
      Provider<RefreshGeneralPurposeInputStatesUseCase>
          refreshGeneralPurposeInputStatesUseCaseProvider,
      Provider<RefreshOutputFaultStatesUseCase> refreshOutputFaultStatesUseCaseProvider,
      Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoProvider,
      Provider<RefreshRvmObjectStateUseCase> refreshRvmObjectStateUseCaseProvider,
      Provider<RefreshAutoGenConfigurationUseCase> refreshAutoGenConfigurationUseCaseProvider,
      Provider<NodeState> nodeStateProvider,
      Provider<SendAutoGenConfigurationUseCase> sendAutoGenConfigurationUseCaseProvider,
      Provider<RefreshSensorInformationUseCase> refreshSensorInformationUseCaseProvider,
      Provider<RefreshLevellingStatusUseCase> refreshLevellingStatusUseCaseProvider,
      Provider<RefreshCommonAppSettingsUseCase> refreshCommonAppSettingsUseCaseProvider,
      Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider,
      Provider<RefreshSolarStatusUseCase> refreshSolarStatusUseCaseProvider,
      Provider<RefreshSolarDeviceInformationUseCase> refreshSolarDeviceInformationUseCaseProvider,
      Provider<RefreshBleExtenderUseCase> refreshBleExtenderUseCaseProvider,
      Provider<RvcDiagnosticUseCase> rvcDiagnosticUseCaseProvider,
      Provider<RefreshInvertersUseCase> refreshInvertersUseCaseProvider,
      Provider<Observable<BleProtocolSupportedFeatures>>
          bleProtocolSupportedFeaturesObservableProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider) {
    this.refreshOutputStatesUseCaseProvider = refreshOutputStatesUseCaseProvider;
    this.refreshLightDimmingStatesUseCaseProvider = refreshLightDimmingStatesUseCaseProvider;
    this.refreshAnalogInputStatesUseCaseProvider = refreshAnalogInputStatesUseCaseProvider;
    this.refreshGeneralPurposeInputStatesUseCaseProvider =
        refreshGeneralPurposeInputStatesUseCaseProvider;
    this.refreshOutputFaultStatesUseCaseProvider = refreshOutputFaultStatesUseCaseProvider;
    this.refreshWallSwitchBatteryInfoProvider = refreshWallSwitchBatteryInfoProvider;
    this.refreshRvmObjectStateUseCaseProvider = refreshRvmObjectStateUseCaseProvider;
    this.refreshAutoGenConfigurationUseCaseProvider = refreshAutoGenConfigurationUseCaseProvider;
    this.nodeStateProvider = nodeStateProvider;
    this.sendAutoGenConfigurationUseCaseProvider = sendAutoGenConfigurationUseCaseProvider;
    this.refreshSensorInformationUseCaseProvider = refreshSensorInformationUseCaseProvider;
    this.refreshLevellingStatusUseCaseProvider = refreshLevellingStatusUseCaseProvider;
    this.refreshCommonAppSettingsUseCaseProvider = refreshCommonAppSettingsUseCaseProvider;
    this.refreshDeviceInformationUseCaseProvider = refreshDeviceInformationUseCaseProvider;
    this.refreshSolarStatusUseCaseProvider = refreshSolarStatusUseCaseProvider;
    this.refreshSolarDeviceInformationUseCaseProvider =
        refreshSolarDeviceInformationUseCaseProvider;
    this.refreshBleExtenderUseCaseProvider = refreshBleExtenderUseCaseProvider;
    this.rvcDiagnosticUseCaseProvider = rvcDiagnosticUseCaseProvider;
    this.refreshInvertersUseCaseProvider = refreshInvertersUseCaseProvider;
    this.bleProtocolSupportedFeaturesObservableProvider =
        bleProtocolSupportedFeaturesObservableProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
  }

  /**
   * Every call asks each provider anew. Whether two use case instances share a dependency object
   * therefore depends on how that dependency's own binding is provided, not on this factory.
   */
  @Override
  public RefreshAllNodeStatesUseCase get() {
    // Java evaluates the arguments left to right, so the providers run in field order and the
    // dependency at position n is obtained before the one at n+1. If a provider throws, the ones
    // before it have already been called and no use case is built. For example, if
    // nodeStateProvider, ninth in the list, throws, the first eight providers have run and the
    // remaining twelve have not.
    return newInstance(
        refreshOutputStatesUseCaseProvider.get(),
        refreshLightDimmingStatesUseCaseProvider.get(),
        refreshAnalogInputStatesUseCaseProvider.get(),
        refreshGeneralPurposeInputStatesUseCaseProvider.get(),
        refreshOutputFaultStatesUseCaseProvider.get(),
        refreshWallSwitchBatteryInfoProvider.get(),
        refreshRvmObjectStateUseCaseProvider.get(),
        refreshAutoGenConfigurationUseCaseProvider.get(),
        nodeStateProvider.get(),
        sendAutoGenConfigurationUseCaseProvider.get(),
        refreshSensorInformationUseCaseProvider.get(),
        refreshLevellingStatusUseCaseProvider.get(),
        refreshCommonAppSettingsUseCaseProvider.get(),
        refreshDeviceInformationUseCaseProvider.get(),
        refreshSolarStatusUseCaseProvider.get(),
        refreshSolarDeviceInformationUseCaseProvider.get(),
        refreshBleExtenderUseCaseProvider.get(),
        rvcDiagnosticUseCaseProvider.get(),
        refreshInvertersUseCaseProvider.get(),
        bleProtocolSupportedFeaturesObservableProvider.get(),
        bluetoothConnectionStateObserverProvider.get());
  }

  /**
   * This is the static entry point a component uses to wire the factory. It only forwards the
   * providers to the constructor and resolves none of them, so it can be called before any
   * dependency exists.
   */
  public static RefreshAllNodeStatesUseCase_Factory create(
      Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider,
      Provider<RefreshLightDimmingStatesUseCase> refreshLightDimmingStatesUseCaseProvider,
      Provider<RefreshAnalogInputStatesUseCase> refreshAnalogInputStatesUseCaseProvider,
      Provider<RefreshGeneralPurposeInputStatesUseCase>
          refreshGeneralPurposeInputStatesUseCaseProvider,
      Provider<RefreshOutputFaultStatesUseCase> refreshOutputFaultStatesUseCaseProvider,
      Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoProvider,
      Provider<RefreshRvmObjectStateUseCase> refreshRvmObjectStateUseCaseProvider,
      Provider<RefreshAutoGenConfigurationUseCase> refreshAutoGenConfigurationUseCaseProvider,
      Provider<NodeState> nodeStateProvider,
      Provider<SendAutoGenConfigurationUseCase> sendAutoGenConfigurationUseCaseProvider,
      Provider<RefreshSensorInformationUseCase> refreshSensorInformationUseCaseProvider,
      Provider<RefreshLevellingStatusUseCase> refreshLevellingStatusUseCaseProvider,
      Provider<RefreshCommonAppSettingsUseCase> refreshCommonAppSettingsUseCaseProvider,
      Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider,
      Provider<RefreshSolarStatusUseCase> refreshSolarStatusUseCaseProvider,
      Provider<RefreshSolarDeviceInformationUseCase> refreshSolarDeviceInformationUseCaseProvider,
      Provider<RefreshBleExtenderUseCase> refreshBleExtenderUseCaseProvider,
      Provider<RvcDiagnosticUseCase> rvcDiagnosticUseCaseProvider,
      Provider<RefreshInvertersUseCase> refreshInvertersUseCaseProvider,
      Provider<Observable<BleProtocolSupportedFeatures>>
          bleProtocolSupportedFeaturesObservableProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider) {
    return new RefreshAllNodeStatesUseCase_Factory(
        refreshOutputStatesUseCaseProvider,
        refreshLightDimmingStatesUseCaseProvider,
        refreshAnalogInputStatesUseCaseProvider,
        refreshGeneralPurposeInputStatesUseCaseProvider,
        refreshOutputFaultStatesUseCaseProvider,
        refreshWallSwitchBatteryInfoProvider,
        refreshRvmObjectStateUseCaseProvider,
        refreshAutoGenConfigurationUseCaseProvider,
        nodeStateProvider,
        sendAutoGenConfigurationUseCaseProvider,
        refreshSensorInformationUseCaseProvider,
        refreshLevellingStatusUseCaseProvider,
        refreshCommonAppSettingsUseCaseProvider,
        refreshDeviceInformationUseCaseProvider,
        refreshSolarStatusUseCaseProvider,
        refreshSolarDeviceInformationUseCaseProvider,
        refreshBleExtenderUseCaseProvider,
        rvcDiagnosticUseCaseProvider,
        refreshInvertersUseCaseProvider,
        bleProtocolSupportedFeaturesObservableProvider,
        bluetoothConnectionStateObserverProvider);
  }

  /**
   * Builds the use case from objects that are already resolved, skipping providers entirely. get
   * routes through this method, which makes it the single call site of the
   * RefreshAllNodeStatesUseCase constructor.
   */
  public static RefreshAllNodeStatesUseCase newInstance(
      RefreshOutputStatesUseCase refreshOutputStatesUseCase,
      RefreshLightDimmingStatesUseCase refreshLightDimmingStatesUseCase,
      RefreshAnalogInputStatesUseCase refreshAnalogInputStatesUseCase,
      RefreshGeneralPurposeInputStatesUseCase refreshGeneralPurposeInputStatesUseCase,
      RefreshOutputFaultStatesUseCase refreshOutputFaultStatesUseCase,
      RefreshWallSwitchBatteryInfoUseCase refreshWallSwitchBatteryInfoUseCase,
      RefreshRvmObjectStateUseCase refreshRvmObjectStateUseCase,
      RefreshAutoGenConfigurationUseCase refreshAutoGenConfigurationUseCase,
      NodeState nodeState,
      SendAutoGenConfigurationUseCase sendAutoGenConfigurationUseCase,
      RefreshSensorInformationUseCase refreshSensorInformationUseCase,
      RefreshLevellingStatusUseCase refreshLevellingStatusUseCase,
      RefreshCommonAppSettingsUseCase refreshCommonAppSettingsUseCase,
      RefreshDeviceInformationUseCase refreshDeviceInformationUseCase,
      RefreshSolarStatusUseCase refreshSolarStatusUseCase,
      RefreshSolarDeviceInformationUseCase refreshSolarDeviceInformationUseCase,
      RefreshBleExtenderUseCase refreshBleExtenderUseCase,
      RvcDiagnosticUseCase rvcDiagnosticUseCase,
      RefreshInvertersUseCase refreshInvertersUseCase,
      Observable<BleProtocolSupportedFeatures> bleProtocolSupportedFeaturesObservable,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver) {
    // The arguments must follow the constructor's declared parameter order. That same order is
    // repeated in the fields, the constructor, get and create, so adding or moving a dependency
    // means editing all five places in step.
    return new RefreshAllNodeStatesUseCase(
        refreshOutputStatesUseCase,
        refreshLightDimmingStatesUseCase,
        refreshAnalogInputStatesUseCase,
        refreshGeneralPurposeInputStatesUseCase,
        refreshOutputFaultStatesUseCase,
        refreshWallSwitchBatteryInfoUseCase,
        refreshRvmObjectStateUseCase,
        refreshAutoGenConfigurationUseCase,
        nodeState,
        sendAutoGenConfigurationUseCase,
        refreshSensorInformationUseCase,
        refreshLevellingStatusUseCase,
        refreshCommonAppSettingsUseCase,
        refreshDeviceInformationUseCase,
        refreshSolarStatusUseCase,
        refreshSolarDeviceInformationUseCase,
        refreshBleExtenderUseCase,
        rvcDiagnosticUseCase,
        refreshInvertersUseCase,
        bleProtocolSupportedFeaturesObservable,
        bluetoothConnectionStateObserver);
  }
}
