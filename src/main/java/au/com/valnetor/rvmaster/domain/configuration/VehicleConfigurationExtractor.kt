/*
 * Loads a vehicle configuration from a raw JSON resource and returns a copy with every component
 * whose optional feature bit is listed as unselected removed or switched off.
 * applyOptionalFeatures parses the resource, makes mutable copies of each component list, and
 * filters the originals through isOptionalAndNotSelected to decide what to drop from those copies.
 * Single components are set to null instead, and climate zones also lose individual capability
 * flags. getVehicleConfigurationResponseFromVehicleModel separately wraps a value computed for a
 * vehicle model into a response object.
 */
package au.com.valnetor.rvmaster.domain.configuration

import android.content.Context
import au.com.valnetor.rvmaster.application.extensions.readUtf8
import au.com.valnetor.rvmaster.data.configuration.VehicleConfiguration
import au.com.valnetor.rvmaster.domain.VehicleConfigurationResponse
import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature
import timber.log.Timber

/**
 * This function applies optional features to the configuration object
 * and returns a new object with the optional features applied,
 * or null if the configuration could not be read.
 */
fun applyOptionalFeatures(
    context: Context,
    fileId: Int,
    optionalFeatures: List<OptionalFeature>
): VehicleConfiguration? {
    Timber.v("RVM_CONFIG config json file id: $fileId")
    // Any exception while opening or parsing the resource becomes null, and the elvis then returns
    // null from the whole function, so callers get null for both a missing and a malformed file.
    val configuration = try {
        context
            .applicationContext.resources
            .openRawResource(fileId).run {
                VehicleConfiguration.newInstance(readUtf8())
            }
    } catch (e: Exception) {
        null
    } ?: return null

    // Removal edits these copies while the filters below iterate the original configuration lists,
    // so no list is changed while it is being read; a list that is null in the configuration stays
    // null here.
    val motors = configuration.motors.toMutableList()
    val lights = configuration.lights.toMutableList()
    val fans = configuration.fans?.toMutableList()
    val waterTanks = configuration.waterTanks.toMutableList()
    val fuelTanks = configuration.fuelTanks?.toMutableList()
    val doors = configuration.doors?.toMutableList()
    val voltages = configuration.voltages.toMutableList()
    val vents = configuration.vents?.toMutableList()
    val climateZones = configuration.climateZones.toMutableList()
    val temperatureSensors = configuration.temperatureSensors?.toMutableList()
    val wallSwitches = configuration.allSupportedWallSwitches?.toMutableList()

    var waterPump = configuration.waterPump
    var lineWaterHeaters = configuration.lineWaterHeaters
    var electricWaterHeater = configuration.electricWaterHeater
    var gasWaterHeater = configuration.gasWaterHeater
    var autoLevelling = configuration.autoLevelling

    // For example, with a feature of bitIndex 3 and selected false, a motor whose
    // optionalFeatureBit is 3 is removed, while a motor with bit 5 stays when no feature has
    // bitIndex 5.
    configuration.motors.filter { motor ->
        isOptionalAndNotSelected(motor, optionalFeatures)
    }.forEach {
        motors.remove(it)
    }

    configuration.lights.filter { light ->
        isOptionalAndNotSelected(light, optionalFeatures)
    }.forEach {
        lights.remove(it)
    }

    configuration.fans?.filter { fan ->
        isOptionalAndNotSelected(fan, optionalFeatures)
    }?.forEach {
        fans?.remove(it)
    }

    configuration.waterTanks.filter { waterTank ->
        isOptionalAndNotSelected(waterTank, optionalFeatures)
    }.forEach {
        waterTanks.remove(it)
    }

    configuration.fuelTanks?.filter { fuelTank ->
        isOptionalAndNotSelected(fuelTank, optionalFeatures)
    }?.forEach {
        fuelTanks?.remove(it)
    }

    configuration.voltages.filter { voltage ->
        isOptionalAndNotSelected(voltage, optionalFeatures)
    }.forEach {
        voltages.remove(it)
    }

    configuration.doors?.filter { door ->
        isOptionalAndNotSelected(door, optionalFeatures)
    }?.forEach { door ->
        doors?.remove(door)
    }

    configuration.vents?.filter { vent ->
        isOptionalAndNotSelected(vent, optionalFeatures)
    }?.forEach { vent ->
        vents?.remove(vent)
    }

    configuration.temperatureSensors?.filter { temperatureSensor ->
        isOptionalAndNotSelected(temperatureSensor, optionalFeatures)
    }?.forEach { temperatureSensor ->
        temperatureSensors?.remove(temperatureSensor)
    }

    // The apply receiver is the configuration's own heater, but the assignment targets the local
    // var, which is what goes into the copy.
    configuration.lineWaterHeaters?.apply {
        if (isOptionalAndNotSelected(this, optionalFeatures)) {
            lineWaterHeaters = null
        }
    }
    configuration.electricWaterHeater?.apply {
        if (isOptionalAndNotSelected(this, optionalFeatures)) {
            electricWaterHeater = null
        }
    }
    configuration.gasWaterHeater?.apply {
        if (isOptionalAndNotSelected(this, optionalFeatures)) {
            gasWaterHeater = null
        }
    }
    configuration.waterPump?.apply {
        if (isOptionalAndNotSelected(this, optionalFeatures)) {
            waterPump = null
        }
    }

    // The generator is resolved by its own helper from the same feature list rather than filtered
    // here.
    val generator = extractGenerator(configuration, optionalFeatures)

    // Turn off zone capabilities whose optional feature bit is present but not selected
    climateZones.toList().forEach { zone ->
        if (isOptionalAndNotSelected(zone, optionalFeatures)) {
            // The loop runs over a toList snapshot, so removing from climateZones here does not
            // disturb the iteration.
            climateZones.remove(zone)
        }

        // These flags are cleared on the zone object itself; toMutableList copies only the list,
        // so the same zone inside the parsed configuration changes too. For example, hasFurnaceBit
        // 7 with feature 7 unselected sets hasFurnace to false.
        if (optionalFeatures.any { it.bitIndex == zone.optionalProperties?.hasFurnaceBit && it.selected.not() }) {
            zone.hasFurnace = false
        }
        if (optionalFeatures.any { it.bitIndex == zone.optionalProperties?.hasHeatPumpBit && it.selected.not() }) {
            zone.hasHeatPump = false
        }
        if (optionalFeatures.any { it.bitIndex == zone.optionalProperties?.hasCompressorBit && it.selected.not() }) {
            zone.hasCompressor = false
        }
        if (optionalFeatures.any { it.bitIndex == zone.optionalProperties?.hasHeatPumpBit && it.selected.not() }) {
            zone.hasHeatPump = false
        }
    }
    configuration.autoLevelling?.apply {
        if (isOptionalAndNotSelected(this, optionalFeatures)) {
            autoLevelling = null
        }
    }

    // Fields not named here keep the values parsed from the resource.
    return configuration.copy(
        lights = lights,
        fans = fans,
        motors = motors,
        waterTanks = waterTanks,
        fuelTanks = fuelTanks,
        voltages = voltages,
        doors = doors,
        vents = vents,
        waterPump = waterPump,
        lineWaterHeaters = lineWaterHeaters,
        electricWaterHeater = electricWaterHeater,
        gasWaterHeater = gasWaterHeater,
        generator = generator,
        climateZones = climateZones,
        temperatureSensors = temperatureSensors,
        allSupportedWallSwitches = wallSwitches,
        autoLevelling = autoLevelling
    )
}

/**
 * If the item is optional and its feature has NOT been selected,
 * then return true
 */
fun isOptionalAndNotSelected(
    optionalFeature: au.com.valnetor.rvmaster.data.configuration.model.OptionalFeature,
    optionalFeatures: List<OptionalFeature>
): Boolean {
    // Returns false when no feature matches the item's bit, so items without a listed feature are
    // always kept; if several features share the bit, one unselected entry is enough.
    return optionalFeatures.any { it.bitIndex == optionalFeature.optionalFeatureBit && it.selected.not() }
}

fun getVehicleConfigurationResponseFromVehicleModel(vehicleModelInfo: VehicleModelInfo): VehicleConfigurationResponse {
    // The model-specific option bit is always turned off for this response.
    return VehicleConfigurationResponse(getVehicleConfigurationResponseValueFromVehicleModel(vehicleModelInfo, useModelSpecificOptionBit = false))
}
