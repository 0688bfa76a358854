/*
 * Holds a vehicle's model, its two optional-feature lists, a vendor string and a mininode flag,
 * and converts it to and from JSON with Moshi. Because the class is annotated for code generation,
 * the adapter Moshi builds for it is the generated VehicleModelInfoJsonAdapter. newInstance also
 * accepts an older stored shape that lacks modelSpecificOptions and converts it. Failures on
 * either side are logged and rethrown as ConfigurationException carrying a display string id.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.cloneOptionalFeatures
import au.com.valnetor.rvmaster.data.exception.ConfigurationException
import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@JsonClass(generateAdapter = true)
data class VehicleModelInfo(
    val model: VehicleModel,
    val legacyOptions: List<OptionalFeature>,
    val modelSpecificOptions: List<OptionalFeature>,
    val vendor: String? = null,
    val isMininode: Boolean,
) {

    /**
     * Read from model at construction and not a constructor parameter, so the JSON adapter neither
     * reads nor writes it, and equals and copy ignore it.
     */
    val id = model.id

    /**
     * Replaces the model and both option lists with the results of their duplicating helpers;
     * vendor and isMininode carry over unchanged.
     */
    fun clone() = copy(
        model = model.duplicate(),
        legacyOptions = legacyOptions.cloneOptionalFeatures(),
        modelSpecificOptions = modelSpecificOptions.cloneOptionalFeatures(),
        isMininode = isMininode,
    )

    fun getOptions(isExtendedConfiguration: Boolean): List<OptionalFeature> =
        when (isExtendedConfiguration) {
            true -> modelSpecificOptions
            false -> legacyOptions
        }

    fun toJsonString(): String {
        return try {
            val jsonString = Moshi.Builder()
                .build()
                .adapter(VehicleModelInfo::class.java)
                .toJson(this)
            Timber.d(jsonString)
            jsonString
        } catch (error: JSONException) {
            Timber.e(error, toString())
            throw ConfigurationException(
                "Failed to encode configuration",
                error,
                displayMessageId = R.string.error_encoding_json
            )
        }
    }

    companion object {
        /**
         * A null string returns null without any parsing. Any exception, including malformed JSON
         * rejected by JSONObject, is wrapped in ConfigurationException.
         */
        fun newInstance(jsonString: String?) = try {
            jsonString?.run {
                val moshi = Moshi.Builder().build()
                // Configurations without model specific options are stored in the legacy format
                when (JSONObject(this).has("modelSpecificOptions")) {
                    true -> moshi.adapter(VehicleModelInfo::class.java).fromJson(this)
                    false -> moshi.adapter(LegacyVehicleModelInfo::class.java).fromJson(this)?.toVehicleModelInfo()
                }
            }
        } catch (e: Exception) {
            Timber.e(e, jsonString)
            throw ConfigurationException(
                "Failed to create configuration", e, displayMessageId = R.string.error_decoding_json
            )
        }
    }
}
