/*
 * Maps a remote climate-zone payload onto the domain climate zone. The nested state turns remote
 * string keys into domain enums through the remote lookup helpers and wraps temperatures in
 * ValidatedFloat. The outer conversion either builds a new domain zone or merges the payload into
 * an existing zone passed as the first argument, keeping that zone's current state value when the
 * payload carries no state.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.configuration.model.DomainConvertible
import au.com.valnetor.rvmaster.data.remote.getDomainFanSpeed
import au.com.valnetor.rvmaster.data.remote.getDomainFurnaceFanSpeed
import au.com.valnetor.rvmaster.data.remote.getDomainMode
import au.com.valnetor.rvmaster.data.remote.getHeatSource
import au.com.valnetor.rvmaster.data.remote.getRemoteKey
import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.climate.model.ClimateRvcState
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone as DomainClimateZone
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState as DomainClimateZoneState

/**
 * Every field has a default, so a payload that omits a key still builds, with the zone compressor
 * assumed present.
 */
data class ClimateZone(
    val index: Int = 0,
    val availableHeatSources: String? = null,
    val defaultName: String = "",
    val state: ClimateZoneState? = null,
    val hasCompressor: Boolean = true,
    val climateRvcState: RemoteClimateRvcState? = null,
    val faulty: Boolean? = null
) : RemoteRvmObject<DomainClimateZone> {

    /**
     * Defaults for mode, fan speed and furnace fan speed are the remote keys for COOL, LOW and
     * OFF, so missing keys decode to those domain values.
     */
    data class ClimateZoneState(
        val on: Boolean = false,
        val mode: String = getRemoteKey(DomainClimateZoneState.Mode.COOL),
        val heatSource: String? = null,
        val fanSpeed: String = getRemoteKey(DomainClimateZoneState.FanSpeed.LOW),
        val furnaceModeFanSpeed: String = getRemoteKey(DomainClimateZoneState.FurnaceModeFanSpeed.OFF),
        val measuredTemperatureInCelsius: Float? = null,
        val desiredTemperatureInCelsius: Float? = null
    ) : DomainConvertible<DomainClimateZoneState> {

        override fun toDomain(vararg arguments: Any?): DomainClimateZoneState {
            // Readings of 127.99609 and 128.0 are treated as invalid measurements
            val actualTemp: ValidatedFloat = measuredTemperatureInCelsius?.run {
                // A null reading never reaches this check; it becomes Unknown, and any other
                // non-null reading becomes Valid.
                if (this in listOf(127.99609f, 128.0f)) {
                    ValidatedFloat.Invalid(this)
                } else {
                    ValidatedFloat.Valid(this)
                }
            } ?: ValidatedFloat.Unknown()
            // The desired temperature is never marked Invalid, only Valid when present or Unknown
            // when null.
            val desiredTemp: ValidatedFloat = desiredTemperatureInCelsius?.let {
                ValidatedFloat.Valid(it)
            } ?: ValidatedFloat.Unknown()
            // Arguments are positional, so the furnace fan speed must stay last, after both
            // temperatures, to match the domain constructor order.
            return DomainClimateZoneState(
                on,
                getDomainMode(mode),
                heatSource?.let { getHeatSource(it) },
                getDomainFanSpeed(fanSpeed),
                actualTemp,
                desiredTemp,
                getDomainFurnaceFanSpeed(furnaceModeFanSpeed)
            )
        }
    }

    /**
     * An empty argument list builds a new zone; otherwise the first argument is cast to a domain
     * zone, so a null first argument returns null and a non-null one of another type throws
     * ClassCastException.
     */
    override fun toDomain(vararg arguments: Any?): DomainClimateZone? =
        if (arguments.isEmpty()) {
            DomainClimateZone(
                index,
                availableHeatSources?.let { getHeatSource(it) },
                hasCompressor,
                climateRvcState?.toDomain(),
                defaultName,
                State(
                    state?.toDomain() ?: this.state.toDomainNoNull()
                )
            )
        } else {
            (arguments.firstOrNull() as DomainClimateZone?)?.let { climateZone ->
                climateZone.copy(
                    index = index,
                    availableHeatSources = availableHeatSources?.let { getHeatSource(it) },
                    name = defaultName,
                    hasCompressor = hasCompressor,
                    climateRvcState = climateRvcState?.toDomain(),
                    state = climateZone.state.copy(
                        value = state?.toDomain() ?: climateZone.state.value,
                        fault = faulty.trueIfNull()
                    )
                )
            }
        }

    /**
     * With no payload state the fallback uses COOL mode, no heat source and furnace fan OFF,
     * leaving other fields to the domain defaults.
     */
    private fun ClimateZoneState?.toDomainNoNull(): DomainClimateZoneState =
        state?.toDomain() ?: DomainClimateZoneState(
            mode = DomainClimateZoneState.Mode.COOL,
            heatSource = null,
            furnaceModeFanSpeed = DomainClimateZoneState.FurnaceModeFanSpeed.OFF
        )

    private fun ClimateZoneState?.getModeString(): String =
        this?.mode ?: getRemoteKey(DomainClimateZoneState.Mode.COOL)

    private fun ClimateZoneState?.getFurnaceFanSpeedString() =
        this?.furnaceModeFanSpeed ?: getRemoteKey(DomainClimateZoneState.FurnaceModeFanSpeed.OFF)
}
