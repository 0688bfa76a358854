package au.com.valnetor.rvmaster.data.configuration

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.configuration.model.ClimateZone
import au.com.valnetor.rvmaster.data.configuration.model.Door
import au.com.valnetor.rvmaster.data.configuration.model.ElectricWaterHeater
import au.com.valnetor.rvmaster.data.configuration.model.Fan
import au.com.valnetor.rvmaster.data.configuration.model.FuelStation
import au.com.valnetor.rvmaster.data.configuration.model.FuelTank
import au.com.valnetor.rvmaster.data.configuration.model.GasWaterHeater
import au.com.valnetor.rvmaster.data.configuration.model.Generator
import au.com.valnetor.rvmaster.data.configuration.model.GeneratorTypeOne
import au.com.valnetor.rvmaster.data.configuration.model.GeneratorTypeTwo
import au.com.valnetor.rvmaster.data.configuration.model.Inverter
import au.com.valnetor.rvmaster.data.configuration.model.Levelling
import au.com.valnetor.rvmaster.data.configuration.model.Light
import au.com.valnetor.rvmaster.data.configuration.model.LineWaterHeaters
import au.com.valnetor.rvmaster.data.configuration.model.Lockout
import au.com.valnetor.rvmaster.data.configuration.model.ModelSpecificOption
import au.com.valnetor.rvmaster.data.configuration.model.Motor
import au.com.valnetor.rvmaster.data.configuration.model.ShorePower
import au.com.valnetor.rvmaster.data.configuration.model.SupportedWallSwitchInfo
import au.com.valnetor.rvmaster.data.configuration.model.TanklessHeater
import au.com.valnetor.rvmaster.data.configuration.model.TemperatureSensor
import au.com.valnetor.rvmaster.data.configuration.model.TireSensorSettings
import au.com.valnetor.rvmaster.data.configuration.model.Vent
import au.com.valnetor.rvmaster.data.configuration.model.Voltage
import au.com.valnetor.rvmaster.data.configuration.model.WaterPump
import au.com.valnetor.rvmaster.data.configuration.model.WaterTank
import au.com.valnetor.rvmaster.data.exception.ConfigurationException
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONException

import timber.log.Timber

@JsonClass(generateAdapter = true)
@Singleton
data class VehicleConfiguration @Inject constructor(
    val modelName: String,
    val modelSeries: String,
    val vendor: String? = null,
    val schemaVersion: String = "0.0.0",
    val isMiniNode: Boolean,
    val modelSpecificOptionList: List<ModelSpecificOption> = emptyList(),
    val lights: List<Light>,
    val fans: List<Fan>?,
    val motors: List<Motor>,
    val waterTanks: List<WaterTank>?,
    val fuelTanks: List<FuelTank>?,
    val voltages: List<Voltage>,
    val doors: List<Door>?,
    val vents: List<Vent>?,
    val waterPump: WaterPump?,
    val lineWaterHeaters: LineWaterHeaters?,
    val electricWaterHeater: ElectricWaterHeater?,
    val tanklessHeater: TanklessHeater?,
    val gasWaterHeater: GasWaterHeater?,
    val generator: Generator?,
    val generatorTypeOne: GeneratorTypeOne?,
    val generatorTypeTwo: GeneratorTypeTwo?,
    val climateZones: List<ClimateZone>?,
    @Json(name = "tempSensors") val temperatureSensors: List<TemperatureSensor>?,
    @Json(name = "wallSwitches") val allSupportedWallSwitches: List<SupportedWallSwitchInfo>?,
    @Json(name = "tireSensors") val tireSensorSettings: TireSensorSettings? = null,
    val goPower: GoPower? = null,
    val fuelStation: FuelStation? = null,
    val autoLevelling: Levelling? = null,
    val ioSheetVersion: String? = null,
    val shorePower: ShorePower? = null,
    val motorLockout: Lockout? = Lockout(0),
    val inverters: List<Inverter>? = null
) {

    companion object {
        /**
         * A getter, not a stored value: each read builds a new Moshi instance and adapter, so
         * newInstance and toJsonString each create their own.
         */
        private val adapter: JsonAdapter<VehicleConfiguration>
            get() {
                return Moshi.Builder().build()
                    .adapter(VehicleConfiguration::class.java)
            }

        /**
         * A null jsonString skips parsing and returns null. Any exception while parsing, such as
         * malformed JSON or a missing required field, is logged with the raw input and rethrown as
         * a ConfigurationException pointing at error_decoding_json, so callers only need to catch
         * that one type.
         */
        fun newInstance(jsonString: String?): VehicleConfiguration? {
            try {
                return jsonString?.let { adapter.fromJson(it) }
            } catch (e: Exception) {
                Timber.e(e, jsonString.toString())
                throw ConfigurationException(
                    message = "Failed to create configuration",
                    cause = e,
                    displayMessageId = R.string.error_decoding_json
                )
            }
        }
    }

    /**
     * Optional lists become empty lists and optional single parts stay null, so the Vehicle never
     * receives a null collection. A missing or unrecognised vendor prefix falls back to
     * Vendor.default. A motorLockout explicitly set to null in JSON maps to a plain
     * MotorLockoutType(), while an absent key has already become Lockout(0) and is mapped like any
     * other value. Wall switches start as an empty mutable list and device information as a fresh
     * instance, independent of the configuration.
     */
    fun toDomain(vehicleModelInfo: VehicleModelInfo): Vehicle {
        try {
            return Vehicle(
                vehicleModelInfo = vehicleModelInfo,
                vendor = Vendor.fromPrefix(vendor) ?: Vendor.default,
                motors = motors.asSequence().map { it.toDomain() }.toList(),
                lights = lights.asSequence().map { it.toDomain() }.toList(),
                fans = fans?.asSequence()?.map { it.toDomain() }?.toList() ?: emptyList(),
                waterTanks = waterTanks?.asSequence()?.map { it.toDomain() }?.toList()
                    ?: emptyList(),
                fuelTanks = fuelTanks?.asSequence()?.map { it.toDomain() }?.toList() ?: emptyList(),
                voltages = voltages.asSequence().map { it.toDomain() }.toList(),
                doors = doors?.asSequence()?.map { it.toDomain() }?.toList() ?: emptyList(),
                vents = vents?.asSequence()?.map { it.toDomain() }?.toList() ?: emptyList(),
                waterPump = waterPump?.toDomain(),
                lineWaterHeaters = lineWaterHeaters?.toDomain(),
                electricWaterHeater = electricWaterHeater?.toDomain(),
                gasWaterHeater = gasWaterHeater?.toDomain(),
                generator = generator?.toDomain(),
                climateZones = climateZones?.asSequence()?.map { it.toDomain() }?.toList()
                    ?: emptyList(),
                outsideTemperatureSensors = temperatureSensors?.asSequence()?.map { it.toDomain() }
                    ?.toList() ?: emptyList(),
                deviceInformation = DeviceInformation(),
                wallSwitches = mutableListOf(),
                fuelStation = fuelStation?.toDomain(),
                tireSensorSettings = this.tireSensorSettings?.toDomain(),
                vehicleLevelling = autoLevelling?.toDomain(),
                supportedWallSwitches = allSupportedWallSwitches?.map { it.toDomain() },
                // The configured GoPower only enables a default domain instance
                goPower = goPower?.let { au.com.valnetor.rvmaster.domain.solar.model.GoPower() },
                configurationIoVersion = ioSheetVersion.let {
                    // A present ioSheetVersion such as 1.2.3 becomes Known with that text; an
                    // absent one becomes NotSupported.
                    if (it != null)
                        ValidatedVersion.Known(it)
                    else
                        ValidatedVersion.NotSupported()
                },
                shorePower = shorePower?.toDomain(),
                motorLockoutType = motorLockout?.toDomain() ?: MotorLockoutType(),
                inverters = inverters?.asSequence()?.map { it.toDomain() }?.toList() ?: emptyList()
            )
        } catch (ex: IllegalArgumentException) {
            // Only IllegalArgumentException from the mappings is caught here. It is logged with
            // the whole configuration and replaced by an empty vehicle, so callers get a blank
            // Vehicle rather than an exception; other exceptions propagate.
            Timber.e(ex, this.toString())
            return Vehicle.makeEmptyVehicle()
        }
    }

    /**
     * Serializes through the same adapter, so renamed fields are written under their JSON keys.
     * The result is logged at debug level. A JSONException becomes a ConfigurationException with
     * error_encoding_json; any other exception propagates unchanged.
     */
    fun toJsonString(): String {
        try {
            val json = adapter.toJson(this)
            Timber.d(json)
            return json
        } catch (e: JSONException) {
            Timber.e(e, this.toString())
            throw ConfigurationException(
                message = "Failed to encode configuration",
                cause = e,
                displayMessageId = R.string.error_encoding_json
            )
        }
    }
}
