/*
 * Builds MotorsViewModelFactory instances from twelve providers. These cover the motor list
 * stream, the motor-fault, motor-operation, refresh and lock-screen use cases, BLE protocol
 * features, several lockout and control-disable streams, a vehicle-levelling config flag and the
 * enabled feature set. get() resolves every provider once per call and forwards the values to
 * newInstance, which passes them by position to the MotorsViewModelFactory constructor. The fields
 * are declared in a different order from the constructor's parameters; only the parameter order
 * shared by the constructor, create, get and newInstance has to line up.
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

public final class MotorsViewModelFactory_Factory implements Factory<MotorsViewModelFactory> {
  private final Provider<Observable<List<Motor>>> motorsObservableProvider;

  /**
   * Boxed Boolean; get() unboxes it, so a null value throws NullPointerException there and no
   * factory is built.
   */
  private final Provider<Boolean> configSupportsVehicleLevellingProvider;

  private final Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider;

  private final Provider<Observable<BleProtocolSupportedFeatures>>
      bleProtocolSupportedFeaturesObservableProvider;

  private final Provider<OperateMotorUseCase> operateMotorUseCaseProvider;

  private final Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider;

  /**
   * RxJava 2 Observables cannot emit null, so this stream carries NullableWrapper items around the
   * lockout type rather than bare values.
   */
  private final Provider<Observable<NullableWrapper<MotorLockoutType.LockoutType>>>
      motorLockoutTypeObservableProvider;

  /**
   * One of three Observable<Boolean> providers, alongside slideoutLockoutActive and
   * disableNonCloudControls. Because their types are identical, the compiler cannot catch them
   * being swapped, so their positions must be checked by hand.
   */
  private final Provider<Observable<Boolean>> motorControlsDisabledObservableProvider;

  private final Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider;

  private final Provider<LockScreenUseCase> lockScreenUseCaseProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  private final Provider<Observable<Boolean>> slideoutLockoutActiveObservableProvider;

  /**
   * The three Boolean streams sit seventh, eighth and tenth, with the lockout-type stream between
   * the second and third; create() and newInstance use exactly this order.
   */
  public MotorsViewModelFactory_Factory(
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
    this.bleProtocolSupportedFeaturesObservableProvider = bleProtocolSupportedFeaturesObservableProvider;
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

  /**
   * Each call yields a new MotorsViewModelFactory with freshly resolved values; if any provider
   * throws, no factory is built.
   */
  @Override
  public MotorsViewModelFactory get() {
    // Positions 7, 8 and 10 are motorControlsDisabled, slideoutLockoutActive and
    // disableNonCloudControls; moving any of them here still compiles but feeds the wrong stream
    // to the constructor.
    return newInstance(
        motorsObservableProvider.get(),
        motorFaultsEnabledUseCaseProvider.get(),
        bleProtocolSupportedFeaturesObservableProvider.get(),
        operateMotorUseCaseProvider.get(),
        refreshOutputStatesUseCaseProvider.get(),
        lockScreenUseCaseProvider.get(),
        motorControlsDisabledObservableProvider.get(),
        slideoutLockoutActiveObservableProvider.get(),
        motorLockoutTypeObservableProvider.get(),
        disableNonCloudControlsObservableProvider.get(),
        configSupportsVehicleLevellingProvider.get(),
        enabledFeaturesProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static MotorsViewModelFactory_Factory create(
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
    return new MotorsViewModelFactory_Factory(
        motorsObservableProvider,
        motorFaultsEnabledUseCaseProvider,
        bleProtocolSupportedFeaturesObservableProvider,
        operateMotorUseCaseProvider,
        refreshOutputStatesUseCaseProvider,
        lockScreenUseCaseProvider,
        motorControlsDisabledObservableProvider,
        slideoutLockoutActiveObservableProvider,
        motorLockoutTypeObservableProvider,
        disableNonCloudControlsObservableProvider,
        configSupportsVehicleLevellingProvider,
        enabledFeaturesProvider);
  }

  /**
   * The one place that maps values onto the MotorsViewModelFactory constructor. For example, a
   * call that swapped slideoutLockoutActiveObservable and disableNonCloudControlsObservable would
   * still compile and feed each stream into the other's parameter, whereas swapping differently
   * typed arguments such as operateMotorUseCase and lockScreenUseCase is rejected.
   */
  public static MotorsViewModelFactory newInstance(
      Observable<List<Motor>> motorsObservable,
      MotorFaultsEnabledUseCase motorFaultsEnabledUseCase,
      Observable<BleProtocolSupportedFeatures> bleProtocolSupportedFeaturesObservable,
      OperateMotorUseCase operateMotorUseCase,
      RefreshOutputStatesUseCase refreshOutputStatesUseCase,
      LockScreenUseCase lockScreenUseCase,
      Observable<Boolean> motorControlsDisabledObservable,
      Observable<Boolean> slideoutLockoutActiveObservable,
      Observable<NullableWrapper<MotorLockoutType.LockoutType>> motorLockoutTypeObservable,
      Observable<Boolean> disableNonCloudControlsObservable,
      boolean configSupportsVehicleLevelling,
      EnabledFeatures enabledFeatures) {
    // Arguments go through unchanged; any null passed in reaches the MotorsViewModelFactory
    // constructor as it is, except configSupportsVehicleLevelling, which is already a primitive
    // here.
    return new MotorsViewModelFactory(
        motorsObservable,
        motorFaultsEnabledUseCase,
        bleProtocolSupportedFeaturesObservable,
        operateMotorUseCase,
        refreshOutputStatesUseCase,
        lockScreenUseCase,
        motorControlsDisabledObservable,
        slideoutLockoutActiveObservable,
        motorLockoutTypeObservable,
        disableNonCloudControlsObservable,
        configSupportsVehicleLevelling,
        enabledFeatures);
  }
}
