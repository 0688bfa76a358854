/*
 * Holds output faults keyed by integer; both clone methods return a copy with its own map holding
 * the same faults.
 */
package au.com.valnetor.rvmaster.domain.model

import au.com.valnetor.rvmaster.domain.output.fault.OutputFault

data class Diagnostics(var outputFaults: Map<Int, OutputFault> = emptyMap()) :
    RvmReadOnlyObject {
    override fun clone(): RvmModel =
        cloneReadOnly()


    override fun cloneReadOnly(): RvmReadOnlyObject =
        copy(outputFaults.toMap())
}
