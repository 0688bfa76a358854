/*
 * Finds the first model series whose models include one with the same numeric hex value as the
 * vehicle code, searching the mini-node and full-node series of every supported series, so "a1f"
 * matches "0A1F". Returns null when nothing matches or no series are loaded.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.domain.configuration.model.ModelSeries
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MapVehicleCodeToSeriesUseCase @Inject constructor(
    private val vehicleDeserializer: VehicleDeserializer,
) {
    fun mapVehicleCodeToSeries(vehicleCode: String): ModelSeries? {
        val allSeries = vehicleDeserializer.getSupportedSeries()?.values
            ?.map {
                it.miniNodeModelSeries + it.fullNodeModelSeries
            }?.flatten()

        return allSeries?.find { series ->
            // Find a series with a model whose hex code equals the vehicle code
            series.models.find { model ->
                model.modelCodeInHex.toInt(16) == vehicleCode.toInt(16)
            } != null
        }
    }
}
