package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.climate.mapper.createClimateZoneState
import au.com.valnetor.rvmaster.domain.climate.model.ClimateRvcState
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClimateZone(
    val name: String,
    val index: Int,
    var hasCompressor: Boolean?,
    var hasHeatPump: Boolean?,
    var hasFurnace: Boolean?,
    var rvcId: RvcId?,
    val legacyOptionalProperties: ClimateZoneOptionalProperties? = null,
    val modelSpecificOptionalProperties: ClimateZoneOptionalProperties? = null,
    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null
) : OptionalFeature(), DomainConvertible<au.com.valnetor.rvmaster.domain.climate.model.ClimateZone> {

    @JsonClass(generateAdapter = true)
    data class ClimateZoneOptionalProperties(
        val hasHeatPumpBit: Int? = null,
        val hasCompressorBit: Int? = null,
        val hasFurnaceBit: Int? = null,
        val rvcIdBit: Int? = null,
        val groupId: Int? = null
    )

    /**
     * Returns the model-specific set when the flag is true and the legacy set otherwise, so the
     * result is null whenever the chosen set was not supplied.
     */
    fun getOptionalFeatureProperties(
        useModelSpecificOptionBit: Boolean
    ): ClimateZoneOptionalProperties? = when (useModelSpecificOptionBit) {
        true -> modelSpecificOptionalProperties
        else -> legacyOptionalProperties
    }

    /**
     * The vararg arguments are ignored. A null hasCompressor is passed on as true.
     */
    override fun toDomain(vararg arguments: Any?): au.com.valnetor.rvmaster.domain.climate.model.ClimateZone =
        au.com.valnetor.rvmaster.domain.climate.model.ClimateZone(
            index,
            getAvailableHeatSources(),
            hasCompressor != false,
            rvcId?.let { rvcId ->
                ClimateRvcState(rvcId.toDomain(), null)
            },
            name,
            State(
                createClimateZoneState(
                    mode = getInitialModeSelection(),
                    heatSource = getInitialHeatSourceSelection()
                )
            )
        )

    fun getAvailableHeatSources() = when {
        // For example, heat pump true with furnace null gives HEAT_PUMP. When neither flag is true
        // the result is null, meaning the zone has no heat source.
        hasHeatPump == true && hasFurnace == true -> ClimateZoneState.HeatSource.BOTH
        hasHeatPump == true -> ClimateZoneState.HeatSource.HEAT_PUMP
        hasFurnace == true -> ClimateZoneState.HeatSource.FURNACE
        else -> null
    }

    fun getInitialModeSelection() = when {
        // COOL wins whenever hasCompressor is true or null, even if heat sources exist. FAN is
        // chosen only when there is no compressor and no heat source.
        hasCompressor != false -> ClimateZoneState.Mode.COOL
        hasHeatPump != true && hasFurnace != true -> ClimateZoneState.Mode.FAN
        else -> ClimateZoneState.Mode.HEAT
    }

    fun getInitialHeatSourceSelection() = when {
        // Furnace is checked first, so a zone with both heat sources starts on FURNACE.
        hasFurnace == true -> ClimateZoneState.HeatSource.FURNACE
        hasHeatPump == true -> ClimateZoneState.HeatSource.HEAT_PUMP
        else -> null
    }
}
