/*
 * Groups three integer-keyed fault maps: on/off, motor and diagnostics.
 */
package au.com.valnetor.rvmaster.domain.output.fault

data class OutputFaultStates(
    val onOffFaultStates: Map<Int, Boolean>,
    val motorFaultStates: Map<Int, Boolean>,
    val diagnosticsFaultStates: Map<Int, OutputFault>
)
