/*
 * Builds the flat list of optional-feature rows shown for one vehicle configuration. Row names
 * come from either the model's own options or the shared option list. Climate zones are handled
 * first, then every other component collection. Components that carry a group id are turned into
 * GroupedOptionalFeatureItem entries through getOptionalGroup; those without one become single
 * rows. Every helper appends into one mutable list passed down from getOptionalFeatureItems, so
 * the output order follows the order of traversal.
 */
package au.com.valnetor.rvmaster.data.configuration

import au.com.valnetor.rvmaster.data.configuration.model.ClimateZone
import au.com.valnetor.rvmaster.data.configuration.model.ModelSpecificOption
import au.com.valnetor.rvmaster.data.configuration.model.OptionalFeature
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationOption
import au.com.valnetor.rvmaster.domain.configuration.model.OptionGroup
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.OptionalFeatureItem

fun getOptionalFeatureItems(
    vehicleConfiguration: VehicleConfiguration,
    allSharedOptionalFeatures: List<ConfigurationOption>,
    optionsGroups: List<OptionGroup>,
    useModelSpecificOptions: Boolean,
): List<OptionalFeatureItem> {
    // Shared accumulator that every helper below appends to or mutates in place.
    val optionalFeatureItems = mutableListOf<OptionalFeatureItem>()
    // The option list chosen here is used only to look up display names by bit, so it must match
    // the set of bits the components are asked for via useModelSpecificOptions.
    val configurationOptions = when {
        useModelSpecificOptions -> vehicleConfiguration.modelSpecificOptionList.map { it.toDomain() }
        else -> allSharedOptionalFeatures
    }

    // Zones without any of these bits are skipped, and a null climateZones list contributes
    // nothing.
    vehicleConfiguration.climateZones?.filter {
        it.getOptionalFeatureBit(useModelSpecificOptions) != null
            || it.getOptionalFeatureProperties(useModelSpecificOptions)?.hasHeatPumpBit != null
            || it.getOptionalFeatureProperties(useModelSpecificOptions)?.hasCompressorBit != null
            || it.getOptionalFeatureProperties(useModelSpecificOptions)?.hasFurnaceBit != null
    }?.forEach { climateZone ->
        if (climateZone.hasGroupedOptionalFeature(useModelSpecificOptions)) {
            // A zone counts as grouped only when both the zone and its properties carry a group id
            // (see hasGroupedOptionalFeature).
            climateZone.addOptionalFeature(useModelSpecificOptions, optionsGroups, optionalFeatureItems, configurationOptions)
        } else {
            // An ungrouped zone adds one single row, and only if it has its own bit.
            climateZone.getOptionalFeatureBit(useModelSpecificOptions)?.let {
                optionalFeatureItems.add(climateZone.getOptionalFeatureItem(configurationOptions, useModelSpecificOptions))
            }
        }
        // Runs whichever branch above was taken, so one zone can add both a zone-level row and
        // rows for its properties.
        climateZone.getOptionalFeatureProperties(useModelSpecificOptions)?.let {
            // With a group id, each property bit becomes its own group entry that is appended, not
            // merged; only the heat pump, furnace and compressor bits are read on that path.
            if (it.groupId != null) {
                it.addGroupedOptionalFeatures(
                    optionsGroups,
                    optionalFeatureItems,
                    configurationOptions
                )
            } else {
                // Each bit is named from the first option with an equal bit, or an empty string
                // when none matches; rows are added in the order heat pump, furnace, compressor,
                // RV-C id.
                it.hasHeatPumpBit?.let { hasHeatPumpBit ->
                    val name = configurationOptions.firstOrNull { option -> hasHeatPumpBit == option.bit }?.name.orEmpty()
                    optionalFeatureItems.add(OptionalFeatureItem.SingleOptionalFeatureItem(name, optionalFeatureBit = hasHeatPumpBit))
                }
                it.hasFurnaceBit?.let { hasFurnaceBit ->
                    val name = configurationOptions.firstOrNull { option -> hasFurnaceBit == option.bit }?.name.orEmpty()
                    optionalFeatureItems.add(OptionalFeatureItem.SingleOptionalFeatureItem(name, optionalFeatureBit = hasFurnaceBit))
                }
                it.hasCompressorBit?.let { hasCompressorBit ->
                    val name = configurationOptions.firstOrNull { option -> hasCompressorBit == option.bit }?.name.orEmpty()
                    optionalFeatureItems.add(OptionalFeatureItem.SingleOptionalFeatureItem(name, optionalFeatureBit = hasCompressorBit))
                }
                it.rvcIdBit?.let { rvcIdBit ->
                    val name = configurationOptions.firstOrNull { option -> rvcIdBit == option.bit }?.name.orEmpty()
                    optionalFeatureItems.add(OptionalFeatureItem.SingleOptionalFeatureItem(name, optionalFeatureBit = rvcIdBit))
                }
            }
        }
    }

    // Null collections are dropped before flattening, so absent component types add nothing, and
    // the rest keep the order listed.
    val multiples = listOfNotNull(
        vehicleConfiguration.motors,
        vehicleConfiguration.lights,
        vehicleConfiguration.fans,
        vehicleConfiguration.waterTanks,
        vehicleConfiguration.voltages,
        vehicleConfiguration.fuelTanks,
        vehicleConfiguration.doors,
        vehicleConfiguration.vents,
        vehicleConfiguration.temperatureSensors,
        vehicleConfiguration.inverters,
    ).flatten()

    // Single components are listed directly, and nulls are dropped the same way.
    val singles = listOfNotNull(
        vehicleConfiguration.lineWaterHeaters,
        vehicleConfiguration.goPower,
        vehicleConfiguration.generator,
        vehicleConfiguration.generatorTypeOne,
        vehicleConfiguration.generatorTypeTwo,
        vehicleConfiguration.autoLevelling,
        vehicleConfiguration.tireSensorSettings,
        vehicleConfiguration.gasWaterHeater,
        vehicleConfiguration.electricWaterHeater,
        vehicleConfiguration.tanklessHeater,
    )

    (multiples + singles).forEach { vehicleComponent -> vehicleComponent.addOptionalFeature(useModelSpecificOptions, optionsGroups, optionalFeatureItems, configurationOptions) }
    return optionalFeatureItems
}

/**
 * Adds nothing when the component has no bit for the chosen option set.
 */
private fun OptionalFeature.addOptionalFeature(
    useModelSpecificBit: Boolean,
    optionsGroups: List<OptionGroup>,
    listOfOptionalItems: MutableList<OptionalFeatureItem>,
    configurationOptions: List<ConfigurationOption>,
) {
    getOptionalFeatureBit(useModelSpecificBit)?.let { optionalFeatureBit ->
        val featureGroupId = groupId
        if (featureGroupId != null) {
            // Grouped components are merged into an existing group with the same id rather than
            // added as a new row.
            bindOptionalGroupData(
                groupId = featureGroupId,
                featureBit = optionalFeatureBit,
                optionsGroups = optionsGroups,
                listOfOptionalItems = listOfOptionalItems,
                configurationOptions = configurationOptions,
            )
        } else {
            listOfOptionalItems.add(getOptionalFeatureItem(configurationOptions, useModelSpecificBit))
        }
    }
}

/**
 * Requires both group ids; a zone with only one of them takes the ungrouped path.
 */
private fun ClimateZone.hasGroupedOptionalFeature(useModelSpecificBit: Boolean): Boolean =
    groupId != null && getOptionalFeatureProperties(useModelSpecificBit)?.groupId != null

private fun ClimateZone.ClimateZoneOptionalProperties.addGroupedOptionalFeatures(
    optionsGroups: List<OptionGroup>,
    listOfOptionalItems: MutableList<OptionalFeatureItem>,
    configurationOptions: List<ConfigurationOption>
) {
    // A null group id makes this add nothing; each present bit yields a separate one-child group,
    // or nothing if the id is not in optionsGroups.
    groupId?.let { groupId ->
        hasHeatPumpBit?.let {
            getOptionalGroup(
                groupId = groupId,
                optionalFeatureBit = it,
                optionsGroups = optionsGroups,
                configurationOptions = configurationOptions
            )?.let(listOfOptionalItems::add)
        }
        hasFurnaceBit?.let {
            getOptionalGroup(
                groupId = groupId,
                optionalFeatureBit = it,
                optionsGroups = optionsGroups,
                configurationOptions = configurationOptions
            )?.let(listOfOptionalItems::add)
        }
        hasCompressorBit?.let {
            getOptionalGroup(
                groupId = groupId,
                optionalFeatureBit = it,
                optionsGroups = optionsGroups,
                configurationOptions = configurationOptions
            )?.let(listOfOptionalItems::add)
        }
    }
}

private fun bindOptionalGroupData(
    groupId: Int,
    featureBit: Int,
    optionsGroups: List<OptionGroup>,
    listOfOptionalItems: MutableList<OptionalFeatureItem>,
    configurationOptions: List<ConfigurationOption>,
) {

    // Looks for a group already in the list with this id, including groups added by the
    // climate-zone path. For example, two lights with group 5 and bits 3 and 4 give one group 5
    // whose children are bit 3 and then bit 4.
    val item = listOfOptionalItems.filterIsInstance<OptionalFeatureItem.GroupedOptionalFeatureItem>()
        .firstOrNull { it.id == groupId }

    // When no OptionGroup has this id, nothing is added or merged, even if a matching row already
    // exists.
    getOptionalGroup(groupId, featureBit, optionsGroups, configurationOptions)?.let {
        if (item != null) {
            item.optionFeatures.addAll(it.optionFeatures)
        } else {
            listOfOptionalItems.add(it)
        }
    }
}

/**
 * Returns null when groupId is not in optionsGroups; otherwise a group titled and moded from the
 * first matching OptionGroup, with one child for the bit.
 */
private fun getOptionalGroup(
    groupId: Int,
    optionalFeatureBit: Int,
    optionsGroups: List<OptionGroup>,
    configurationOptions: List<ConfigurationOption>
): OptionalFeatureItem.GroupedOptionalFeatureItem? {
    return optionsGroups.find { it.id == groupId }?.let { option ->
        val name = configurationOptions.firstOrNull { optionalFeatureBit == it.bit }?.name.orEmpty()
        OptionalFeatureItem.GroupedOptionalFeatureItem(
            id = groupId,
            name = option.name,
            optionGroupSelectionMode = option.selectionType,
            optionFeatures = mutableListOf(
                OptionalFeatureItem.SingleOptionalFeatureItem(
                    nameString = name,
                    optionalFeatureBit = optionalFeatureBit
                )
            )
        )
    }
}
