/*
 * Turns raw output fault lists into the fault views the rest of the app reads. The H-bridge and
 * single-output getters collapse fault types to short circuit or no fault. The motor view is built
 * on top of them by pairing single-output entries. Every getter rebuilds its list from the raw
 * fields on each call.
 */
package au.com.valnetor.rvmaster.domain.model

import au.com.valnetor.rvmaster.domain.output.fault.OutputFault
import au.com.valnetor.rvmaster.domain.output.fault.OutputFaultType

/**
 * A model representing the raw output errors. Fetching the raw output errors through the getters
 * allows access to slightly parsed errors which are closer to what is vincible in the UX.
 */
data class OutputErrorState(
    var rawHBridgeFaults: List<OutputFault> = listOf(),
    var rawSingleOutputFaults: List<OutputFault> = listOf(),
) {
    fun getHBridgeFaults(): List<OutputFault> {
        // Keeps each bitIndex but reduces every fault type other than SHORT_CIRCUIT to NO_FAULT.
        return rawHBridgeFaults.map { fault ->
            val parsedType = if (fault.faultType == OutputFaultType.SHORT_CIRCUIT) {
                OutputFaultType.SHORT_CIRCUIT
            } else {
                OutputFaultType.NO_FAULT
            }
            OutputFault(fault.bitIndex, parsedType)
        }
    }

    fun getSingleOutputFaults(): List<OutputFault> {
        // Only entries with bitIndex 0 to 17 are collapsed to short circuit or no fault; any other
        // index keeps its raw fault type.
        val singleOutputBits = (0..17).toList()
        return rawSingleOutputFaults.map { fault ->
            val parsedType =
                if (singleOutputBits.contains(fault.bitIndex)) {
                    if (fault.faultType == OutputFaultType.SHORT_CIRCUIT) {
                        OutputFaultType.SHORT_CIRCUIT
                    } else {
                        OutputFaultType.NO_FAULT
                    }
                } else {
                    fault.faultType
                }
            OutputFault(fault.bitIndex, parsedType)
        }
    }

    fun getMotorFaults(): List<OutputFault> {
        val faults = getSingleOutputFaults()
        // Pairs entries by list position, not by bitIndex. Faults [bit0 SHORT, bit1 NO, bit2 NO,
        // bit3 NO] give motor 8 SHORT and motor 9 NO_FAULT. With an odd count the last chunk holds
        // one entry, so first and last are the same fault.
        val parsedResult = faults.chunked(2).mapIndexed { index, faults ->
            val firstOutputFault = faults.first()
            val secondOutputFault = faults.last()

            val faultType =
                if (firstOutputFault.faultType == OutputFaultType.SHORT_CIRCUIT || secondOutputFault.faultType == OutputFaultType.SHORT_CIRCUIT) {
                    OutputFaultType.SHORT_CIRCUIT
                } else {
                    OutputFaultType.NO_FAULT
                }
            // Motor indexes start at 8 and rise by one for each pair.
            OutputFault(8 + index, faultType)
        }
        return getHBridgeFaults() + parsedResult
    }

    fun getOnOffFaults(): List<OutputFault> {
        return getSingleOutputFaults()
    }

    fun clone(): OutputErrorState {
        // The copy is shallow: the new object points to the same list instances, though each var
        // can later be given a different list.
        return this.copy(
            rawHBridgeFaults,
            rawSingleOutputFaults,
        )
    }
}
