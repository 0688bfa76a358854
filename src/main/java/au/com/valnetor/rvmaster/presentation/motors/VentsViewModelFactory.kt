/*
 * Builds the same MotorsViewModel as the motors factory, but in VENTS mode, so the shared view
 * model serves the vents screen. Every injected field is passed through unchanged and in
 * constructor order; none is used anywhere else in the class. The injector creates this factory,
 * and the lifecycle library calls create when a view model is first needed.
 */
package au.com.valnetor.rvmaster.presentation.motors

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase
import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenUseCase
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase
import au.com.valnetor.rvmaster.domain.output.motors.OperateMotorUseCase
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

class VentsViewModelFactory @Inject constructor (
    private val motorsObservable: Observable<List<Motor>>,
    private val motorFaultsEnabledUseCase: MotorFaultsEnabledUseCase,
    private val bleProtocolSupportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>,
    private val operateMotorUseCase: OperateMotorUseCase,
    private val refreshOutputStatesUseCase: RefreshOutputStatesUseCase,
    private val lockScreenUseCase: LockScreenUseCase,
    @Named("MOTOR_CONTROLS_DISABLED_OBSERVABLE")
    private val motorControlsDisabledObservable: Observable<Boolean>,
    @Named("SLIDEOUT_LOCKOUT_ACTIVE")
    private val slideoutLockoutActiveObservable: Observable<Boolean>,
    private val motorLockoutTypeObservable: Observable<NullableWrapper<MotorLockoutType.LockoutType>>,
    @Named("DISABLE_NON_CLOUD_CONTROLS_OBSERVABLE")
    private val disableNonCloudControlsObservable: Observable<Boolean>,
    @Named("CONFIG_SUPPORTS_VEHICLE_LEVELLING")
    private val configSupportsVehicleLevelling: Boolean,
    private val enabledFeatures: EnabledFeatures
): ViewModelProvider.NewInstanceFactory() {

    /**
     * The requested class is ignored; the cast succeeds only if modelClass is MotorsViewModel or
     * one of its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Mode.VENTS is the only difference from the motors factory; the other arguments must keep
        // MotorsViewModel's parameter order.
        return MotorsViewModel(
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
            enabledFeatures,
            MotorsViewModel.Mode.VENTS) as T
    }
}
