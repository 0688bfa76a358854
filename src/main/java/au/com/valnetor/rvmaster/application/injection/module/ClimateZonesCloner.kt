/*
 * Maps a ClimateZone list to the list that the cloneClimateZones extension returns for it, adding
 * no logic of its own.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.cloneClimateZones
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import io.reactivex.functions.Function

internal object ClimateZonesCloner : Function<List<ClimateZone>, List<ClimateZone>> {
    override fun apply(it: List<ClimateZone>) =
        it.cloneClimateZones()
}
