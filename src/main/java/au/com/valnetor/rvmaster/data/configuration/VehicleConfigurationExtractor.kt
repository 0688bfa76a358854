/*
 * Trims a vehicle configuration down to the parts whose optional-feature bits the vehicle reports
 * as selected, matching each part's bit to the reported features by bit index.
 * applyOptionalFeatures copies every optional list and nullable part, removes the ones whose bit
 * is reported as unselected, and rebuilds the configuration with copy. Generators go through
 * extractGenerator, which folds up to three generator nodes into one Generator with a type code.
 * Climate zones also take their heat-source flags and rvcId from the features, and are dropped
 * when no heat source is left. The last function wraps a vehicle model's response value in a
 * VehicleConfigurationResponse.
 */
package au.com.valnetor.rvmaster.data.configuration

import au.com.valnetor.rvmaster.data.configuration.model.Generator
import au.com.valnetor.rvmaster.data.configuration.model.OptionalFeature as ConfigurationOptionalFeature
import au.com.valnetor.rvmaster.domain.VehicleConfigurationResponse
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.configuration.getVehicleConfigurationResponseValueFromVehicleModel
import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature
import au.com.valnetor.rvmaster.domain.generator.model.Generator.GeneratorType

/**
 * This function removes the optional parts of the vehicle configuration that are not
 * selected in [optionalFeatures] and sets the climate zone heat sources from them.
 * */
fun applyOptionalFeatures(
    vehicleConfiguration: VehicleConfiguration,
    optionalFeatures: List<OptionalFeature>,
    useModelSpecificOptionBit: Boolean
): VehicleConfiguration {
    // Mutable copies of all possible optional outputs.
    val motors = vehicleConfiguration.motors.toMutableList()
    val lights = vehicleConfiguration.lights.toMutableList()
    // Lists that are null in the input stay null here, and the safe calls in the removal loops
    // below then skip them.
    val fans = vehicleConfiguration.fans?.toMutableList()
    val waterTanks = vehicleConfiguration.waterTanks?.toMutableList()
    val fuelTanks = vehicleConfiguration.fuelTanks?.toMutableList()
    val doors = vehicleConfiguration.doors?.toMutableList()
    val voltages = vehicleConfiguration.voltages.toMutableList()
    val vents = vehicleConfiguration.vents?.toMutableList()
    val climateZones = vehicleConfiguration.climateZones?.toMutableList()
    val temperatureSensors = vehicleConfiguration.temperatureSensors?.toMutableList()
    val allSupportedWallSwitches = vehicleConfiguration.allSupportedWallSwitches?.toMutableList()
    // Single parts are held in vars so the checks below can null them out. tanklessHeater is only
    // read, so copy keeps its input value.
    var waterPump = vehicleConfiguration.waterPump
    var lineWaterHeaters = vehicleConfiguration.lineWaterHeaters
    var electricWaterHeater = vehicleConfiguration.electricWaterHeater
    var gasWaterHeater = vehicleConfiguration.gasWaterHeater
    var autoLevelling = vehicleConfiguration.autoLevelling
    var goPower = vehicleConfiguration.goPower
    val inverters = vehicleConfiguration.inverters?.toMutableList()

    /**
     * We remove anything that's currently not supported by the vehicle.
     * The rule to remove is: If it's part of the vehicle configuration and
     * the optional bit is sent to us but is set to false.
     * Otherwise, we can't remove anything.
     * */
    vehicleConfiguration.motors.forEach {
        // The loop walks the original list and removes from the copy, so removal never disturbs
        // the iteration. A part whose bit is absent from optionalFeatures is kept, because the
        // check only returns true for a reported, unselected bit.
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) motors.remove(it)
    }
    vehicleConfiguration.lights.forEach {
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) lights.remove(it)
    }
    vehicleConfiguration.fans?.forEach {
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) fans?.remove(it)
    }
    vehicleConfiguration.waterTanks?.forEach {
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) waterTanks?.remove(it)
    }
    vehicleConfiguration.fuelTanks?.forEach {
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) fuelTanks?.remove(it)
    }
    vehicleConfiguration.voltages.forEach {
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) voltages.remove(it)
    }
    vehicleConfiguration.doors?.forEach {
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) doors?.remove(it)
    }
    vehicleConfiguration.vents?.forEach {
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) vents?.remove(it)
    }
    vehicleConfiguration.temperatureSensors?.forEach {
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) temperatureSensors?.remove(it)
    }
    vehicleConfiguration.lineWaterHeaters?.let {
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) lineWaterHeaters = null
    }
    vehicleConfiguration.electricWaterHeater?.let {
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) electricWaterHeater = null
    }
    vehicleConfiguration.gasWaterHeater?.let {
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) gasWaterHeater = null
    }
    vehicleConfiguration.tanklessHeater?.let {
        // The check is reversed here: a reported and selected tankless heater removes both the gas
        // and electric heaters. An absent or unselected bit leaves them as they were.
        if (isOptionalAndSelected(it, optionalFeatures, useModelSpecificOptionBit)) {
            gasWaterHeater = null
            electricWaterHeater = null
        }
    }
    vehicleConfiguration.goPower?.let {
        // goPower has the opposite default to the other parts. It survives only when its bit is
        // reported and selected, so a missing bit removes it.
        if (!isOptionalAndSelected(it, optionalFeatures, useModelSpecificOptionBit)) goPower = null
    }
    vehicleConfiguration.waterPump?.let {
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) waterPump = null
    }
    // The generator is resolved on its own because up to three generator nodes may apply and they
    // must collapse to one.
    val generator = extractGenerator(vehicleConfiguration, optionalFeatures, useModelSpecificOptionBit)
    vehicleConfiguration.inverters?.forEach {
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) inverters?.remove(it)
    }
    // toList takes a snapshot, so zones can be removed from climateZones inside the loop.
    // toMutableList copies only the list, so the zone objects are the same ones held by the input
    // configuration, and the flag assignments below change them there too.
    climateZones?.toList()?.forEach {
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) climateZones.remove(it)
        // When a zone has no feature properties, its flags keep their current values and only the
        // heat-source check below decides whether it stays.
        it.getOptionalFeatureProperties(useModelSpecificOptionBit)?.let { props ->
            props.hasFurnaceBit?.let { furnaceBit ->
                optionalFeatures.find { o -> o.bitIndex == furnaceBit }
                    .let { o ->
                        if (o != null) {
                            // Unlike part removal, a heat-source bit that is missing from
                            // optionalFeatures sets the flag to false rather than leaving it
                            // alone.
                            it.hasFurnace = o.selected
                        } else {
                            it.hasFurnace = false
                        }
                    }
            }

            props.hasHeatPumpBit?.let { heatPumpBit ->
                optionalFeatures.find { o -> o.bitIndex == heatPumpBit }
                    .let { o ->
                        if (o != null) {
                            it.hasHeatPump = o.selected
                        } else {
                            it.hasHeatPump = false
                        }
                    }
            }

            props.hasCompressorBit?.let { compressorBit ->
                optionalFeatures.find { o -> o.bitIndex == compressorBit }
                    .let { o ->
                        if (o != null) {
                            it.hasCompressor = o.selected
                        } else {
                            it.hasCompressor = false
                        }
                    }
            }

            props.rvcIdBit?.let { rvcIdBit ->
                optionalFeatures.find { o -> o.bitIndex == rvcIdBit }
                    .let { o ->
                        if (o != null) {
                            if (!o.selected) {
                                // rvcId survives only when its bit is reported and selected. It is
                                // cleared when the bit is unselected or not reported at all.
                                it.rvcId = null
                            }
                        } else {
                            it.rvcId = null
                        }
                    }
            }
        }

        // IF climate zone is has no heat sources, it should not exist.
        if (it.hasCompressor != true && it.hasFurnace != true && it.hasHeatPump != true) {
            // For example, hasFurnace false, hasHeatPump null and hasCompressor true keeps the
            // zone, while all three false or null removes it. If the zone was already removed
            // above, remove simply returns false.
            climateZones.remove(it)
        }
    }

    vehicleConfiguration.autoLevelling?.let {
        if (isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit)) autoLevelling = null
    }

    // Fields not named here, such as tanklessHeater and generatorTypeOne or generatorTypeTwo, are
    // carried over unchanged from the input.
    return vehicleConfiguration.copy(
        motors = motors,
        climateZones = climateZones,
        temperatureSensors = temperatureSensors,
        waterTanks = waterTanks,
        generator = generator,
        lights = lights,
        autoLevelling = autoLevelling,
        voltages = voltages,
        waterPump = waterPump,
        goPower = goPower,
        fuelTanks = fuelTanks,
        allSupportedWallSwitches = allSupportedWallSwitches,
        fans = fans,
        doors = doors,
        vents = vents,
        inverters = inverters,
        lineWaterHeaters = lineWaterHeaters,
        electricWaterHeater = electricWaterHeater,
        gasWaterHeater = gasWaterHeater
    )
}

/**
 * A method that checks if an optional feature is reported by the vehicle but not selected.
 *
 * @param optionalFeature the optional feature whose selection is to be checked
 * @return true if the matching optional feature is present and not selected, false otherwise
 */
fun isOptionalAndNotSelected(
    optionalFeature: ConfigurationOptionalFeature,
    optionalFeatures: List<OptionalFeature>,
    useModelSpecificOptionBit: Boolean
): Boolean = optionalFeatures
    .firstOrNull { it.bitIndex == optionalFeature.getOptionalFeatureBit(useModelSpecificOptionBit) }
    ?.selected == false

/**
 * A method that checks if an optional feature is selected
 *
 * @param optionalFeature the optional feature whose selection is to be checked
 * @return true if the matching optional feature is present and selected, false otherwise
 */
fun isOptionalAndSelected(
    optionalFeature: ConfigurationOptionalFeature,
    optionalFeatures: List<OptionalFeature>,
    useModelSpecificOptionBit: Boolean
): Boolean = optionalFeatures
    .firstOrNull { it.bitIndex == optionalFeature.getOptionalFeatureBit(useModelSpecificOptionBit) }
    ?.selected == true

/**
 * Based on the optional feature configuration from the vehicle returns
 * the right generator node.
 */
@Suppress("LongMethod")
fun extractGenerator(
    vehicleConfig: VehicleConfiguration,
    optionalFeatures: List<OptionalFeature>,
    useModelSpecificOptionBit: Boolean
): Generator? {
    // The three nodes are checked in order generator, type one, type two, and each kept node
    // overrides the result of the ones before it.
    var generator: Generator? = null

    vehicleConfig.generator?.let {
        // takeIf keeps the node unless its bit is reported as unselected, so an unreported bit
        // keeps it.
        generator = it.takeIf { !isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit) }
    }

    vehicleConfig.generatorTypeOne?.let {
        // If this node is unselected, the elvis falls back to the earlier result instead of
        // clearing it. For example, with generator selected and typeOne unselected the result
        // stays generator; if typeTwo is then selected, typeTwo wins.
        generator = it.takeIf { !isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit) }?.run {
            // The node is rebuilt as a plain Generator stamped with the ONE_GAS code, copying its
            // AGS support, group id and both option-bit fields.
            Generator(
                type = GeneratorType.ONE_GAS.code,
                supportsAGS = supportsAGS,
                groupId = groupId,
                legacyOptionalFeatureBit = legacyOptionalFeatureBit,
                modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit
            )
        } ?: generator
    }

    vehicleConfig.generatorTypeTwo?.let {
        generator = it.takeIf { !isOptionalAndNotSelected(it, optionalFeatures, useModelSpecificOptionBit) }?.run {
            // This is the same conversion as type one, but with the TWO_DIESEL code. Because it
            // runs last, a kept type-two node always decides the result.
            Generator(
                type = GeneratorType.TWO_DIESEL.code,
                supportsAGS = supportsAGS,
                groupId = groupId,
                legacyOptionalFeatureBit = legacyOptionalFeatureBit,
                modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit
            )
        } ?: generator
    }

    // The result is null when no generator node exists or every node present is reported as
    // unselected.
    return generator
}

/**
 * Only wraps the value built from the model, passing isExtendedConfiguration through unchanged.
 */
fun getVehicleConfigurationResponseFromVehicleModel(
    vehicleModelInfo: VehicleModelInfo, isExtendedConfiguration: Boolean
): VehicleConfigurationResponse =
    VehicleConfigurationResponse(
        value = getVehicleConfigurationResponseValueFromVehicleModel(
            vehicleModelInfo,
            isExtendedConfiguration
        )
    )
