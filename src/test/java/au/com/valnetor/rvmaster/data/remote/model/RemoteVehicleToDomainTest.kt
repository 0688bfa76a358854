/*
 * Converts a cloud Vehicle holding a vendor string and one wall switch into the app's domain
 * vehicle. Updating an existing empty vehicle takes the vendor from the remote model, and a fresh
 * conversion carries the wall switches over, here only index 2.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.configuration.VendorImpl
import au.com.valnetor.rvmaster.domain.model.Vehicle as AppVehicle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteVehicleToDomainTest {

    private val remote = Vehicle(
        configuration = RemoteVehicleModelInfo(model = RemoteVehicleModel(vendor = "starcraft")),
        wallSwitches = mutableListOf(WallSwitch(index = 2, name = "Entry", type = 1))
    )

    @Test
    fun anUpdateKeepsTheVendorFromTheCloud() {
        assertEquals(VendorImpl.STARCRAFT, remote.toDomain(AppVehicle.makeEmptyVehicle()).vendor)
    }

    @Test
    fun aFreshVehicleCarriesTheRemoteWallSwitches() {
        assertEquals(listOf(2), remote.toDomain().wallSwitches.map { it.index })
    }
}
