/*
 * Holds the list of vehicles and which one is selected, and answers every device query from the
 * selected vehicle, falling back to defaults when none is selected. newInstance builds a state
 * from JSON and toJsonString writes it back, both through the adapter from
 * buildAppStateMoshiAdapter, and both report failure as ConfigurationException. setCurrentVehicle
 * keeps vehicles and currentVehicleIndex in step, and updating tags a state with the changed model
 * types before it is published.
 */
package au.com.valnetor.rvmaster.domain.model

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.cloneVehicles
import au.com.valnetor.rvmaster.data.configuration.setIndicesParsingVehicle
import au.com.valnetor.rvmaster.data.exception.ConfigurationException
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.input.analog.model.AnalogInput
import au.com.valnetor.rvmaster.domain.input.system.model.SystemStatus
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light
import au.com.valnetor.rvmaster.domain.output.onoff.model.OnOff
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings

import org.json.JSONException

import timber.log.Timber

import unsigned.Ushort

/**
 * Equality, hashCode and copy use only vehicles and currentVehicleIndex, because the updating tag
 * is declared outside the constructor.
 */
data class AppState(
    val vehicles: MutableList<Vehicle>,
    var currentVehicleIndex: Int
) : RvmModel {

    @Transient
    var updating: Array<out RvmModelType> = emptyArray()

    companion object {

        // Index -1 makes currentVehicle null, so every getter returns its fallback even though the
        // list holds one empty vehicle.
        val emptyAppState = AppState(
            currentVehicleIndex = -1,
            vehicles = mutableListOf(Vehicle.makeEmptyVehicle())
        )

        fun newInstance(jsonString: String?): AppState {
            try {
                if (jsonString != null) {
                    val adapter = buildAppStateMoshiAdapter()
                    val appState = adapter.fromJson(jsonString)
                    if (appState != null) {
                        return appState
                    }
                }
                // Reached both for a null string and when the adapter returns null.
                Timber.e("Failed to create app state - jsonString was null")
                throw ConfigurationException(
                    "Failed to create app state - jsonString was null",
                    errorTextResId = R.string.error_decoding_json
                )
            } catch (e: Exception) {
                // The exception thrown above is caught here too, so every failure ends up wrapped
                // again, with the first ConfigurationException as its cause.
                Timber.e(e, jsonString)
                throw ConfigurationException(
                    "Failed to create app state",
                    cause = e,
                    errorTextResId = R.string.error_decoding_json
                )
            }
        }
    }

    override fun clone(): RvmModel {
        return cloneState()
    }

    /**
     * Null for -1 or any index at or beyond the size; for example, index 2 with two vehicles gives
     * null.
     */
    val currentVehicle: Vehicle?
        get() = if (currentVehicleIndex > -1 && vehicles.size > currentVehicleIndex) {
            vehicles[currentVehicleIndex]
        } else {
            null
        }

    fun setCurrentVehicle(vehicle: Vehicle) {

        vehicle.setIndicesParsingVehicle()

        // Matching is by vehicleModelInfo id, so two vehicles whose info or id is null count as
        // the same vehicle, because null equals null.
        val existingVehicleIndex = vehicles.indexOfFirst {
            it.vehicleModelInfo?.id == vehicle.vehicleModelInfo?.id
        }
        if (existingVehicleIndex > -1) {
            // Vehicle already exists, swap it out
            currentVehicleIndex = existingVehicleIndex
            // Replaces the vehicle in place, so the other vehicles keep their order and indices.
            vehicles[currentVehicleIndex] = vehicle
        } else {
            // New vehicle. Let's check if empty vehicle should be removed
            vehicles.toList().forEachIndexed { index, roomVehicle ->
                if (roomVehicle.isEmptyVehicle()) {
                    // Remove empty vehicle
                    vehicles.remove(roomVehicle)
                }
            }

            vehicles.add(vehicle)
            // For example, starting from emptyAppState, the empty vehicle is removed, the list
            // becomes [vehicle] and the index becomes 0.
            currentVehicleIndex = vehicles.size - 1
        }
    }

    /**
     * With no current vehicle, list getters return an empty list and the others return null or a
     * default instance.
     */
    fun getLights(): List<Light> = currentVehicle?.lights ?: emptyList()
    fun getFans() = currentVehicle?.fans ?: emptyList()
    fun getGenerator() = currentVehicle?.generator
    fun getElectricWaterHeater() = currentVehicle?.electricWaterHeater
    fun getGasWaterHeater() = currentVehicle?.gasWaterHeater
    fun getLineWaterHeaters() = currentVehicle?.lineWaterHeaters
    fun getWaterPump() = currentVehicle?.waterPump
    fun getMotors(): List<Motor> = currentVehicle?.motors ?: emptyList()
    fun getWaterTanks() = currentVehicle?.waterTanks ?: emptyList()
    fun getFuelTanks() = currentVehicle?.fuelTanks ?: emptyList()
    fun getVoltages() = currentVehicle?.voltages ?: emptyList()
    fun getDoors() = currentVehicle?.doors ?: emptyList()
    fun getVents() = currentVehicle?.vents ?: emptyList()
    fun getTemperatureSensors() = currentVehicle?.temperatureSensors ?: emptyList()
    fun getClimateZones() = currentVehicle?.climateZones ?: emptyList()
    fun getWallSwitches() = currentVehicle?.wallSwitches ?: arrayListOf()
    fun getSupportedWallSwitches() = currentVehicle?.supportedWallSwitches ?: arrayListOf()
    fun getSystemStatus() = currentVehicle?.systemStatus ?: SystemStatus()
    fun getAutoGenConfiguration() = currentVehicle?.autoGenConfiguration ?: AutoGenConfiguration()
    fun getFuelStation() = currentVehicle?.fuelStation
    fun getSensorSlots() = currentVehicle?.sensorSlots ?: SensorSlotValue.instantiateSensorSlots()
    fun getTireSensorConfig() = currentVehicle?.tireSensorSettings
    fun getVehicleLevelling() = currentVehicle?.vehicleLevelling
    fun getCommonAppSettings(): CommonAppSettings {
        return currentVehicle?.commonAppSettings ?: CommonAppSettings.defaultSettings
    }
    /**
     * Falls back first to the first vehicle's features, then to a clone of the default, so the
     * shared default object is never handed out.
     */
    fun getSupportedFeatures(): BleProtocolSupportedFeatures {
        return currentVehicle?.bleProtocolSupportedFeatures
            ?: vehicles.firstOrNull()?.bleProtocolSupportedFeatures
            ?: BleProtocolSupportedFeatures.getDefault().clone()
    }
    fun getDeviceInformation() = currentVehicle?.deviceInformation ?: DeviceInformation()
    fun getVehicleModelInfo() = currentVehicle?.vehicleModelInfo
    fun getDiagnostics() = currentVehicle?.diagnostics ?: Diagnostics()

    /**
     * Order is lights, fans, water pump, then the heaters, skipping nulls. findOnOff returns the
     * first match in this order.
     */
    fun getOnOffs(): List<OnOff> {
        val onOffs = mutableListOf<OnOff>()

        onOffs.addAll(getLights())
        onOffs.addAll(getFans())

        val waterPump = getWaterPump()
        waterPump?.let { onOffs.add(it) }

        val electricWaterHeater = getElectricWaterHeater()
        electricWaterHeater?.let { onOffs.add(it) }

        val gasWaterHeater = getGasWaterHeater()
        gasWaterHeater?.let { onOffs.add(it) }

        val lineWaterHeaters = getLineWaterHeaters()
        lineWaterHeaters?.let { onOffs.add(it) }

        return onOffs
    }

    fun getAnalogInputs(): List<AnalogInput<Ushort>> {
        val inputs = mutableListOf<AnalogInput<Ushort>>()

        inputs.addAll(getWaterTanks())
        inputs.addAll(getFuelTanks())
        inputs.addAll(getVoltages())

        return inputs
    }

    fun findOnOff(outputIndex: Int): OnOff? {
        return getOnOffs().firstOrNull { it.outputIndex == outputIndex }
    }

    fun findLight(outputIndex: Int): Light? {
        return getLights().firstOrNull { it.outputIndex == outputIndex }
    }

    /*
    Records the model types being updated and returns a copy carrying them
     */
    fun updating(rvmModelTypes: Array<out RvmModelType>): AppState {
        // Also tags this instance, so the shared state keeps the latest types.
        updating = rvmModelTypes
        // copy() leaves updating empty, so the tag is set again on the copy. The copy shares its
        // vehicles list with this instance.
        return this.copy().also { it.updating = rvmModelTypes }
    }

    fun cloneState(): AppState {
        // Replaces the vehicles list with the result of cloneVehicles. The index carries over, and
        // updating starts empty.
        return copy(
            vehicles = vehicles.cloneVehicles(),
        )
    }

    //Convert AppState and it's children into a JSON string
    fun toJsonString(): String {
        // Only JSONException is caught and wrapped; any other exception reaches the caller
        // unchanged.
        return try {
            val adapter = buildAppStateMoshiAdapter()
            adapter.toJson(this).also { jsonString ->
                Timber.v(jsonString)
            }
        } catch (jex: JSONException) {
            Timber.e(jex, toString())
            throw ConfigurationException(
                "Failed to encode configuration",
                cause = jex,
                errorTextResId = R.string.error_encoding_json
            )
        }
    }
}
