/*
 * Works out which sections the sensors screen shows. It combines the node's BLE supported
 * features, which arrive on an Rx stream, with the user's show settings from
 * UserSettingsRepository. init subscribes and keeps the latest features, and each emission and
 * each explicit refresh call rebuild one Triple and post it to LiveData. The tire, propane and
 * temperature delegate interfaces forward to the injected implementations, and onCleared clears
 * those implementations as well.
 */
package au.com.valnetor.rvmaster.presentation.sensors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.sensor.model.Axle
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

/**
 * The sensors screen: the three sensor delegates plus which sections (visible axles, temperature,
 * propane) the node supports and the user chose to show.
 */
class SensorViewModel @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository,
    private val bleSupportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>,
    @Named("TIRE_SENSOR_CONFIG") private val tireSensorConfiguration: TireSensorConfiguration?,
    private val tireSensorDelegate: TireSensorDelegateImpl,
    private val propaneSensorDelegate: PropaneSensorDelegateImpl,
    private val temperatureSensorDelegate: TemperatureSensorDelegateImpl
) : BaseViewModel(),
    TireSensorDelegate by tireSensorDelegate,
    PropaneSensorDelegate by propaneSensorDelegate,
    TemperatureSensorDelegate by temperatureSensorDelegate {

    /**
     * First element is the ordered visible axles, empty when the node has no tire sensors. Second
     * is whether the temperature section shows, and third is whether the propane section shows.
     */
    private val sensorSectionVisibility = MutableLiveData<Triple<List<Axle>, Boolean, Boolean>>()
    /**
     * Latest features from the node. It stays null until the first emission, and until then
     * refresh returns without posting anything.
     */
    private var supportedFeatures: BleProtocolSupportedFeatures? = null
    private var supportedFeaturesDisposable: Disposable? = null

    fun init() {
        // Disposing the earlier subscription first means calling init again replaces the
        // subscriber instead of adding a second one.
        supportedFeaturesDisposable?.dispose()
        // Receiving on the main thread matters because refresh sets LiveData.value, which must be
        // called on the main thread.
        supportedFeaturesDisposable = bleSupportedFeaturesObservable.observeOnMainThread().subscribe {
            supportedFeatures = it
            refresh()
        }
    }

    /**
     * Re-reads the user's show settings; nothing is emitted before the supported features arrive.
     */
    fun refresh() {
        val features = supportedFeatures ?: return
        // Each section needs both node support and the user's setting. For example,
        // temperatureSensors true with showTemperatureSensors false gives false for the second
        // element.
        sensorSectionVisibility.value = Triple(
            if (features.tireSensors) getVisibleOrderedAxles(
                isFrontAxleVisible = userSettingsRepository.showFrontAxle,
                isMiddleAxleVisible = userSettingsRepository.showMiddleAxle,
                isRearAxleVisible = userSettingsRepository.showRearAxle,
                tireSensorConfiguration = tireSensorConfiguration
            ) else emptyList(),
            features.temperatureSensors && userSettingsRepository.showTemperatureSensors,
            features.propaneSensors && userSettingsRepository.showPropaneSensors
        )
    }

    fun sensorSectionVisibility(): LiveData<Triple<List<Axle>, Boolean, Boolean>> = sensorSectionVisibility

    fun onNavigateToSensorSettings() {
        navigateTo(NavigationAction.STATUS_SETTINGS)
    }

    public override fun onCleared() {
        super<BaseViewModel>.onCleared()
        // Delegation with by only forwards interface members, so each Impl's onCleared has to be
        // called explicitly here after feature updates stop.
        supportedFeaturesDisposable?.dispose()
        tireSensorDelegate.onCleared()
        propaneSensorDelegate.onCleared()
        temperatureSensorDelegate.onCleared()
    }

    /**
     * Navigation target posted by onNavigateToSensorSettings.
     */
    enum class NavigationAction : Navigation.Action {
        STATUS_SETTINGS
    }
}
