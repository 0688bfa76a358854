/*
 * Defines the default wall unit selection as null, meaning nothing is selected.
 */
package au.com.valnetor.rvmaster.data.store

import au.com.valnetor.rvmaster.domain.rvnode.WallUnitType

val DEFAULT_WALL_UNIT_SELECTION: WallUnitType? = null
