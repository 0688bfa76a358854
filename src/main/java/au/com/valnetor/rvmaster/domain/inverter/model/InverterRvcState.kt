/*
 * Pairs an inverter's RvcId with its fault list, which may be null.
 */
package au.com.valnetor.rvmaster.domain.inverter.model

import au.com.valnetor.rvmaster.domain.rvcId.RvcId

data class InverterRvcState(val rvcId: RvcId, val faults: List<RvcInverterFault>?)
