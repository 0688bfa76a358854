/*
 * Builds the app's view of a vehicle controller's node state for dependency injection, from one
 * NodeState snapshot and one shared stream of later NodeState updates. provideNodeState reads the
 * snapshot from NodeStateRepository once, and updates pushed into the singleton
 * PublishProcessor<NodeState> reach subscribers through provideNodeStateObservable. Most feature
 * providers follow the same recipe: filter updates to those carrying the feature, map to it, start
 * with the snapshot's value, and pass each emission through a clone call or clone helper. Nullable
 * features are wrapped in NullableWrapper, because RxJava 2 streams cannot emit null. A separate
 * singleton processor carries configuration change events, and a private preferences file holds
 * the extended-config flag.
 */
package au.com.valnetor.rvmaster.application.injection.module

import android.content.Context

import au.com.valnetor.rvmaster.application.extensions.cloneClimateZones
import au.com.valnetor.rvmaster.application.extensions.cloneFans
import au.com.valnetor.rvmaster.application.extensions.cloneFuelTanks
import au.com.valnetor.rvmaster.application.extensions.cloneInverters
import au.com.valnetor.rvmaster.application.extensions.cloneLights
import au.com.valnetor.rvmaster.application.extensions.cloneMotors
import au.com.valnetor.rvmaster.application.extensions.clonePropaneSensor
import au.com.valnetor.rvmaster.application.extensions.cloneSensorSlots
import au.com.valnetor.rvmaster.application.extensions.cloneTemperatureSensor
import au.com.valnetor.rvmaster.application.extensions.cloneTemperatures
import au.com.valnetor.rvmaster.application.extensions.cloneTireSensor
import au.com.valnetor.rvmaster.application.extensions.cloneVoltages
import au.com.valnetor.rvmaster.application.extensions.cloneWallSwitches
import au.com.valnetor.rvmaster.application.extensions.cloneWaterTanks
import au.com.valnetor.rvmaster.application.extensions.filterPropaneSensors
import au.com.valnetor.rvmaster.application.extensions.filterTemperatureSensors
import au.com.valnetor.rvmaster.application.extensions.filterTireSensors
import au.com.valnetor.rvmaster.application.extensions.mapIfNotNull
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.data.configuration.VehicleConfiguration
import au.com.valnetor.rvmaster.domain.BleExtender.model.BleExtender
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration
import au.com.valnetor.rvmaster.domain.autogen.AutoGenSmartStartStatus
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.generator.model.Generator
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank
import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.OutsideTemperatureSensor
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank
import au.com.valnetor.rvmaster.domain.input.digital.model.ShorePower
import au.com.valnetor.rvmaster.domain.input.system.model.AutoGenEnabledState
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter
import au.com.valnetor.rvmaster.domain.levelling.Levelling
import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.model.OutputErrorState
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.node.NodeStateRepository
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor
import au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan
import au.com.valnetor.rvmaster.domain.output.onoff.fueling.FuelStation
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import au.com.valnetor.rvmaster.domain.solar.model.GoPower
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion
import au.com.valnetor.rvmaster.domain.versioning.model.GatewayVersionInformation
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

import io.reactivex.processors.PublishProcessor

import javax.inject.Named
import javax.inject.Singleton

/**
 * Including ConfigJsonModule puts its bindings into any component that installs this module.
 */
@Module(includes = [
    ConfigJsonModule::class
])
class NodeStateModule {


    companion object {

        const val CONFIG_JSON_STRING = "CONFIG_JSON_STRING"
        const val VEHICLE_CONFIGURATION_JSON_FILE_NAME = "vehicle_configuration.json"
        const val VEHICLE_MODEL_INFO_JSON_FILE_NAME = "vehicle_model_info.json"
        const val APP_STATE_JSON_FILE_NAME = "app_state.json"

        const val START_WITH_RAW_JSON = "START_WITH_RAW_JSON_PREF"
        const val AUTOGEN_ENABLED = "AUTOGEN_ENABLED"

        const val HAS_GENERATOR = "HAS_GENERATOR"
        const val HAS_INVERTERS = "HAS_INVERTERS"

        const val IS_EXTENDED_CONFIG = "IS_EXTENDED_CONFIG"

        const val OVERVOLTAGE_OBSERVER = "OVERVOLTAGE_OBSERVER"

        const val MOTOR_CONTROLS_DISABLED_OBSERVABLE = "MOTOR_CONTROLS_DISABLED_OBSERVABLE"

        const val SLIDEOUT_LOCKOUT_ACTIVE = "SLIDEOUT_LOCKOUT_ACTIVE"

        const val IS_TAP_AND_HOLD_GENERATOR = "IS_TAP_AND_HOLD_GENERATOR"
        const val VEHICLE_SUPPORTS_AUTOGEN = "VEHICLE_SUPPORTS_AUTOGEN"

        const val VEHICLE_LEVELLING_OBSERVER = "VEHICLE_LEVELLING_OBSERVER"

        const val CONFIG_SUPPORTS_VEHICLE_LEVELLING = "CONFIG_SUPPORTS_VEHICLE_LEVELLING"

        const val HAS_MOTOR_SETTINGS = "HAS_MOTOR_SETTINGS"

        const val TIRE_SENSOR_CONFIG = "TIRE_SENSOR_CONFIG"

        const val GOPOWER_SUPPORTED = "GOPOWER_SUPPORTED"

        const val NODE_SUPPORTS_WRITING_TO_EXTERNAL_FLASH = "NODE_SUPPORTS_WRITING_TO_EXTERNAL_FLASH"

        const val DEVICES_CONNECTED_VIA_BLUETOOTH = "DEVICES_CONNECTED_VIA_BLUETOOTH"

        const val CLOUD_SCHEMA_VERSION_OBSERVER = "CLOUD_SCHEMA_VERSION_OBSERVER"

        const val CURRENT_CONFIGURATION_IO_VERSION = "CURRENT_CONFIGURATION_IO_VERSION"

        const val GATEWAY_VERSIONING = "GATEWAY_VERSIONING"

        const val CURRENT_DEVICE_INFORMATION = "CURRENT_DEVICE_INFORMATION"

        const val NODE_PREFERENCES = "NODE_PREFERENCES"
    }

    /**
     * Singleton so that whoever emits configuration changes and whoever observes them share the
     * same processor; a PublishProcessor keeps no history, so an event sent before anyone
     * subscribes is lost.
     */
    @Provides
    @Singleton
    fun provideConfigurationChangePublisher(): PublishProcessor<ConfigurationChangeEvent> {
        return PublishProcessor.create()
    }

   /**
    * Unscoped, so each injection gets a new serialized wrapper around the shared processor;
    * serialize makes onNext calls from different threads arrive one at a time, and toObservable
    * drops Flowable backpressure.
    */
   @Provides
   fun provideConfigurationChangedObservable(
           publisher: PublishProcessor<ConfigurationChangeEvent>
   ): Observable<ConfigurationChangeEvent> {
       return publisher.serialize().toObservable()
   }

    /**
     * Nullable: consumers get null when the snapshot has no model info, otherwise the result of
     * clone().
     */
    @Provides
    fun provideCurrentVehicleModelInfo(nodeState: NodeState): VehicleModelInfo? {
        return nodeState.vehicleModelInfo?.clone()
    }

    /**
     * Precondition: the injected snapshot must have currentVehicle set, otherwise the !! throws a
     * NullPointerException during injection.
     */
    @Provides
    fun provideCurrentVehicle(nodeState: NodeState): Vehicle {
        return nodeState.currentVehicle!!
    }

    /**
     * Unscoped, so a new VehicleConfiguration is parsed from the named JSON string on every
     * injection.
     */
    @Provides
    fun provideVehicleConfiguration(@Named(CONFIG_JSON_STRING) jsonString: String) = VehicleConfiguration.newInstance(jsonString)

    /**
     * Singleton processor into which updated NodeState values are pushed;
     * provideNodeStateObservable is its only reader in this module.
     */
    @Provides
    @Singleton
    fun provideNodeStatePublishProcessor(): PublishProcessor<NodeState> {
        return PublishProcessor.create()
    }

    /**
     * Singleton, so the repository is read once per component; every startWith below uses this
     * same injected instance, and later changes arrive only through the observable.
     */
    @Provides
    @Singleton
    fun provideNodeState(repository: NodeStateRepository): NodeState {
        return repository.retrieveNodeState()
    }

    /**
     * publish().autoConnect() subscribes to the processor when the first subscriber arrives and
     * stays connected after subscribers leave, so all feature streams share one upstream
     * subscription. Updates pushed before that first subscriber are dropped. observeOnMainThread
     * is the last operator, so it applies to every chain built on this observable.
     */
    @Provides
    @Singleton
    fun provideNodeStateObservable(publishProcessor: PublishProcessor<NodeState>): Observable<NodeState> =
            publishProcessor.toObservable().serialize().publish().autoConnect().observeOnMainThread()

    /**
     * Returns the clone of the snapshot's zones, not live data; use provideClimateZonesObservable
     * for updates.
     */
    @Provides
    fun provideClimateZones(nodeState: NodeState) = nodeState.climateZones.cloneClimateZones()

    @Provides
    fun provideSupportedFeatures(nodeState: NodeState) = nodeState.supportedFeatures.clone()
    /**
     * Updates with an empty zone list are filtered out, so subscribers keep the last non-empty
     * list. Example: snapshot has 2 zones, an update has 0 and the next has 3; subscribers see 2,
     * then 3. The final map runs after startWith, so the snapshot list is cloned too. The list
     * providers below follow this same pattern.
     */
    @Provides
    fun provideClimateZonesObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<List<ClimateZone>> =
        nodeStateObservable.filter { it.climateZones.isNotEmpty() }
            .map { it.climateZones }
            .startWith(nodeState.climateZones)
            .map { it.cloneClimateZones() }


    @Provides
    fun provideGenerator(nodeState: NodeState): Generator? = nodeState.generator?.clone()

    /**
     * True only when the injected snapshot has a generator; this is fixed at injection and does
     * not follow later updates.
     */
    @Provides
    @Named(HAS_GENERATOR)
    fun provideHasGenerator(nodeState: NodeState): Boolean  = nodeState.generator != null

    /**
     * Mode 0 is Context.MODE_PRIVATE; the file name is "node_preferences". Unscoped, so each
     * injection wraps the same file in a new RxSharedPreferences.
     */
    @Provides
    @Named(NODE_PREFERENCES)
    fun provideRxSharedPreferences(context: Context): RxSharedPreferences {
        return RxSharedPreferences.create(context.getSharedPreferences("node_preferences", 0))
    }

    /**
     * Returns a Preference handle rather than a value, so callers can read, write or observe it;
     * the flag reads false until something sets it.
     */
    @Named(IS_EXTENDED_CONFIG)
    @Provides
    fun provideIsExtendedConfig(@Named(NODE_PREFERENCES) pref: RxSharedPreferences): Preference<Boolean> =
        pref.getBoolean(IS_EXTENDED_CONFIG, false)


    /**
     * The start value wraps null when the snapshot has no generator; after that only updates with
     * a generator get through, so the stream never goes back to null once a generator has been
     * seen.
     */
    @Provides
    fun provideGeneratorObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<NullableWrapper<Generator>> =
            nodeStateObservable.filter { it.generator != null }
                    .map { NullableWrapper(it.generator?.clone()) }
                    .startWith(NullableWrapper(nodeState.generator?.clone()))

    /**
     * Motors use the same non-empty filter, so a state that clears the list never reaches
     * subscribers.
     */
    @Provides
    fun provideMotorsObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<List<Motor>> =
        nodeStateObservable.filter { it.motors.isNotEmpty() }
            .map { it.motors }
            .startWith(nodeState.motors)
            .map { it.cloneMotors() }

    @Provides
    fun provideLightsObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<List<Light>> =
        nodeStateObservable.filter { it.lights.isNotEmpty() }
            .map { it.lights }
            .startWith(nodeState.lights)
            .map { it.cloneLights() }

    /**
     * Snapshot-only lights list, cloned; it does not change after injection.
     */
    @Provides
    fun provideLights(nodeState: NodeState)= nodeState.lights.cloneLights()

    @Provides
    @Singleton
    fun provideFansObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<List<Fan>> =
        nodeStateObservable.filter { it.fans.isNotEmpty() }
            .map { it.fans }
            .startWith(nodeState.fans)
            .map { it.cloneFans() }

    /**
     * The water pump and the three water heater streams below share one behaviour: the start value
     * may wrap null, and after that only non-null values are emitted.
     */
    @Provides
    fun provideWaterPumpObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<NullableWrapper<WaterPump>> =
        nodeStateObservable.filter { it.waterPump != null }
            .map { NullableWrapper(it.waterPump?.clone()) }
            .startWith(NullableWrapper(nodeState.waterPump?.clone()))

    @Provides
    fun provideLineWaterHeatersObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<NullableWrapper<LineWaterHeaters>> =
            nodeStateObservable.filter { it.lineWaterHeaters != null }
                    .map { NullableWrapper(it.lineWaterHeaters?.clone()) }
                    .startWith(NullableWrapper(nodeState.lineWaterHeaters?.clone()))

    @Provides
    fun provideElectricWaterHeaterObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState):
            Observable<NullableWrapper<ElectricWaterHeater>> =
            nodeStateObservable.filter { it.electricWaterHeater != null }
                    .map { NullableWrapper(it.electricWaterHeater?.clone()) }
                    .startWith(NullableWrapper(nodeState.electricWaterHeater?.clone()))

    @Provides
    fun provideGasWaterHeaterObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState):
            Observable<NullableWrapper<GasWaterHeater>> =
            nodeStateObservable.filter { it.gasWaterHeater != null }
                    .map { NullableWrapper(it.gasWaterHeater?.clone()) }
                    .startWith(NullableWrapper(nodeState.gasWaterHeater?.clone()))

    /**
     * Water and fuel tanks follow the same list recipe: empty lists in updates are skipped, and
     * each emitted list is cloned.
     */
    @Provides
    fun provideWaterTanksObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<List<WaterTank>> =
        nodeStateObservable.filter { it.waterTanks.isNotEmpty() }
            .map { it.waterTanks }
            .startWith(nodeState.waterTanks)
            .map { it.cloneWaterTanks() }

    @Provides
    fun provideFuelTanksObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<List<FuelTank>> =
        nodeStateObservable.filter { it.fuelTanks.isNotEmpty() }
            .map { it.fuelTanks }
            .startWith(nodeState.fuelTanks)
            .map { it.cloneFuelTanks() }

    // Null when the vehicle has no fuel station
    @Provides
    fun providesIsFuelingObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<NullableWrapper<FuelStation>>? =
            nodeState.fuelStation?.let {
                // The choice between a stream and null is made once, against the injected
                // snapshot; if a fuel station first appears in a later update, consumers that were
                // already injected still hold null. Inside the filter, it refers to each update,
                // not to the snapshot's fuel station.
                nodeStateObservable.filter { it.fuelStation != null }
                        .map { NullableWrapper(it.fuelStation?.clone()) }
                        .startWith(NullableWrapper(nodeState.fuelStation?.clone()))
            }


    /**
     * Voltages and outside temperature sensors keep the list recipe; temperatures use
     * cloneTemperatures for their clone.
     */
    @Provides
    fun provideVoltagesObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<List<Voltage>> =
        nodeStateObservable.filter { it.voltages.isNotEmpty() }
            .map { it.voltages }
            .startWith(nodeState.voltages)
            .map { it.cloneVoltages() }

    @Provides
    fun provideTemperaturesObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<List<OutsideTemperatureSensor>> =
        nodeStateObservable.filter { it.outsideTemperatureSensors.isNotEmpty() }
            .map { it.outsideTemperatureSensors }
            .startWith(nodeState.outsideTemperatureSensors)
            .map { it.cloneTemperatures() }

    /**
     * Snapshot-only copy for consumers that do not need updates; the observable below tracks
     * changes.
     */
    @Provides
    fun provideWallSwitches(nodeState: NodeState):List<WallSwitch> = nodeState.wallSwitches.cloneWallSwitches()

    @Provides
    fun provideWallSwitchesObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<List<WallSwitch>> =
        nodeStateObservable.filter { it.wallSwitches.isNotEmpty() }
            .map { it.wallSwitches }
            .startWith(nodeState.wallSwitches)
            .map { it.cloneWallSwitches() }

    @Provides
    fun provideInvertersObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<List<Inverter>> =
            nodeStateObservable.filter { it.inverters.isNotEmpty() }
                    .map { it.inverters }
                    .startWith(nodeState.inverters)
                    .map { it.cloneInverters() }

    /**
     * Derived from the inverter stream, whose empty updates are filtered out, so this emits the
     * snapshot's answer first and then only true. Example: snapshot with no inverters emits false;
     * an update with 2 inverters emits true; a later update with 0 emits nothing.
     */
    @Provides
    @Named(HAS_INVERTERS)
    fun provideHasInvertersObservable(invertersObservable: Observable<List<Inverter>>): Observable<Boolean> = invertersObservable.map { it.isNotEmpty() }

    /**
     * Each systemStatus-based stream reads the snapshot's systemStatus directly in startWith
     * without a null check, so the injected snapshot must carry one; only updates with a
     * systemStatus are mapped.
     */
    @Named(MOTOR_CONTROLS_DISABLED_OBSERVABLE)
    @Provides
    fun provideMotorsControlDisabledObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<Boolean> =
        nodeStateObservable.filter { it.systemStatus != null }
            .map { it.systemStatus.motorControlsDisabled }
            .startWith(nodeState.systemStatus.motorControlsDisabled)

    /**
     * Same recipe as above, carrying the over-voltage flag from each status update.
     */
    @Named(OVERVOLTAGE_OBSERVER)
    @Provides
    fun provideOverVoltageObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<Boolean> =
            nodeStateObservable.filter { it.systemStatus != null }
                    .map { it.systemStatus.overVoltage }
                    .startWith(nodeState.systemStatus.overVoltage)

    /**
     * Emits the AutoGenEnabledState from each status update, starting from the snapshot's value.
     */
    @Named(AUTOGEN_ENABLED)
    @Provides
    fun provideAutogenEnabledObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<AutoGenEnabledState> =
        nodeStateObservable.filter { it.systemStatus != null }
            .map { it.systemStatus.autoGenEnabled }
            .startWith(nodeState.systemStatus.autoGenEnabled)

    @Named(SLIDEOUT_LOCKOUT_ACTIVE)
    @Provides
    fun provideSlideoutLockoutActiveObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<Boolean> =
            nodeStateObservable.filter { it.systemStatus != null }
                    .map { it.systemStatus.slideoutLockoutActive }
                    .startWith(nodeState.systemStatus.slideoutLockoutActive)

    @Provides
    fun provideAutogenSmartStartStatusObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<AutoGenSmartStartStatus> =
        nodeStateObservable.filter { it.systemStatus != null }
            .map { it.systemStatus.autoGenSmartStartStatus }
            .startWith(nodeState.systemStatus.autoGenSmartStartStatus)

    /**
     * Elvis binds tighter than ||, so this reads as (supportAgs ?: false) || (isTypeOne() ?:
     * false). Example: a generator with supportAgs false that is type one gives true, and no
     * generator gives false. Computed once from the snapshot.
     */
    @Named(IS_TAP_AND_HOLD_GENERATOR)
    @Provides
    fun provideIsTapAndHoldGenerator(nodeState: NodeState) = nodeState.generator?.supportAgs ?: false || nodeState.generator?.isTypeOne() ?: false

    /**
     * Count of Bluetooth-connected devices from each status update, starting from the snapshot's
     * count.
     */
    @Named(DEVICES_CONNECTED_VIA_BLUETOOTH)
    @Provides
    fun provideDevicesConnectedViaBluetoothObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<Int> =
            nodeStateObservable.filter { it.systemStatus != null }
                    .map { it.systemStatus.devicesConnectedViaBluetooth }
                    .startWith(nodeState.systemStatus.devicesConnectedViaBluetooth)

    /**
     * The clone map sits after startWith, so the snapshot's device information is cloned like
     * every update; the diagnostics, auto-gen configuration, common app settings and
     * supported-features streams below are built the same way.
     */
    @Named(CURRENT_DEVICE_INFORMATION)
    @Provides
    fun provideDeviceInformationObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<DeviceInformation> =
        nodeStateObservable.filter { it.deviceInformation != null }
            .map { it.deviceInformation }
            .startWith(nodeState.deviceInformation)
            .map { it.clone() }


    @Provides
    fun provideDiagnosticsObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<OutputErrorState> =
        nodeStateObservable.filter { it.diagnostics != null }
            .map { it.diagnostics }
            .startWith(nodeState.diagnostics)
            .map { it.clone() }

    @Provides
    fun providesAutoGenConfigurationObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<AutoGenConfiguration> =
        nodeStateObservable.filter { it.autoGenConfiguration != null }
            .map { it.autoGenConfiguration }
            .startWith(nodeState.autoGenConfiguration)
            .map { it.clone() }


     /**
      * Same list recipe over all sensor slots; the three typed sensor streams below build on the
      * same slots.
      */
     @Provides
     fun providesSensorsSlotsObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<List<SensorSlot>> =
        nodeStateObservable.filter { it.sensorSlots.isNotEmpty() }
            .map { it.sensorSlots }
            .startWith(nodeState.sensorSlots)
            .map { it.cloneSensorSlots() }


    @Provides
    fun provideAllSensorsSlots(nodeState: NodeState): List<SensorSlot> = nodeState.sensorSlots.cloneSensorSlots()


     /**
      * The filter checks for any slots, not for tire sensors, so an update with slots but no tire
      * sensors emits an empty tire list. Example: snapshot has 2 tire sensors, then an update has
      * 3 slots that are all propane; subscribers see 2 tire sensors, then an empty list.
      */
     @Provides
     fun providesTireSensorsObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<List<RvmnSensor.TireSensor>> =
        nodeStateObservable.filter { it.sensorSlots.isNotEmpty() }
            .map { it.sensorSlots.filterTireSensors() }
            .startWith(nodeState.sensorSlots.filterTireSensors())
            .map { it.cloneTireSensor() }

    /**
     * Returns the snapshot's object directly, without a clone call, and null when none is
     * configured.
     */
    @Provides
    @Named(TIRE_SENSOR_CONFIG)
    fun providesTireSensorConfiguration(nodeState: NodeState): TireSensorConfiguration? = nodeState.tireSensorConfig

     /**
      * Same slot filtering as the tire stream, keeping only propane sensors; an update with no
      * propane slots emits an empty list.
      */
     @Provides
     fun providesPropaneSensorsObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<List<RvmnSensor.PropaneSensor>> =
        nodeStateObservable.filter { it.sensorSlots.isNotEmpty() }
            .map { it.sensorSlots.filterPropaneSensors() }
            .startWith(nodeState.sensorSlots.filterPropaneSensors())
            .map { it.clonePropaneSensor() }

     /**
      * Keeps only temperature sensors from the slots; updates with slots but none of this type
      * emit an empty list.
      */
     @Provides
     fun providesTemperatureSensorsObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<List<RvmnSensor.TemperatureSensor>> =
        nodeStateObservable.filter { it.sensorSlots.isNotEmpty() }
            .map { it.sensorSlots.filterTemperatureSensors() }
            .startWith(nodeState.sensorSlots.filterTemperatureSensors())
            .map { it.cloneTemperatureSensor() }

    /**
     * Wrapped so that a vehicle without levelling can start with null; later only non-null
     * levelling values are emitted.
     */
    @Provides
    @Named(VEHICLE_LEVELLING_OBSERVER)
    fun provideVehicleLevellingObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<NullableWrapper<Levelling>> =
            nodeStateObservable.filter { it.vehicleLevelling != null }
                    .map { NullableWrapper(it.vehicleLevelling?.clone()) }
                    .startWith(NullableWrapper(nodeState.vehicleLevelling?.clone()))

    @Provides
    @Named(CONFIG_SUPPORTS_VEHICLE_LEVELLING)
    fun provideConfigSupportsVehicleLevelling(nodeState: NodeState) = nodeState.vehicleLevelling != null

    /**
     * True only when levelling exists and either showIndividualControls or hasAnyZeroPoint is
     * true; the == true comparisons turn a null levelling into false. Example: levelling with
     * individual controls off and a zero point set gives true.
     */
    @Provides
    @Named(HAS_MOTOR_SETTINGS)
    fun provideHasMotorSettings(@Named(CONFIG_SUPPORTS_VEHICLE_LEVELLING) configSupportsVehicleLevelling: Boolean,
                                nodeState: NodeState) =
        configSupportsVehicleLevelling &&
                (nodeState.vehicleLevelling?.showIndividualControls == true || nodeState.vehicleLevelling?.hasAnyZeroPoint == true)

    @Provides
    fun provideCommonAppSettingsObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<CommonAppSettings> =
        nodeStateObservable.filter { it.commonAppSettings != null }
            .map { it.commonAppSettings }
            .startWith(nodeState.commonAppSettings)
            .map { it.clone() }

    /**
     * Uses the same supportedFeatures field as provideSupportedFeatures, but as a stream of
     * updates.
     */
    @Provides
    fun provideBleSupportedFeaturesObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<BleProtocolSupportedFeatures> =
        nodeStateObservable.filter { it.supportedFeatures != null }
            .map { it.supportedFeatures }
            .startWith(nodeState.supportedFeatures)
            .map { it.clone() }

    /**
     * Has no startWith, so nothing is emitted until an update carries a non-empty version; the
     * filter rules out null before the !!.
     */
    @Provides
    @Named(CLOUD_SCHEMA_VERSION_OBSERVER)
    fun provideCloudSchemaVersionObserver(nodeStateObservable: Observable<NodeState>): Observable<String> =
        nodeStateObservable.filter { !it.cloudSchemaVersion.isNullOrEmpty() }
            .map { it.cloudSchemaVersion!! }


    /**
     * No filter, so every update is mapped. distinctUntilChanged sits before startWith, so the
     * snapshot value is not compared: snapshot version V1 followed by an update with V1 emits V1
     * twice, and a second V1 update emits nothing more.
     */
    @Named(CURRENT_CONFIGURATION_IO_VERSION)
    @Provides
    fun provideCurrentConfigurationIoVersion(nodeState: NodeState, nodeStateObservable: Observable<NodeState>): Observable<ValidatedVersion> =
            nodeStateObservable.map { it.configurationIoVersion }.distinctUntilChanged().startWith(nodeState.configurationIoVersion)


    /**
     * Updates go through mapIfNotNull with GatewayVersionMapper; repeats are suppressed by
     * distinctUntilChanged using NullableWrapper equality, and the snapshot's wrapped value is
     * prepended without comparison.
     */
    @Named(GATEWAY_VERSIONING)
    @Provides
    fun provideGateWayIoVersion(nodeState: NodeState, nodeStateObservable: Observable<NodeState>): Observable<NullableWrapper<GatewayVersionInformation>> =
            nodeStateObservable.mapIfNotNull(GatewayVersionMapper).distinctUntilChanged().startWith(NullableWrapper(nodeState.gatewayVersionInformation))

    /**
     * Singleton, so consumers share one chain; the start value is the snapshot's model, or null
     * when the snapshot has no model info.
     */
    @Provides
    @Singleton
    fun provideVehicleModelObservable(nodeState: NodeState, nodeStateObservable: Observable<NodeState>): Observable<NullableWrapper<VehicleModel>> =
            nodeStateObservable.mapIfNotNull(VehicleModelMapper).distinctUntilChanged().startWith(NullableWrapper(nodeState.vehicleModelInfo?.model))

    /**
     * Parameter names differ but these are the same NodeState stream and snapshot; the wrapped
     * supportAgs is null when the snapshot has no generator.
     */
    @Provides
    @Named(VEHICLE_SUPPORTS_AUTOGEN)
    fun provideVehicleSupportsAutogenObservable(appStateObservable: Observable<NodeState>, appState: NodeState): Observable<NullableWrapper<Boolean>> =
        appStateObservable.filter { it.generator != null }
            .map { NullableWrapper(it.generator?.supportAgs) }
            .startWith(NullableWrapper(appState.generator?.supportAgs))

    /**
     * GoPower, BLE extender and shore power are emitted as the same objects held by each state,
     * with no clone call.
     */
    @Provides
    fun provideVehicleSolarObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<NullableWrapper<GoPower>> =
        nodeStateObservable.filter { it.goPower != null }
            .map { NullableWrapper(it.goPower) }
            .startWith(NullableWrapper(nodeState.goPower))

    @Provides
    fun provideBleExtenderObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<NullableWrapper<BleExtender>> =
            nodeStateObservable.filter { it.bleExtender != null }
                    .map { NullableWrapper(it.bleExtender) }
                    .startWith(NullableWrapper(nodeState.bleExtender))

    /**
     * Gated on goPower being present, but the emitted value is isGoPowerAvailable from the same
     * state.
     */
    @Provides
    @Named(GOPOWER_SUPPORTED)
    fun provideGoPowerSupportedObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<Boolean> =
            nodeStateObservable.filter { it.goPower != null }
                    .map { it.isGoPowerAvailable }
                    .startWith(nodeState.isGoPowerAvailable)

    @Provides
    fun provideShorePowerObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<NullableWrapper<ShorePower>> =
            nodeStateObservable.filter { it.shorePower != null }
                    .map { NullableWrapper(it.shorePower) }
                    .startWith(NullableWrapper(nodeState.shorePower))

    /**
     * No filter, so every update emits, including a wrapped null when the lockout type is absent.
     */
    @Provides
    fun provideMotorLockoutTypeObservable(nodeStateObservable: Observable<NodeState>, nodeState: NodeState): Observable<NullableWrapper<MotorLockoutType.LockoutType>> =
            nodeStateObservable.map { NullableWrapper(it.motorLockoutType) }
                    .startWith(NullableWrapper(nodeState.motorLockoutType))
}
