/*
 * Carries a climate zone's reported state: the value pairs the zone index with its
 * ClimateZoneState and a fault flag, which stays false unless set.
 */
package au.com.valnetor.rvmaster.domain.climate

import au.com.valnetor.rvmaster.domain.RvmObjectResponse
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState

data class ClimateResponse(
    override val value: ClimateResponseValue,
) : RvmObjectResponse() {
    // RVM object type id of climate zones
    override val rvmObjectTypeId: Int = ClimateZone.OBJECT_TYPE_ID

    data class ClimateResponseValue(
        val rvmObjectIndex: Int,
        val state: ClimateZoneState,
        val fault: Boolean = false,
    )
}
