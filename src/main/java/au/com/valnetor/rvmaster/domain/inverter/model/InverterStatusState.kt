/*
 * Holds a replaceable State of InverterState through the StateWrapper interface.
 */
package au.com.valnetor.rvmaster.domain.inverter.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.StateWrapper

data class InverterStatusState(override var state: State<InverterState>) : StateWrapper<InverterState>
