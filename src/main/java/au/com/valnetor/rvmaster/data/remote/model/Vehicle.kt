package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.configuration.model.DomainConvertible
import au.com.valnetor.rvmaster.data.exception.ConfigurationException
import au.com.valnetor.rvmaster.data.remote.model.inverter.RemoteInverter
import au.com.valnetor.rvmaster.domain.BleExtender.model.RemoteBleExtender
import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.OutsideTemperatureSensor
import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType
import au.com.valnetor.rvmaster.domain.model.buildRemoteVehicleMoshiAdapter
import au.com.valnetor.rvmaster.domain.model.OutputErrorState
import au.com.valnetor.rvmaster.domain.model.Vehicle as AppVehicle
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import au.com.valnetor.rvmaster.domain.solar.model.GoPower
import au.com.valnetor.rvmaster.domain.supportedcommands.SupportedCloudCommands
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion

import com.google.firebase.firestore.ServerTimestamp

import java.util.Date

import org.json.JSONException

import timber.log.Timber

/**
 * Every property has a default, so a map missing any key still decodes into an instance.
 * serverTimestamp carries Firestore's ServerTimestamp marker and is also marked transient.
 */
data class Vehicle(
  val cloudSchemaVersion: String = "",
  val configuration: RemoteVehicleModelInfo? = null,
  val motors: List<Motor> = listOf(),
  val lights: List<Light> = listOf(),
  val fans: List<Fan> = listOf(),
  val waterTanks: List<WaterTank> = listOf(),
  val fuelTanks: List<FuelTank> = listOf(),
  val voltageSources: List<Voltage> = listOf(),
  val waterPump: WaterPump? = null,
  val lineWaterHeaters: LineWaterHeaters? = null,
  val electricWaterHeater: ElectricWaterHeater? = null,
  val gasWaterHeater: GasWaterHeater? = null,
  val generator: Generator? = null,
  val climateSystems: List<ClimateZone> = listOf(),
  val wallSwitches: MutableList<WallSwitch> = mutableListOf(),
  val systemStatus: SystemStatus = SystemStatus(),
  val deviceInformation: RemoteDeviceInformation = RemoteDeviceInformation(),
  val diagnostics: RemoteDiagnostics? = null,
  val fuelStation: FuelStation? = null,
  val sensorSlots: List<RemoteSensorSlot> = listOf(),
  val tireSensorsConfiguration: RemoteTireSensorConfiguration? = null,
  val outsideTemperature: Float? = null,
  val levelling: Levelling? = null,
  val supportedCloudCommands: SupportedCloudCommands? = SupportedCloudCommands.NONE,
  @ServerTimestamp @Transient val serverTimestamp: Date? = null,
  val appSettings: RemoteCommonAppSettings? = RemoteCommonAppSettings(),
  val supportedWallSwitches: List<RemoteSupportedWallSwitch> = listOf(),
  val supportedFeatures: RemoteSupportedFeatures = RemoteSupportedFeatures.default,
  val solarController: RemoteSolarController? = null,
  val gatewayVersionInformation: GatewayVersionInformation? = null,
  val shorePower: RemoteShorePower? = null,
  val motorLockoutType: Int? = null,
  val bleExtender: RemoteBleExtender = RemoteBleExtender(),
  val inverters: List<RemoteInverter>? = null,
) : DomainConvertible<AppVehicle> {

  // Factory that turns an untyped JSON map into this class without throwing.
  companion object {

    /**
     * Any exception from the adapter is caught here, not only JSON errors, because decoding must
     * never propagate a failure.
     */
    @Suppress("TooGenericExceptionCaught")
    fun newInstance(jsonValue: Map<String, Any?>): Vehicle? =
      try {
        // The adapter's value form works on map and list trees, so no JSON text is parsed here;
        // the result is cast because the adapter is not typed to this class.
        buildRemoteVehicleMoshiAdapter().fromJsonValue(jsonValue) as Vehicle?
      } catch (ex: Exception) {
        // The whole input map is logged with the exception, so the offending payload can be seen.
        Timber.e(ex, "$jsonValue")
        // Null is the only failure signal, so callers must handle it.
        null
      }
  }

  // Only the first vararg is read. When it is a domain Vehicle, that vehicle is updated; anything
  // else, or no argument, falls through to the fresh build in the run block.
  @Suppress("CyclomaticComplexMethod", "LongMethod")
  override fun toDomain(vararg arguments: Any?): AppVehicle {
    // If a previous AppVehicle is passed, copy it so fields not stored in the cloud are kept.
    (arguments.firstOrNull() as? AppVehicle)?.let { appVehicle ->
      val vehicleModelInfo: VehicleModelInfo? = configuration?.toDomain(appVehicle.vehicleModelInfo)
      // Vendor resolution in the update path is stricter than in the fresh path: a vendor string
      // that is present but unrecognised throws, while a missing one becomes Vendor.default.
      val vendor: Vendor =
        configuration?.vendor?.let {
          // fromPrefix is evaluated twice. When indexOf reports -1 for its result, error() throws
          // IllegalStateException and the whole conversion aborts.
          when (Vendor.indexOf(Vendor.fromPrefix(it))) {
            -1 -> {
              error("Invalid vendor in cloud")
            }
            else -> Vendor.fromPrefix(it) ?: Vendor.default
          }
        } ?: Vendor.default
      // copy keeps every property not listed here from the previous vehicle, for example
      // autoGenConfiguration and configurationIoVersion. Most converters are handed the previous
      // vehicle's matching value so they can build on it.
      return appVehicle.copy(
        vehicleModelInfo = vehicleModelInfo,
        vendor = vendor,
        motors = motors.toDomainMotors(appVehicle.motors),
        lights = lights.toDomainLights(appVehicle.lights),
        fans = fans.toDomainFans(appVehicle.fans),
        waterTanks = waterTanks.toDomainWaterTanks(appVehicle.waterTanks),
        fuelTanks = fuelTanks.toDomainFuelTanks(appVehicle.fuelTanks),
        voltages = voltageSources.toDomainVoltages(appVehicle.voltages),
        waterPump = waterPump?.toDomain(appVehicle.waterPump),
        lineWaterHeaters = lineWaterHeaters?.toDomain(appVehicle.lineWaterHeaters),
        electricWaterHeater = electricWaterHeater?.toDomain(appVehicle.electricWaterHeater),
        gasWaterHeater = gasWaterHeater?.toDomain(appVehicle.gasWaterHeater),
        generator = generator?.toDomain(appVehicle.generator),
        climateZones = climateSystems.toDomainClimateZones(appVehicle.climateZones),
        wallSwitches = wallSwitches.map { it.toDomain() }.toMutableList(),
        systemStatus = systemStatus.toDomain(appVehicle.systemStatus),
        deviceInformation = deviceInformation.toDomain(),
        outputErrorState = diagnostics?.toDomain() ?: OutputErrorState(),
        fuelStation = fuelStation?.toDomain(),
        sensorSlots =
          sensorSlots.toDomainSensorSlots(appVehicle.sensorSlots) ?: SensorSlotValue.instantiateSensorSlots(),
        outsideTemperatureSensors =
          outsideTemperature?.let {
            // The float is truncated with toInt before the sentinel test, while the stored value
            // stays the original float. For example, 32767.6 becomes 32767 and is
            // Invalid(32767.6), whereas 21.5 becomes 21 and is Valid(21.5). When
            // outsideTemperature is null, this path still yields one sensor whose value is
            // Unknown.
            listOf(
              OutsideTemperatureSensor(
                "",
                analogIndex = 11,
                state =
                  State(
                    value =
                      when (it.toInt()) {
                        // Raw sentinel values mean there is no valid reading.
                        Short.MAX_VALUE.toInt(),
                        32768,
                        -> ValidatedFloat.Invalid(it)
                        else -> ValidatedFloat.Valid(it)
                      },
                  ),
              ),
            )
          } ?: listOf(
            OutsideTemperatureSensor(
              "",
              analogIndex = 11,
              state = State(value = ValidatedFloat.Unknown()),
            ),
          ),
        tireSensorSettings = tireSensorsConfiguration?.toDomain(),
        vehicleLevelling = levelling?.toDomain(),
        commonAppSettings =
          appSettings?.toDomain(appVehicle.commonAppSettings) ?: CommonAppSettings.defaultSettings,
        supportedWallSwitches = supportedWallSwitches.toDomainWallSwitches(appVehicle.supportedWallSwitches),
        goPower = solarController?.toDomain(appVehicle.goPower),
        bleProtocolSupportedFeatures = supportedFeatures.toDomain(),
        cloudSchemaVersion = cloudSchemaVersion,
        gatewayVersionInformation = gatewayVersionInformation?.toDomain(),
        shorePower = shorePower?.toDomain(),
        motorLockoutType = MotorLockoutType(motorLockoutType),
        bleExtender = bleExtender.toDomain(),
        inverters = inverters?.map { it.toDomain() }?.toList() ?: listOf(),
      )
    } ?: run {
      // Fresh build when no previous vehicle is supplied: every list converter gets an empty prior
      // list. Here an unknown vendor quietly becomes Vendor.default instead of throwing, and a
      // missing solar controller yields GoPower().
      val appVehicle =
        AppVehicle(
          vehicleModelInfo = configuration?.toDomain(),
          vendor = Vendor.fromPrefix(configuration?.vendor) ?: Vendor.default,
          motors = motors.toDomainMotors(listOf()),
          lights = lights.toDomainLights(listOf()),
          fans = fans.toDomainFans(listOf()),
          waterTanks = waterTanks.toDomainWaterTanks(listOf()),
          fuelTanks = fuelTanks.toDomainFuelTanks(listOf()),
          voltages = voltageSources.toDomainVoltages(listOf()),
          listOf(),
          listOf(),
          waterPump = waterPump?.toDomain(),
          lineWaterHeaters = lineWaterHeaters?.toDomain(),
          electricWaterHeater = electricWaterHeater?.toDomain(),
          gasWaterHeater = gasWaterHeater?.toDomain(),
          generator = generator?.toDomain(),
          climateZones = climateSystems.toDomainClimateZones(listOf()),
          outsideTemperatureSensors =
            outsideTemperature?.let {
              // Same truncate-then-compare sentinel test as the update path, but a null
              // outsideTemperature passes null for the sensor list here instead of an Unknown
              // sensor.
              listOf(
                OutsideTemperatureSensor(
                  "",
                  analogIndex = 11,
                  state =
                    State(
                      value =
                        when (it.toInt()) {
                          // Raw sentinel values mean there is no valid reading.
                          Short.MAX_VALUE.toInt(),
                          32768,
                          -> ValidatedFloat.Invalid(it)
                          else -> ValidatedFloat.Valid(it)
                        },
                    ),
                ),
              )
            },
          wallSwitches = wallSwitches.map { it.toDomain() }.toMutableList(),
          systemStatus = systemStatus.toDomain(),
          deviceInformation = deviceInformation.toDomain(),
          outputErrorState = diagnostics?.toDomain() ?: OutputErrorState(),
          autoGenConfiguration = AutoGenConfiguration(),
          fuelStation = fuelStation?.toDomain(),
          sensorSlots = sensorSlots.toDomainSensorSlots(listOf()) ?: SensorSlotValue.instantiateSensorSlots(),
          tireSensorSettings = tireSensorsConfiguration?.toDomain(),
          vehicleLevelling = levelling?.toDomain(),
          commonAppSettings = appSettings?.toDomain() ?: CommonAppSettings.defaultSettings,
          supportedWallSwitches = supportedWallSwitches.toDomainWallSwitches(null),
          goPower = solarController?.toDomain() ?: GoPower(),
          bleProtocolSupportedFeatures = supportedFeatures.toDomain(),
          cloudSchemaVersion = cloudSchemaVersion,
          configurationIoVersion = ValidatedVersion.Unknown(),
          gatewayVersionInformation = gatewayVersionInformation?.toDomain(),
          shorePower = shorePower?.toDomain(),
          motorLockoutType = MotorLockoutType(motorLockoutType),
          bleExtender = bleExtender.toDomain(),
          inverters = inverters?.map { it.toDomain() }?.toList() ?: listOf(),
        )
      // Values not carried in the cloud record, such as autoGenConfiguration and
      // configurationIoVersion, start at their empty or unknown defaults.
      return appVehicle
    }
  }

  // The Throws annotation only declares JSONException to Java callers. The catch below turns that
  // exception into a ConfigurationException, and other exceptions pass through unwrapped.
  @Throws(JSONException::class)
  fun toJsonValue(): Map<String, Any?> =
    try {
      // The adapter's value form yields a map tree, which is cast unchecked to a string-keyed map.
      // The result is logged at debug level before it is returned.
      buildRemoteVehicleMoshiAdapter().toJsonValue(this).also { Timber.d("$it") } as Map<String, Any?>
    } catch (ex: JSONException) {
      // The data class toString includes every property, so the full vehicle state is logged.
      Timber.e(ex, this.toString())
      // displayMessageId lets the UI show a localised error, and the original exception is kept as
      // the cause.
      throw ConfigurationException(
        "Failed to encode remote vehicle",
        ex,
        displayMessageId = R.string.error_encoding_json,
      )
    }
}
