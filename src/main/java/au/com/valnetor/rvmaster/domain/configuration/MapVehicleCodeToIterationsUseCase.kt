/*
 * Turns a vehicle model code into iterations drawn from every supported series, either as one
 * flattened list or as a single slash-joined name string. Both methods read the series map from
 * the injected deserializer. The name lookup also caches its result per code in a companion map
 * shared by all instances and guarded by @Synchronized.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.domain.configuration.model.Iteration
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class MapVehicleCodeToIterationsUseCase @Inject constructor(
    private val vehicleDeserializer: VehicleDeserializer
) {
    fun mapVehicleCodeToIterationsList(vehicleCode: String): List<Iteration> {
        return vehicleDeserializer.getSupportedSeries()
            ?.values
            ?.map { it.getIterationsForModelCode(vehicleCode) }
            ?.flatten()
            ?: emptyList()
    }

    @Synchronized
    fun mapVehicleCodeToIterationsNames(vehicleCode: String): String {
        // Empty results are cached too, so later calls skip the deserializer. A null series map
        // returns "" without caching, so it is retried next time.
        if (cache[vehicleCode] == null) {
            val series = vehicleDeserializer.getSupportedSeries() ?: return ""
            cache[vehicleCode] = try {
                series.values
                    ?.map { it.getIterationNamesForModelCode(vehicleCode).also { Timber.d("Iteration for $vehicleCode: $it") } }
                    ?.filter { it.isNotEmpty() }
                    ?.reduce { acc, s -> "$acc/$s" }
                    ?: ""
            } catch (e: UnsupportedOperationException) {
                // Thrown by reduce when no series has a non-empty iteration name
                ""
            }
        }
        return cache[vehicleCode] ?: ""
    }

    private companion object {
        private val cache: MutableMap<String, String> = mutableMapOf()
    }
}
