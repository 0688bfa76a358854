/*
 * Holds one climate zone's fixed configuration, its mutable RVC state and its wrapped
 * ClimateZoneState, and clone makes a copy that does not share that state.
 */
package au.com.valnetor.rvmaster.domain.climate.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.StateWrapper
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState.HeatSource
import timber.log.Timber

data class ClimateZone(
  val index: Int,
  val availableHeatSources: HeatSource? = null,
  val hasCompressor: Boolean = true,
  var climateRvcState: ClimateRvcState? = null,
  val name: String = "",
  override var state: State<ClimateZoneState>
) : StateWrapper<ClimateZoneState> {
  init {
    Timber.d("hasCompressor: $hasCompressor, index: $index")
  }

  /**
   * Data-class copy is shallow, so the state, its value and any pending value are copied
   * explicitly; climateRvcState is still shared by reference.
   */
  fun clone(): ClimateZone {
    return copy(state = state.copy(value = state.value.copy(), pending = state.pending?.copy()))
  }

  companion object {
    const val OBJECT_TYPE_ID = 5
  }
}
