/*
 * Holds the floor plan IO version and name as validated versions. Both default to NotSupported
 * when they are not given.
 */
package au.com.valnetor.rvmaster.domain.node.models

import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion

data class FloorPlanInformation (
    val floorPlanIoVersion:ValidatedVersion = ValidatedVersion.NotSupported(),
    val floorPlanName:ValidatedVersion = ValidatedVersion.NotSupported(),
)
