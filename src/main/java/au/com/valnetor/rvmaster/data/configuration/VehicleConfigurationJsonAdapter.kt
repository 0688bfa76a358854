/*
 * Converts VehicleConfiguration to and from JSON with Moshi, using one delegate adapter per
 * property and mapping the 33 keys in options onto constructor arguments. fromJson reads keys in
 * any order into local variables and records in two bit masks which defaulted properties appeared.
 * It then builds the object through the primary constructor when all of them appeared, or
 * otherwise through a reflected constructor that takes the masks and fills in the defaults. toJson
 * writes every property back in constructor order under the same keys, three of which differ from
 * their property names: tempSensors, wallSwitches and tireSensors.
 */
package au.com.valnetor.rvmaster.data.configuration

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

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to resolve the delegate adapters once, when the adapter is
 * constructed; every later read and write reuses those fields.
 */
class VehicleConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleConfiguration>() {
    /**
     * The position in this list is the index selectName returns, and fromJson's when branches
     * depend on it: entry 23 tempSensors is stored in temperatureSensors, 24 wallSwitches in
     * allSupportedWallSwitches and 25 tireSensors in tireSensorSettings. Inserting a key anywhere
     * but the end shifts every later branch, and toJson must write the same spellings for its
     * output to read back.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modelName", "modelSeries",
            "vendor", "schemaVersion", "isMiniNode", "modelSpecificOptionList", "lights", "fans",
            "motors", "waterTanks", "fuelTanks", "voltages", "doors", "vents", "waterPump",
            "lineWaterHeaters", "electricWaterHeater", "tanklessHeater", "gasWaterHeater",
            "generator", "generatorTypeOne", "generatorTypeTwo", "climateZones", "tempSensors",
            "wallSwitches", "tireSensors", "goPower", "fuelStation", "autoLevelling",
            "ioSheetVersion", "shorePower", "motorLockout", "inverters")

    /**
     * Serves properties that must not be null; the null rejection happens at each read site with
     * unexpectedNull, not inside this adapter. The third argument only names the field in Moshi's
     * error messages and does not choose the JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "modelName")

    /**
     * The lookup is the same String lookup as stringAdapter and only the declared nullable type
     * differs, so vendor and ioSheetVersion accept a JSON null and keep it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "vendor")

    /**
     * Looked up for primitive boolean because isMiniNode is required and is also passed as a
     * primitive to the reflected constructor.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isMiniNode")

    /**
     * Non-null list adapters (this one, lights, motors, voltages) rely on a throw at the read site
     * when the JSON value is null, while the nullable list adapters below just keep null.
     */
    private val listOfModelSpecificOptionAdapter: JsonAdapter<List<ModelSpecificOption>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ModelSpecificOption::class.java), emptySet(), "modelSpecificOptionList")

    private val listOfLightAdapter: JsonAdapter<List<Light>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Light::class.java), emptySet(), "lights")

    private val nullableListOfFanAdapter: JsonAdapter<List<Fan>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Fan::class.java), emptySet(), "fans")

    private val listOfMotorAdapter: JsonAdapter<List<Motor>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Motor::class.java), emptySet(), "motors")

    private val nullableListOfWaterTankAdapter: JsonAdapter<List<WaterTank>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, WaterTank::class.java), emptySet(), "waterTanks")

    private val nullableListOfFuelTankAdapter: JsonAdapter<List<FuelTank>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FuelTank::class.java), emptySet(), "fuelTanks")

    private val listOfVoltageAdapter: JsonAdapter<List<Voltage>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Voltage::class.java), emptySet(), "voltages")

    private val nullableListOfDoorAdapter: JsonAdapter<List<Door>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Door::class.java), emptySet(), "doors")

    private val nullableListOfVentAdapter: JsonAdapter<List<Vent>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Vent::class.java), emptySet(), "vents")

    private val nullableWaterPumpAdapter: JsonAdapter<WaterPump?> =
            moshi.adapter(WaterPump::class.java, emptySet(), "waterPump")

    private val nullableLineWaterHeatersAdapter: JsonAdapter<LineWaterHeaters?> =
            moshi.adapter(LineWaterHeaters::class.java, emptySet(), "lineWaterHeaters")

    private val nullableElectricWaterHeaterAdapter: JsonAdapter<ElectricWaterHeater?> =
            moshi.adapter(ElectricWaterHeater::class.java, emptySet(), "electricWaterHeater")

    private val nullableTanklessHeaterAdapter: JsonAdapter<TanklessHeater?> =
            moshi.adapter(TanklessHeater::class.java, emptySet(), "tanklessHeater")

    private val nullableGasWaterHeaterAdapter: JsonAdapter<GasWaterHeater?> =
            moshi.adapter(GasWaterHeater::class.java, emptySet(), "gasWaterHeater")

    private val nullableGeneratorAdapter: JsonAdapter<Generator?> =
            moshi.adapter(Generator::class.java, emptySet(), "generator")

    private val nullableGeneratorTypeOneAdapter: JsonAdapter<GeneratorTypeOne?> =
            moshi.adapter(GeneratorTypeOne::class.java, emptySet(), "generatorTypeOne")

    private val nullableGeneratorTypeTwoAdapter: JsonAdapter<GeneratorTypeTwo?> =
            moshi.adapter(GeneratorTypeTwo::class.java, emptySet(), "generatorTypeTwo")

    private val nullableListOfClimateZoneAdapter: JsonAdapter<List<ClimateZone>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ClimateZone::class.java), emptySet(), "climateZones")

    /**
     * Named temperatureSensors after the Kotlin property, while the key actually read and written
     * is tempSensors.
     */
    private val nullableListOfTemperatureSensorAdapter: JsonAdapter<List<TemperatureSensor>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TemperatureSensor::class.java), emptySet(), "temperatureSensors")

    /**
     * Named allSupportedWallSwitches after the property; the JSON key is wallSwitches.
     */
    private val nullableListOfSupportedWallSwitchInfoAdapter: JsonAdapter<List<SupportedWallSwitchInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SupportedWallSwitchInfo::class.java), emptySet(), "allSupportedWallSwitches")

    /**
     * Named tireSensorSettings after the property; the JSON key is tireSensors.
     */
    private val nullableTireSensorSettingsAdapter: JsonAdapter<TireSensorSettings?> =
            moshi.adapter(TireSensorSettings::class.java, emptySet(), "tireSensorSettings")

    private val nullableGoPowerAdapter: JsonAdapter<GoPower?> =
            moshi.adapter(GoPower::class.java, emptySet(), "goPower")

    private val nullableFuelStationAdapter: JsonAdapter<FuelStation?> =
            moshi.adapter(FuelStation::class.java, emptySet(), "fuelStation")

    private val nullableLevellingAdapter: JsonAdapter<Levelling?> =
            moshi.adapter(Levelling::class.java, emptySet(), "autoLevelling")

    private val nullableShorePowerAdapter: JsonAdapter<ShorePower?> =
            moshi.adapter(ShorePower::class.java, emptySet(), "shorePower")

    private val nullableLockoutAdapter: JsonAdapter<Lockout?> =
            moshi.adapter(Lockout::class.java, emptySet(), "motorLockout")

    private val nullableListOfInverterAdapter: JsonAdapter<List<Inverter>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Inverter::class.java), emptySet(), "inverters")

    /**
     * The capacity of 42 equals the length of the finished text, so the builder never has to grow.
     */
    override fun toString(): String =
            StringBuilder(42).apply { append("GeneratedJsonAdapter(").append("VehicleConfiguration").append(')') }.toString()

    /**
     * Reads one JSON object and builds a VehicleConfiguration. A missing required key is only
     * found after the whole object has been consumed, while the constructor arguments are
     * evaluated, so the first missing one in constructor order is the one reported. A key repeated
     * in the JSON overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): VehicleConfiguration {
        // Every local starts as null so that an absent key can be told apart from a value that was
        // read; a required property still null after the loop becomes a missingProperty error.
        var modelName: String? = null
        var modelSeries: String? = null
        var vendor: String? = null
        var schemaVersion: String? = null
        var isMiniNode: Boolean? = null
        var modelSpecificOptionList: List<ModelSpecificOption>? =
                null
        var lights: List<Light>? = null
        var fans: List<Fan>? = null
        var motors: List<Motor>? = null
        var waterTanks: List<WaterTank>? = null
        var fuelTanks: List<FuelTank>? = null
        var voltages: List<Voltage>? = null
        var doors: List<Door>? = null
        var vents: List<Vent>? = null
        var waterPump: WaterPump? = null
        var lineWaterHeaters: LineWaterHeaters? = null
        var electricWaterHeater: ElectricWaterHeater? = null
        var tanklessHeater: TanklessHeater? = null
        var gasWaterHeater: GasWaterHeater? = null
        var generator: Generator? = null
        var generatorTypeOne: GeneratorTypeOne? = null
        var generatorTypeTwo: GeneratorTypeTwo? = null
        var climateZones: List<ClimateZone>? = null
        var temperatureSensors: List<TemperatureSensor>? = null
        var allSupportedWallSwitches: List<SupportedWallSwitchInfo>? = null
        var tireSensorSettings: TireSensorSettings? = null
        var goPower: GoPower? = null
        var fuelStation: FuelStation? = null
        var autoLevelling: Levelling? = null
        var ioSheetVersion: String? = null
        var shorePower: ShorePower? = null
        var motorLockout: Lockout? = null
        var inverters: List<Inverter>? = null
        // Each bit cleared marks a property with a default value that was present in the JSON
        var mask = -1
        // Holds bit 0 for inverters, the 33rd constructor parameter, because one Int has only 32
        // bits; like mask it starts as all ones.
        var mask2 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next key against options and yields its index, or -1 for a key that is
            // not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required property fails here with unexpectedNull, whereas an
                // absent key fails later with missingProperty.
                0 -> { modelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelName", "modelName", reader)
                }
                1 -> { modelSeries = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelSeries", "modelSeries", reader)
                }
                // The bit index equals the parameter position: vendor is parameter 2, so
                // 0xFFFFFFFB clears bit 2. The bit is cleared even when the value read is null, so
                // an explicit "vendor": null is passed through as null instead of letting the
                // default apply.
                2 -> { vendor = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFBL.toInt()
                }
                // schemaVersion has a default but rejects null: an absent key leaves bit 3 set and
                // the default is used, while a JSON null throws before the mask is touched.
                3 -> { schemaVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schemaVersion", "schemaVersion", reader); mask = mask and 0xFFFFFFF7L.toInt()
                }
                // isMiniNode has no mask bit, so every payload must contain it.
                4 -> { isMiniNode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMiniNode", "isMiniNode", reader)
                }
                // Parameter 5, bit 5 (0xFFFFFFDF); like schemaVersion, it is defaulted when
                // absent, but a null value throws.
                5 -> { modelSpecificOptionList = listOfModelSpecificOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelSpecificOptionList", "modelSpecificOptionList", reader); mask = mask and 0xFFFFFFDFL.toInt()
                }
                6 -> { lights = listOfLightAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lights", "lights", reader)
                }
                // fans and the other nullable properties that have no mask bit stay null both when
                // the key is absent and when its value is null.
                7 -> { fans = nullableListOfFanAdapter.fromJson(reader)
                }
                8 -> { motors = listOfMotorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("motors", "motors", reader)
                }
                9 -> { waterTanks = nullableListOfWaterTankAdapter.fromJson(reader)
                }
                10 -> { fuelTanks = nullableListOfFuelTankAdapter.fromJson(reader)
                }
                11 -> { voltages = listOfVoltageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voltages", "voltages", reader)
                }
                12 -> { doors = nullableListOfDoorAdapter.fromJson(reader)
                }
                13 -> { vents = nullableListOfVentAdapter.fromJson(reader)
                }
                14 -> { waterPump = nullableWaterPumpAdapter.fromJson(reader)
                }
                15 -> { lineWaterHeaters = nullableLineWaterHeatersAdapter.fromJson(reader)
                }
                16 -> { electricWaterHeater = nullableElectricWaterHeaterAdapter.fromJson(reader)
                }
                17 -> { tanklessHeater = nullableTanklessHeaterAdapter.fromJson(reader)
                }
                18 -> { gasWaterHeater = nullableGasWaterHeaterAdapter.fromJson(reader)
                }
                19 -> { generator = nullableGeneratorAdapter.fromJson(reader)
                }
                20 -> { generatorTypeOne = nullableGeneratorTypeOneAdapter.fromJson(reader)
                }
                21 -> { generatorTypeTwo = nullableGeneratorTypeTwoAdapter.fromJson(reader)
                }
                22 -> { climateZones = nullableListOfClimateZoneAdapter.fromJson(reader)
                }
                23 -> { temperatureSensors = nullableListOfTemperatureSensorAdapter.fromJson(reader)
                }
                24 -> { allSupportedWallSwitches = nullableListOfSupportedWallSwitchInfoAdapter.fromJson(reader)
                }
                // The key tireSensors fills tireSensorSettings, parameter 25, so 0xFDFFFFFF clears
                // bit 25.
                25 -> { tireSensorSettings = nullableTireSensorSettingsAdapter.fromJson(reader); mask = mask and 0xFDFFFFFFL.toInt()
                }
                26 -> { goPower = nullableGoPowerAdapter.fromJson(reader); mask = mask and 0xFBFFFFFFL.toInt()
                }
                27 -> { fuelStation = nullableFuelStationAdapter.fromJson(reader); mask = mask and 0xF7FFFFFFL.toInt()
                }
                28 -> { autoLevelling = nullableLevellingAdapter.fromJson(reader); mask = mask and 0xEFFFFFFFL.toInt()
                }
                // ioSheetVersion is nullable and defaulted (bit 29); as with vendor, an explicit
                // null overrides the default.
                29 -> { ioSheetVersion = nullableStringAdapter.fromJson(reader); mask = mask and 0xDFFFFFFFL.toInt()
                }
                30 -> { shorePower = nullableShorePowerAdapter.fromJson(reader); mask = mask and 0xBFFFFFFFL.toInt()
                }
                // Parameter 31 is the sign bit, so its mask is the plain Int literal 0x7FFFFFFF;
                // the masks above need the Long-then-toInt form because literals above
                // Int.MAX_VALUE are Long in Kotlin.
                31 -> { motorLockout = nullableLockoutAdapter.fromJson(reader); mask = mask and 0x7FFFFFFF
                }
                // Parameter 32 wraps around to bit 0 of mask2.
                32 -> { inverters = nullableListOfInverterAdapter.fromJson(reader); mask2 = mask2 and 0xFFFFFFFEL.toInt()
                }
            }
        }
        // Consumes the closing brace so the reader sits just after this object for whatever reads
        // next.
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used directly
        if (mask == 0x01FFFFD3 && mask2 == 0xFFFFFFFEL.toInt()) {
            // Worked value: starting from all ones, clearing bits 2, 3 and 5 leaves 0xD3 in the
            // low byte, and clearing bits 25 to 31 leaves 0x01 in the high byte, giving
            // 0x01FFFFD3; mask2 needs only bit 0 cleared. The bits for schemaVersion and
            // modelSpecificOptionList are only cleared after a non-null read, so their
            // TypeCastException branches are not taken on this path.
            @Suppress("UNCHECKED_CAST")
            return VehicleConfiguration(
                    modelName ?: throw Util.missingProperty("modelName", "modelName", reader),
                    modelSeries ?: throw Util.missingProperty("modelSeries", "modelSeries", reader),
                    vendor,
                    schemaVersion ?: throw TypeCastException("null cannot be cast to non-null type kotlin.String"),
                    isMiniNode ?: throw Util.missingProperty("isMiniNode", "isMiniNode", reader),
                    modelSpecificOptionList ?: throw TypeCastException("null cannot be cast to non-null type kotlin.collections.List<au.com.valnetor.rvmaster.data.configuration.model.ModelSpecificOption>"),
                    lights ?: throw Util.missingProperty("lights", "lights", reader),
                    fans,
                    motors ?: throw Util.missingProperty("motors", "motors", reader),
                    waterTanks,
                    fuelTanks,
                    voltages ?: throw Util.missingProperty("voltages", "voltages", reader),
                    doors,
                    vents,
                    waterPump,
                    lineWaterHeaters,
                    electricWaterHeater,
                    tanklessHeater,
                    gasWaterHeater,
                    generator,
                    generatorTypeOne,
                    generatorTypeTwo,
                    climateZones,
                    temperatureSensors,
                    allSupportedWallSwitches,
                    tireSensorSettings,
                    goPower,
                    fuelStation,
                    autoLevelling,
                    ioSheetVersion,
                    shorePower,
                    motorLockout,
                    inverters
            )
        } else {
            // Finds, by its exact parameter list, the constructor that takes all 33 property
            // types, two primitive ints for the masks and Util.DEFAULT_CONSTRUCTOR_MARKER. The
            // result is kept in constructorRef, so the lookup runs once per adapter unless two
            // threads race, and both then find the same constructor. Any change to
            // VehicleConfiguration's parameters must be mirrored here, or getDeclaredConstructor
            // throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")  val localConstructor: Constructor<VehicleConfiguration> = this.constructorRef ?: VehicleConfiguration::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, WaterPump::class.java, LineWaterHeaters::class.java, ElectricWaterHeater::class.java, TanklessHeater::class.java, GasWaterHeater::class.java, Generator::class.java, GeneratorTypeOne::class.java, GeneratorTypeTwo::class.java, List::class.java, List::class.java, List::class.java, TireSensorSettings::class.java, GoPower::class.java, FuelStation::class.java, Levelling::class.java, String::class.java, ShorePower::class.java, Lockout::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A set bit in mask or mask2 makes Kotlin's default-argument constructor substitute
            // that parameter's default, so the null passed for an absent vendor or inverters is
            // ignored. Example: JSON lacking only inverters gives mask 0x01FFFFD3 and mask2 -1, so
            // only inverters takes its default. The trailing null fills the marker parameter, and
            // exceptions thrown inside the constructor reach the caller wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                    modelName ?: throw Util.missingProperty("modelName", "modelName", reader),
                    modelSeries ?: throw Util.missingProperty("modelSeries", "modelSeries", reader),
                    vendor,
                    schemaVersion,
                    isMiniNode ?: throw Util.missingProperty("isMiniNode", "isMiniNode", reader),
                    modelSpecificOptionList,
                    lights ?: throw Util.missingProperty("lights", "lights", reader),
                    fans,
                    motors ?: throw Util.missingProperty("motors", "motors", reader),
                    waterTanks,
                    fuelTanks,
                    voltages ?: throw Util.missingProperty("voltages", "voltages", reader),
                    doors,
                    vents,
                    waterPump,
                    lineWaterHeaters,
                    electricWaterHeater,
                    tanklessHeater,
                    gasWaterHeater,
                    generator,
                    generatorTypeOne,
                    generatorTypeTwo,
                    climateZones,
                    temperatureSensors,
                    allSupportedWallSwitches,
                    tireSensorSettings,
                    goPower,
                    fuelStation,
                    autoLevelling,
                    ioSheetVersion,
                    shorePower,
                    motorLockout,
                    inverters,
                    mask,
                    mask2,
                    null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<VehicleConfiguration>? = null

    /**
     * Writes every property in constructor order, nulls included; whether a null property still
     * produces its key depends on the writer's serializeNulls setting, since Moshi drops the
     * pending name when a null value is written with that setting off.
     */
    override fun toJson(writer: JsonWriter, value: VehicleConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modelName")
        stringAdapter.toJson(writer, value.modelName)
        writer.name("modelSeries")
        stringAdapter.toJson(writer, value.modelSeries)
        writer.name("vendor")
        nullableStringAdapter.toJson(writer, value.vendor)
        writer.name("schemaVersion")
        // schemaVersion goes through the non-null adapter, in step with the read side rejecting
        // null for it.
        stringAdapter.toJson(writer, value.schemaVersion)
        writer.name("isMiniNode")
        booleanAdapter.toJson(writer, value.isMiniNode)
        writer.name("modelSpecificOptionList")
        listOfModelSpecificOptionAdapter.toJson(writer, value.modelSpecificOptionList)
        writer.name("lights")
        listOfLightAdapter.toJson(writer, value.lights)
        writer.name("fans")
        nullableListOfFanAdapter.toJson(writer, value.fans)
        writer.name("motors")
        listOfMotorAdapter.toJson(writer, value.motors)
        writer.name("waterTanks")
        nullableListOfWaterTankAdapter.toJson(writer, value.waterTanks)
        writer.name("fuelTanks")
        nullableListOfFuelTankAdapter.toJson(writer, value.fuelTanks)
        writer.name("voltages")
        listOfVoltageAdapter.toJson(writer, value.voltages)
        writer.name("doors")
        nullableListOfDoorAdapter.toJson(writer, value.doors)
        writer.name("vents")
        nullableListOfVentAdapter.toJson(writer, value.vents)
        writer.name("waterPump")
        nullableWaterPumpAdapter.toJson(writer, value.waterPump)
        writer.name("lineWaterHeaters")
        nullableLineWaterHeatersAdapter.toJson(writer, value.lineWaterHeaters)
        writer.name("electricWaterHeater")
        nullableElectricWaterHeaterAdapter.toJson(writer, value.electricWaterHeater)
        writer.name("tanklessHeater")
        nullableTanklessHeaterAdapter.toJson(writer, value.tanklessHeater)
        writer.name("gasWaterHeater")
        nullableGasWaterHeaterAdapter.toJson(writer, value.gasWaterHeater)
        writer.name("generator")
        nullableGeneratorAdapter.toJson(writer, value.generator)
        writer.name("generatorTypeOne")
        nullableGeneratorTypeOneAdapter.toJson(writer, value.generatorTypeOne)
        writer.name("generatorTypeTwo")
        nullableGeneratorTypeTwoAdapter.toJson(writer, value.generatorTypeTwo)
        writer.name("climateZones")
        nullableListOfClimateZoneAdapter.toJson(writer, value.climateZones)
        // Written as tempSensors, not as the property name, to match options index 23;
        // wallSwitches and tireSensors below must likewise stay in step with options.
        writer.name("tempSensors")
        nullableListOfTemperatureSensorAdapter.toJson(writer, value.temperatureSensors)
        writer.name("wallSwitches")
        nullableListOfSupportedWallSwitchInfoAdapter.toJson(writer, value.allSupportedWallSwitches)
        writer.name("tireSensors")
        nullableTireSensorSettingsAdapter.toJson(writer, value.tireSensorSettings)
        writer.name("goPower")
        nullableGoPowerAdapter.toJson(writer, value.goPower)
        writer.name("fuelStation")
        nullableFuelStationAdapter.toJson(writer, value.fuelStation)
        writer.name("autoLevelling")
        nullableLevellingAdapter.toJson(writer, value.autoLevelling)
        writer.name("ioSheetVersion")
        nullableStringAdapter.toJson(writer, value.ioSheetVersion)
        writer.name("shorePower")
        nullableShorePowerAdapter.toJson(writer, value.shorePower)
        writer.name("motorLockout")
        nullableLockoutAdapter.toJson(writer, value.motorLockout)
        writer.name("inverters")
        nullableListOfInverterAdapter.toJson(writer, value.inverters)
        writer.endObject()
    }
}
