/*
 * Pairs an RVC identifier with its climate faults, which may be null.
 */
package au.com.valnetor.rvmaster.domain.climate.model

import au.com.valnetor.rvmaster.domain.rvcId.RvcId

data class ClimateRvcState(
  val rvcId: RvcId,
  val faults: List<RvcClimateFault>?
  )
