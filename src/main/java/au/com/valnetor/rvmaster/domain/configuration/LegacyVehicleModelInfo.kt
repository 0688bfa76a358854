/*
 * Holds a vehicle model with its optional features in the legacy shape, parsed from JSON with
 * Moshi. It can be copied with clone() or converted into the newer VehicleModelInfo.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.cloneOptionalFeatures
import au.com.valnetor.rvmaster.data.exception.ConfigurationException
import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel

import com.squareup.moshi.Moshi

import timber.log.Timber

data class LegacyVehicleModelInfo(val model: VehicleModel, val optionalFeatures: List<OptionalFeature>) {

    /**
     * This is set in the class body from model.id, so copy() recomputes it from the new model.
     */
    val id: String = model.id.toString()

    fun clone(): LegacyVehicleModelInfo {
        return this.copy(
            model = model.duplicate(),
            optionalFeatures = optionalFeatures.cloneOptionalFeatures()
        )
    }

    fun toVehicleModelInfo(): VehicleModelInfo {

        // Legacy features go into legacyOptions, model-specific options stay empty and isMininode
        // is false. The model reference is shared, not duplicated.
        return VehicleModelInfo(
            model = model,
            legacyOptions = optionalFeatures,
            modelSpecificOptions = emptyList(),
            isMininode = false,
        )
    }

    companion object {
        /**
         * Null input returns null. Any parse error is logged with the raw JSON and rethrown as
         * ConfigurationException with the decoding-error string.
         */
        fun newInstance(jsonString: String?): LegacyVehicleModelInfo? {
            try {
                return jsonString?.let {
                    Moshi.Builder()
                        .build()
                        .adapter(LegacyVehicleModelInfo::class.java)
                        .fromJson(it)
                }
            } catch (ex: Exception) {
                Timber.e(ex, jsonString)
                throw ConfigurationException(
                    message = "Failed to create configuration",
                    cause = ex,
                    displayMessageId = R.string.error_decoding_json
                )
            }
        }
    }
}
