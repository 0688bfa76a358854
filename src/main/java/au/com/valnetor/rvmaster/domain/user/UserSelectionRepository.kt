package au.com.valnetor.rvmaster.domain.user

import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.domain.rvnode.WallUnitType

/**
 * A repository that saves what a user has selected so that it can be used during normal app runtime
 */
interface UserSelectionRepository {
    val selectedVendor: Vendor?
    val selectedWallUnitType: WallUnitType?
    /**
     * Selections are written through setters and read through read-only properties.
     */
    fun setWallUnitType(nodeType: WallUnitType)
    val fullWallUnitIsSelected: Boolean
    fun clearRepository()
    fun setVendor(vendor: Vendor)
}
