/*
 * Groups on/off flags and motor states into two maps keyed by Int.
 */
package au.com.valnetor.rvmaster.domain.output.model

import au.com.valnetor.rvmaster.domain.output.motors.model.MotorState

data class OutputStates(val onOffStates: Map<Int, Boolean>, val motorStates: Map<Int, MotorState>)
