/*
 * Exposes per-vendor model series information held by VehicleDeserializer, and starts the preload
 * on demand if it is still missing.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.application.extensions.launch
import au.com.valnetor.rvmaster.domain.configuration.model.SupportedSeriesInformation

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadModelSeriesUseCase @Inject constructor(
    private val vehicleDeserializer: VehicleDeserializer,
) {

    fun initialiseModelSeriesInformation() {
        launch {
            vehicleDeserializer.preloadModelSeriesInformation()
        }
    }

    fun getModelSeriesInformation(vendor: Vendor? = null): SupportedSeriesInformation {
        if (vehicleDeserializer.getSupportedSeries() == null) {
            initialiseModelSeriesInformation()
        }
        // A null vendor looks up the null key. If the lookup still yields null, checkNotNull
        // throws IllegalStateException.
        return checkNotNull(vehicleDeserializer.getSupportedSeries()?.get(vendor?.prefix)) { "vendor doesn't exist" }
    }
}
