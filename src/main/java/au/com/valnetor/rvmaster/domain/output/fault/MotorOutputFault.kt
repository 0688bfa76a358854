/*
 * Pairs one control's extend and retract output fault types.
 */
package au.com.valnetor.rvmaster.domain.output.fault

data class MotorOutputFault(val controlIndex: Int, val extendOutputFault: OutputFaultType, val retractOutputFault: OutputFaultType)
