/*
 * Turns three sensor streams into LiveData lists of battery level rows, plus visibility flags for
 * the temperature and propane sections. All subscriptions are made in init and held in one
 * CompositeDisposable, which onCleared clears. Tire rows follow the tire stream alone. Temperature
 * and propane rows combine their sensor list with the latest protocol feature flags, so nothing is
 * published for those sections until both sources have emitted at least once. A section is visible
 * only when the protocol supports it, the feature is enabled and its sensor list is not empty.
 */
package au.com.valnetor.rvmaster.presentation.batterylevels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.presentation.batterylevels.adapter.BatteryLevelItem

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

@PerActivity
class BatteryLevelsViewModel @Inject constructor(
    tireSensorsObserver: Observable<List<RvmnSensor.TireSensor>>,
    temperatureSensorsObserver: Observable<List<RvmnSensor.TemperatureSensor>>,
    propaneSensorsObserver: Observable<List<RvmnSensor.PropaneSensor>>,
    private val enabledFeatures: EnabledFeatures,
    bleProtocolSupportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>
) : ViewModel() {

    /**
     * Each LiveData has no value until its stream first emits, so observers see nothing before
     * then.
     */
    private var tireSensorItems: MutableLiveData<List<BatteryLevelItem>> = MutableLiveData()
    private var temperatureSensorItems: MutableLiveData<List<BatteryLevelItem>> = MutableLiveData()
    private var propaneSensorItems: MutableLiveData<List<BatteryLevelItem>> = MutableLiveData()

    private var areTempeartureSensorsVisible: MutableLiveData<Boolean> = MutableLiveData()
    private var arePropaneSensorsVisible: MutableLiveData<Boolean> = MutableLiveData()

    private var compositeSubscription: CompositeDisposable = CompositeDisposable()

    /**
     * These subscriptions set LiveData.value directly, which must happen on the main thread, and
     * no scheduler is applied here, so the streams must deliver there.
     */
    init {

        compositeSubscription.add(
            tireSensorsObserver.subscribe { sensors ->
                tireSensorItems.value = sensors.map { BatteryLevelItem.create(it) }
            }
        )

        compositeSubscription.add(
            Observables.combineLatest(
                temperatureSensorsObserver, bleProtocolSupportedFeaturesObservable
            ).subscribe { (sensors, protocolFeatures) ->
                areTempeartureSensorsVisible.value = protocolFeatures.temperatureSensors &&
                    enabledFeatures.areTemperatureSensorsEnabled &&
                    sensors.isNotEmpty()

                temperatureSensorItems.value = sensors.map { BatteryLevelItem.create(it) }
            }
        )

        compositeSubscription.add(
            Observables.combineLatest(
                propaneSensorsObserver, bleProtocolSupportedFeaturesObservable
            ).subscribe { (sensors, protocolFeatures) ->
                arePropaneSensorsVisible.value = protocolFeatures.propaneSensors &&
                    enabledFeatures.arePropaneSensorsEnabled &&
                    sensors.isNotEmpty()

                propaneSensorItems.value = sensors.map { BatteryLevelItem.create(it) }
            }
        )
    }

    override fun onCleared() {
        // Disposing the subscriptions stops the streams from writing into LiveData after the
        // ViewModel is gone.
        compositeSubscription.clear()
        super.onCleared()
    }

    /**
     * Exposed as read-only LiveData so only this ViewModel can post values.
     */
    fun tireSensorItems(): LiveData<List<BatteryLevelItem>> = tireSensorItems

    fun temperatureSensorItems(): LiveData<List<BatteryLevelItem>> = temperatureSensorItems

    fun propaneSensorItems(): LiveData<List<BatteryLevelItem>> = propaneSensorItems

    fun areTempeartureSensorsVisible() = areTempeartureSensorsVisible

    fun arePropaneSensorsVisible() = arePropaneSensorsVisible
}
