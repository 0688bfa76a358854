/*
 * Records whether the feature at a bit index is selected, and is serialised with Moshi.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionalFeature(
    val bitIndex: Int,
    val selected: Boolean
) {
    fun clone(): OptionalFeature = this.copy()
}
