/*
 * Checks that NodeState.setCurrentVehicle, given a model not yet in the list, keeps the saved
 * vehicles, drops the empty placeholders and makes the new vehicle current.
 */
package au.com.valnetor.rvmaster.domain.node.models

import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import au.com.valnetor.rvmaster.domain.model.Vehicle
import org.junit.Assert.assertEquals
import org.junit.Test

class NodeStateCurrentVehicleTest {

    /**
     * Builds a vehicle that differs from the empty one only in its model info, whose id is the
     * given code, so the list can be compared by id.
     */
    private fun vehicle(code: String) = Vehicle.makeEmptyVehicle().copy(
        vehicleModelInfo = VehicleModelInfo(VehicleModel("Touring", "Touring $code", code), emptyList(), emptyList(), "jayco", false)
    )

    @Test
    fun aNewModelIsAddedBesideTheSavedOnesAndOnlyEmptyPlaceholdersAreDropped() {
        // The list starts as two empty vehicles and then 1A; after the switch only 1A and 1D
        // remain, in that order.
        val nodeState = NodeState(mutableListOf(Vehicle.makeEmptyVehicle(), Vehicle.makeEmptyVehicle(), vehicle("1A")), 2)
        nodeState.setCurrentVehicle(vehicle("1D"))
        assertEquals(listOf("1A", "1D"), nodeState.vehicles.map { it.vehicleModelInfo?.id })
        assertEquals("1D", nodeState.currentVehicle?.vehicleModelInfo?.id)
    }
}
