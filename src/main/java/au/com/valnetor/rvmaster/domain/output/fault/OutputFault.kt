/*
 * Holds the fault type reported for one output bit.
 */
package au.com.valnetor.rvmaster.domain.output.fault

data class OutputFault(val bitIndex: Int, val faultType: OutputFaultType)
