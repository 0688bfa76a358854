/*
 * Supplies RefreshAllStatesUseCase instances through Dagger's Factory interface. It stores sixteen
 * providers, fifteen use cases plus AppState, without calling any of them. get() then queries
 * every one in a fixed order and passes the results positionally to the use case constructor. The
 * static create() forwards straight to the constructor, so on both paths a null provider is only
 * noticed when get() dereferences it. Each get() returns a new use case, while whether its
 * collaborators are fresh or shared depends on how each provider is bound.
 */
package au.com.valnetor.rvmaster.domain;

import au.com.valnetor.rvmaster.domain.autogen.RefreshAutoGenConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.autogen.SendAutoGenConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.deviceinformation.RefreshDeviceInformationUseCase;
import au.com.valnetor.rvmaster.domain.input.analog.RefreshAnalogInputStatesUseCase;
import au.com.valnetor.rvmaster.domain.input.generalpurpose.RefreshGeneralPurposeInputStatesUseCase;
import au.com.valnetor.rvmaster.domain.input.system.RefreshSystemStatesUseCase;
import au.com.valnetor.rvmaster.domain.levelling.RefreshLevellingStatusUseCase;
import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.RefreshOemSpecificSerialNumberUseCase;
import au.com.valnetor.rvmaster.domain.output.RefreshLightDimmingStatesUseCase;
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase;
import au.com.valnetor.rvmaster.domain.output.fault.RefreshOutputFaultStatesUseCase;
import au.com.valnetor.rvmaster.domain.sensor.RefreshSensorInformationUseCase;
import au.com.valnetor.rvmaster.domain.sensor.settings.RefreshCommonUserDefinedSettingsUseCase;
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAllStatesUseCase_Factory implements Factory<RefreshAllStatesUseCase> {
  /**
   * The fields hold providers, not instances, so each get() can receive a different object from
   * any provider that is not bound to a single instance.
   */
  private final Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider;

  private final Provider<RefreshLightDimmingStatesUseCase> refreshLightDimmingStatesUseCaseProvider;

  private final Provider<RefreshAnalogInputStatesUseCase> refreshAnalogInputStatesUseCaseProvider;

  private final Provider<RefreshGeneralPurposeInputStatesUseCase> refreshGeneralPurposeInputStatesUseCaseProvider;

  private final Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider;

  private final Provider<RefreshOutputFaultStatesUseCase> refreshOutputFaultStatesUseCaseProvider;

  private final Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider;

  private final Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoProvider;

  /**
   * RefreshRvmObjectStateUseCase is in this same package, which is why it needs no import, unlike
   * the other fifteen dependency types.
   */
  private final Provider<RefreshRvmObjectStateUseCase> refreshRvmObjectStateUseCaseProvider;

  private final Provider<RefreshAutoGenConfigurationUseCase> refreshAutoGenConfigurationUseCaseProvider;

  /**
   * AppState is the only dependency here that is not a use case. UpdateAppStateUseCase_Factory and
   * UpdateOemAppStateUseCase_Factory also take an AppState provider, so whether all three see one
   * object depends on that binding's scope.
   */
  private final Provider<AppState> appStateProvider;

  /**
   * The autogen configuration has both a refresh and a send use case, and both are wired into the
   * same RefreshAllStatesUseCase.
   */
  private final Provider<SendAutoGenConfigurationUseCase> sendAutoGenConfigurationUseCaseProvider;

  private final Provider<RefreshSensorInformationUseCase> refreshSensorInformationUseCaseProvider;

  private final Provider<RefreshLevellingStatusUseCase> refreshLevellingStatusUseCaseProvider;

  private final Provider<RefreshOemSpecificSerialNumberUseCase> refreshOemSpecificSerialNumberUseCaseProvider;

  private final Provider<RefreshCommonUserDefinedSettingsUseCase> refreshCommonUserDefinedSettingsUseCaseProvider;

  /**
   * Only assigns fields and calls no provider, so constructing the factory cannot fail on a
   * dependency and does not force any of them to be created.
   */
  public RefreshAllStatesUseCase_Factory(
      Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider,
      Provider<RefreshLightDimmingStatesUseCase> refreshLightDimmingStatesUseCaseProvider,
      Provider<RefreshAnalogInputStatesUseCase> refreshAnalogInputStatesUseCaseProvider,
      Provider<RefreshGeneralPurposeInputStatesUseCase> refreshGeneralPurposeInputStatesUseCaseProvider,
      Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider,
      Provider<RefreshOutputFaultStatesUseCase> refreshOutputFaultStatesUseCaseProvider,
      Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider,
      Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoProvider,
      Provider<RefreshRvmObjectStateUseCase> refreshRvmObjectStateUseCaseProvider,
      Provider<RefreshAutoGenConfigurationUseCase> refreshAutoGenConfigurationUseCaseProvider,
      Provider<AppState> appStateProvider,
      Provider<SendAutoGenConfigurationUseCase> sendAutoGenConfigurationUseCaseProvider,
      Provider<RefreshSensorInformationUseCase> refreshSensorInformationUseCaseProvider,
      Provider<RefreshLevellingStatusUseCase> refreshLevellingStatusUseCaseProvider,
      Provider<RefreshOemSpecificSerialNumberUseCase> refreshOemSpecificSerialNumberUseCaseProvider,
      Provider<RefreshCommonUserDefinedSettingsUseCase> refreshCommonUserDefinedSettingsUseCaseProvider) {
    this.refreshOutputStatesUseCaseProvider = refreshOutputStatesUseCaseProvider;
    this.refreshLightDimmingStatesUseCaseProvider = refreshLightDimmingStatesUseCaseProvider;
    this.refreshAnalogInputStatesUseCaseProvider = refreshAnalogInputStatesUseCaseProvider;
    this.refreshGeneralPurposeInputStatesUseCaseProvider = refreshGeneralPurposeInputStatesUseCaseProvider;
    this.refreshSystemStatesUseCaseProvider = refreshSystemStatesUseCaseProvider;
    this.refreshOutputFaultStatesUseCaseProvider = refreshOutputFaultStatesUseCaseProvider;
    this.refreshDeviceInformationUseCaseProvider = refreshDeviceInformationUseCaseProvider;
    this.refreshWallSwitchBatteryInfoProvider = refreshWallSwitchBatteryInfoProvider;
    this.refreshRvmObjectStateUseCaseProvider = refreshRvmObjectStateUseCaseProvider;
    this.refreshAutoGenConfigurationUseCaseProvider = refreshAutoGenConfigurationUseCaseProvider;
    this.appStateProvider = appStateProvider;
    this.sendAutoGenConfigurationUseCaseProvider = sendAutoGenConfigurationUseCaseProvider;
    this.refreshSensorInformationUseCaseProvider = refreshSensorInformationUseCaseProvider;
    this.refreshLevellingStatusUseCaseProvider = refreshLevellingStatusUseCaseProvider;
    this.refreshOemSpecificSerialNumberUseCaseProvider = refreshOemSpecificSerialNumberUseCaseProvider;
    this.refreshCommonUserDefinedSettingsUseCaseProvider = refreshCommonUserDefinedSettingsUseCaseProvider;
  }

  /**
   * dagger.internal.Factory extends javax.inject.Provider, so this factory can itself be passed
   * wherever a Provider<RefreshAllStatesUseCase> is expected.
   */
  @Override
  public RefreshAllStatesUseCase get() {
    // Each call queries all sixteen providers left to right, in the constructor's parameter order,
    // and builds a new use case. Adding or moving a dependency therefore means editing this list,
    // the fields, the constructor and create() together. If any provider throws, later ones are
    // not queried and nothing is returned. For example, two get() calls yield two use cases and
    // make thirty-two provider calls in all.
    return new RefreshAllStatesUseCase(refreshOutputStatesUseCaseProvider.get(), refreshLightDimmingStatesUseCaseProvider.get(), refreshAnalogInputStatesUseCaseProvider.get(), refreshGeneralPurposeInputStatesUseCaseProvider.get(), refreshSystemStatesUseCaseProvider.get(), refreshOutputFaultStatesUseCaseProvider.get(), refreshDeviceInformationUseCaseProvider.get(), refreshWallSwitchBatteryInfoProvider.get(), refreshRvmObjectStateUseCaseProvider.get(), refreshAutoGenConfigurationUseCaseProvider.get(), appStateProvider.get(), sendAutoGenConfigurationUseCaseProvider.get(), refreshSensorInformationUseCaseProvider.get(), refreshLevellingStatusUseCaseProvider.get(), refreshOemSpecificSerialNumberUseCaseProvider.get(), refreshCommonUserDefinedSettingsUseCaseProvider.get());
  }

  /**
   * Static entry point that forwards its sixteen arguments unchanged and in the same order to the
   * constructor, adding no checks or caching.
   */
  public static RefreshAllStatesUseCase_Factory create(
      Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider,
      Provider<RefreshLightDimmingStatesUseCase> refreshLightDimmingStatesUseCaseProvider,
      Provider<RefreshAnalogInputStatesUseCase> refreshAnalogInputStatesUseCaseProvider,
      Provider<RefreshGeneralPurposeInputStatesUseCase> refreshGeneralPurposeInputStatesUseCaseProvider,
      Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider,
      Provider<RefreshOutputFaultStatesUseCase> refreshOutputFaultStatesUseCaseProvider,
      Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider,
      Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoProvider,
      Provider<RefreshRvmObjectStateUseCase> refreshRvmObjectStateUseCaseProvider,
      Provider<RefreshAutoGenConfigurationUseCase> refreshAutoGenConfigurationUseCaseProvider,
      Provider<AppState> appStateProvider,
      Provider<SendAutoGenConfigurationUseCase> sendAutoGenConfigurationUseCaseProvider,
      Provider<RefreshSensorInformationUseCase> refreshSensorInformationUseCaseProvider,
      Provider<RefreshLevellingStatusUseCase> refreshLevellingStatusUseCaseProvider,
      Provider<RefreshOemSpecificSerialNumberUseCase> refreshOemSpecificSerialNumberUseCaseProvider,
      Provider<RefreshCommonUserDefinedSettingsUseCase> refreshCommonUserDefinedSettingsUseCaseProvider) {
    return new RefreshAllStatesUseCase_Factory(refreshOutputStatesUseCaseProvider, refreshLightDimmingStatesUseCaseProvider, refreshAnalogInputStatesUseCaseProvider, refreshGeneralPurposeInputStatesUseCaseProvider, refreshSystemStatesUseCaseProvider, refreshOutputFaultStatesUseCaseProvider, refreshDeviceInformationUseCaseProvider, refreshWallSwitchBatteryInfoProvider, refreshRvmObjectStateUseCaseProvider, refreshAutoGenConfigurationUseCaseProvider, appStateProvider, sendAutoGenConfigurationUseCaseProvider, refreshSensorInformationUseCaseProvider, refreshLevellingStatusUseCaseProvider, refreshOemSpecificSerialNumberUseCaseProvider, refreshCommonUserDefinedSettingsUseCaseProvider);
  }
}
