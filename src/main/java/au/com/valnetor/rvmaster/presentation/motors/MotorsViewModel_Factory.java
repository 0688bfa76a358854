/*
 * Supplies MotorsViewModel instances to Dagger by holding thirteen providers, one for each
 * constructor argument, and resolving them only when get() is called. The constructor and create()
 * just store the providers. get() pulls a value from each provider in parameter order and hands
 * them to newInstance(), which calls the MotorsViewModel constructor directly. Nothing is cached,
 * so every get() call builds a new view model; whether the injected use cases and observables are
 * shared depends on the providers passed in. newInstance() can also be called alone when the
 * dependencies are already resolved.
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

public final class MotorsViewModel_Factory implements Factory<MotorsViewModel> {
  private final Provider<Observable<List<Motor>>> motorsObservableProvider;

  private final Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider;

  private final Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider;

  private final Provider<OperateMotorUseCase> operateMotorUseCaseProvider;

  private final Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider;

  private final Provider<LockScreenUseCase> lockScreenUseCaseProvider;

  /**
   * One of three providers of the same type Observable<Boolean>. The constructor, create() and
   * newInstance() tell them apart only by position, so reordering parameters would still compile
   * but wire the wrong stream into the view model.
   */
  private final Provider<Observable<Boolean>> motorControlsDisabledObservableProvider;

  private final Provider<Observable<Boolean>> slideoutLockoutActiveObservableProvider;

  private final Provider<Observable<NullableWrapper<MotorLockoutType.LockoutType>>> motorLockoutTypeObservableProvider;

  private final Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider;

  /**
   * Held boxed here but unboxed to the primitive boolean when get() passes it to newInstance(). A
   * provider that returns null would make get() throw NullPointerException before any view model
   * is built.
   */
  private final Provider<Boolean> configSupportsVehicleLevellingProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  /**
   * Mode is the one dependency this factory has that VentsViewModelFactory_Factory lacks, and it
   * is passed last to the MotorsViewModel constructor.
   */
  private final Provider<MotorsViewModel.Mode> modeProvider;

  public MotorsViewModel_Factory(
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
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<MotorsViewModel.Mode> modeProvider) {
    // The constructor only stores references and invokes no provider, so building the factory does
    // no dependency work until get() runs.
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
    this.modeProvider = modeProvider;
  }

  @Override
  public MotorsViewModel get() {
    // Calls each provider exactly once per call, in constructor-parameter order, so a provider
    // with side effects or scoping is hit once for each view model created. The result is always a
    // fresh MotorsViewModel from newInstance().
    return newInstance(motorsObservableProvider.get(), motorFaultsEnabledUseCaseProvider.get(), bleProtocolSupportedFeaturesObservableProvider.get(), operateMotorUseCaseProvider.get(), refreshOutputStatesUseCaseProvider.get(), lockScreenUseCaseProvider.get(), motorControlsDisabledObservableProvider.get(), slideoutLockoutActiveObservableProvider.get(), motorLockoutTypeObservableProvider.get(), disableNonCloudControlsObservableProvider.get(), configSupportsVehicleLevellingProvider.get(), enabledFeaturesProvider.get(), modeProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no null checks or caching, so a null
   * provider only surfaces when get() dereferences it.
   */
  public static MotorsViewModel_Factory create(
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
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<MotorsViewModel.Mode> modeProvider) {
    return new MotorsViewModel_Factory(motorsObservableProvider, motorFaultsEnabledUseCaseProvider, bleProtocolSupportedFeaturesObservableProvider, operateMotorUseCaseProvider, refreshOutputStatesUseCaseProvider, lockScreenUseCaseProvider, motorControlsDisabledObservableProvider, slideoutLockoutActiveObservableProvider, motorLockoutTypeObservableProvider, disableNonCloudControlsObservableProvider, configSupportsVehicleLevellingProvider, enabledFeaturesProvider, modeProvider);
  }

  /**
   * Bypasses the providers entirely: callers pass already-resolved values. The argument order must
   * match the MotorsViewModel constructor exactly, because the call below forwards the arguments
   * by position.
   */
  public static MotorsViewModel newInstance(Observable<List<Motor>> motorsObservable,
      MotorFaultsEnabledUseCase motorFaultsEnabledUseCase,
      Observable<BleProtocolSupportedFeatures> bleProtocolSupportedFeaturesObservable,
      OperateMotorUseCase operateMotorUseCase, RefreshOutputStatesUseCase refreshOutputStatesUseCase,
      LockScreenUseCase lockScreenUseCase, Observable<Boolean> motorControlsDisabledObservable,
      Observable<Boolean> slideoutLockoutActiveObservable,
      Observable<NullableWrapper<MotorLockoutType.LockoutType>> motorLockoutTypeObservable,
      Observable<Boolean> disableNonCloudControlsObservable, boolean configSupportsVehicleLevelling,
      EnabledFeatures enabledFeatures, MotorsViewModel.Mode mode) {
    return new MotorsViewModel(motorsObservable, motorFaultsEnabledUseCase, bleProtocolSupportedFeaturesObservable, operateMotorUseCase, refreshOutputStatesUseCase, lockScreenUseCase, motorControlsDisabledObservable, slideoutLockoutActiveObservable, motorLockoutTypeObservable, disableNonCloudControlsObservable, configSupportsVehicleLevelling, enabledFeatures, mode);
  }
}
