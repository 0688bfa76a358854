/*
 * Builds an OutputFault from a type code and the first two bits of its list, with the fault type
 * chosen by getOutputFaultType.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.output.fault.OutputFault

internal object SingleOutputFaultMapper : (Pair<Int, List<Int>>) -> OutputFault {
    override fun invoke(pairedBits: Pair<Int, List<Int>>): OutputFault =
        pairedBits.let {
            val type = it.first
            // The list needs at least two entries or destructuring throws; extra entries are
            // ignored.
            val (fault, breakerFault) = pairedBits.second

            OutputFault(
                type,
                getOutputFaultType(
                    fault,
                    breakerFault
                )
            )
        }
}
