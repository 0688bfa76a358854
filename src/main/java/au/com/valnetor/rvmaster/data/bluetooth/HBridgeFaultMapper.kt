/*
 * Turns a type code plus four fault bits into one OutputFault: forward and backward bit pairs are
 * each classified by getOutputFaultType, and the forward result is reported unless it is NO_FAULT,
 * in which case the backward result is used.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.output.fault.OutputFault
import au.com.valnetor.rvmaster.domain.output.fault.OutputFaultType

internal object HBridgeFaultMapper : (Pair<Int, List<Int>>) -> OutputFault {
    override fun invoke(it: Pair<Int, List<Int>>): OutputFault {
        val type = it.first
        // The list must hold at least four entries or destructuring throws; any extra entries are
        // ignored.
        val (fwdFault, fwdBreakerFault, bkwdFault, bkwdbreakerFault) = it.second

        val fwdFaultType = getOutputFaultType(fwdFault, fwdBreakerFault)
        val bkwdFaultType = getOutputFaultType(bkwdFault, bkwdbreakerFault)

        val finalFaultType = when {
            fwdFaultType == OutputFaultType.NO_FAULT -> bkwdFaultType
            else -> fwdFaultType
        }

        return OutputFault(type, finalFaultType)
    }
}
