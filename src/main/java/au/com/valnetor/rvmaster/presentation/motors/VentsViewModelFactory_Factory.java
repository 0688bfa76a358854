/*
 * Supplies VentsViewModelFactory instances to Dagger through twelve providers. These match the
 * first twelve dependencies of MotorsViewModel_Factory in type and order, leaving out only the
 * mode. The constructor and create() store the providers without calling them. get() resolves each
 * one once and passes the values to newInstance(), which calls the VentsViewModelFactory
 * constructor. Each get() call therefore yields a new VentsViewModelFactory, and the providers
 * decide whether the injected values themselves are shared.
 */
package au.com.valnetor.rvmaster.presentation.motors;

import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase;
import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType;
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenUseCase;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase;
import au.com.valnetor.rvmaster.domain.output.motors.OperateMotorUseCase;
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class VentsViewModelFactory_Factory implements Factory<VentsViewModelFactory> {
  private final Provider<Observable<List<Motor>>> motorsObservableProvider;

  private final Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider;

  private final Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider;

  private final Provider<OperateMotorUseCase> operateMotorUseCaseProvider;

  private final Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider;

  private final Provider<LockScreenUseCase> lockScreenUseCaseProvider;

  /**
   * Same type as the slideout lockout and non-cloud providers below, so only parameter position
   * separates these three Observable<Boolean> dependencies everywhere they are passed.
   */
  private final Provider<Observable<Boolean>> motorControlsDisabledObservableProvider;

  private final Provider<Observable<Boolean>> slideoutLockoutActiveObservableProvider;

  private final Provider<Observable<NullableWrapper<MotorLockoutType.LockoutType>>> motorLockoutTypeObservableProvider;

  private final Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider;

  /**
   * Unboxed to boolean on its way into newInstance(), so a null from this provider causes a
   * NullPointerException inside get().
   */
  private final Provider<Boolean> configSupportsVehicleLevellingProvider;

  /**
   * Last dependency here. Unlike MotorsViewModel_Factory, no Mode provider follows it, so the
   * target constructor receives twelve arguments.
   */
  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  /**
   * Holds each provider without resolving it, which defers all dependency work to get().
   */
  public VentsViewModelFactory_Factory(
      Provider<Observable<List<Motor>>> motorsObservableProvider,
      Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider,
      Provider<OperateMotorUseCase> operateMotorUseCaseProvider,
      Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider,
      Provider<LockScreenUseCase> lockScreenUseCaseProvider,
      Provider<Observable<Boolean>> motorControlsDisabledObservableProvider,
      Provider<Observable<Boolean>> slideoutLockoutActiveObservableProvider,
      Provider<Observable<NullableWrapper<MotorLockoutType.LockoutType>>> motorLockoutTypeObservableProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<Boolean> configSupportsVehicleLevellingProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    this.motorsObservableProvider = motorsObservableProvider;
    this.motorFaultsEnabledUseCaseProvider = motorFaultsEnabledUseCaseProvider;
    this.bleProtocolSupportedFeaturesObservableProvider =
        bleProtocolSupportedFeaturesObservableProvider;
    this.operateMotorUseCaseProvider = operateMotorUseCaseProvider;
    this.refreshOutputStatesUseCaseProvider = refreshOutputStatesUseCaseProvider;
    this.lockScreenUseCaseProvider = lockScreenUseCaseProvider;
    this.motorControlsDisabledObservableProvider = motorControlsDisabledObservableProvider;
    this.slideoutLockoutActiveObservableProvider = slideoutLockoutActiveObservableProvider;
    this.motorLockoutTypeObservableProvider = motorLockoutTypeObservableProvider;
    this.disableNonCloudControlsObservableProvider = disableNonCloudControlsObservableProvider;
    this.configSupportsVehicleLevellingProvider = configSupportsVehicleLevellingProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
  }

  @Override
  public VentsViewModelFactory get() {
    // Reads every provider on each call, in declaration order, and builds a new
    // VentsViewModelFactory. Nothing is remembered between calls, so two get() calls give two
    // distinct objects.
    return newInstance(motorsObservableProvider.get(), motorFaultsEnabledUseCaseProvider.get(), bleProtocolSupportedFeaturesObservableProvider.get(), operateMotorUseCaseProvider.get(), refreshOutputStatesUseCaseProvider.get(), lockScreenUseCaseProvider.get(), motorControlsDisabledObservableProvider.get(), slideoutLockoutActiveObservableProvider.get(), motorLockoutTypeObservableProvider.get(), disableNonCloudControlsObservableProvider.get(), configSupportsVehicleLevellingProvider.get(), enabledFeaturesProvider.get());
  }

  /**
   * Static alternative to the constructor with the same twelve parameters. It performs no checks,
   * so a null provider shows up only when get() runs.
   */
  public static VentsViewModelFactory_Factory create(
      Provider<Observable<List<Motor>>> motorsObservableProvider,
      Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider,
      Provider<OperateMotorUseCase> operateMotorUseCaseProvider,
      Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider,
      Provider<LockScreenUseCase> lockScreenUseCaseProvider,
      Provider<Observable<Boolean>> motorControlsDisabledObservableProvider,
      Provider<Observable<Boolean>> slideoutLockoutActiveObservableProvider,
      Provider<Observable<NullableWrapper<MotorLockoutType.LockoutType>>> motorLockoutTypeObservableProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<Boolean> configSupportsVehicleLevellingProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    return new VentsViewModelFactory_Factory(motorsObservableProvider, motorFaultsEnabledUseCaseProvider, bleProtocolSupportedFeaturesObservableProvider, operateMotorUseCaseProvider, refreshOutputStatesUseCaseProvider, lockScreenUseCaseProvider, motorControlsDisabledObservableProvider, slideoutLockoutActiveObservableProvider, motorLockoutTypeObservableProvider, disableNonCloudControlsObservableProvider, configSupportsVehicleLevellingProvider, enabledFeaturesProvider);
  }

  /**
   * Takes resolved values instead of providers, so callers can build a VentsViewModelFactory
   * without Dagger. The arguments are forwarded by position to the constructor, so their order
   * must stay in step with it.
   */
  public static VentsViewModelFactory newInstance(Observable<List<Motor>> motorsObservable,
      MotorFaultsEnabledUseCase motorFaultsEnabledUseCase,
      Observable<BleProtocolSupportedFeatures> bleProtocolSupportedFeaturesObservable,
      OperateMotorUseCase operateMotorUseCase, RefreshOutputStatesUseCase refreshOutputStatesUseCase,
      LockScreenUseCase lockScreenUseCase, Observable<Boolean> motorControlsDisabledObservable,
      Observable<Boolean> slideoutLockoutActiveObservable,
      Observable<NullableWrapper<MotorLockoutType.LockoutType>> motorLockoutTypeObservable,
      Observable<Boolean> disableNonCloudControlsObservable, boolean configSupportsVehicleLevelling,
      EnabledFeatures enabledFeatures) {
    return new VentsViewModelFactory(motorsObservable, motorFaultsEnabledUseCase, bleProtocolSupportedFeaturesObservable, operateMotorUseCase, refreshOutputStatesUseCase, lockScreenUseCase, motorControlsDisabledObservable, slideoutLockoutActiveObservable, motorLockoutTypeObservable, disableNonCloudControlsObservable, configSupportsVehicleLevelling, enabledFeatures);
  }
}
