/*
 * Checks that H-bridge faults set on a cloned empty vehicle's error state leave the original's
 * fault list empty.
 */
package au.com.valnetor.rvmaster.domain.model

import au.com.valnetor.rvmaster.domain.output.fault.OutputFault
import au.com.valnetor.rvmaster.domain.output.fault.OutputFaultType
import org.junit.Assert.assertEquals
import org.junit.Test

class VehicleTest {

    @Test
    fun faultsSetOnACloneLeaveTheOriginalsErrorStateAlone() {
        val original = Vehicle.makeEmptyVehicle()
        original.clone().outputErrorState.rawHBridgeFaults = listOf(OutputFault(0, OutputFaultType.SHORT_CIRCUIT))
        assertEquals(emptyList<OutputFault>(), original.outputErrorState.rawHBridgeFaults)
    }
}
