/*
 * Holds one vehicle model as three strings, read and written as JSON through Moshi.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleModel(
    val modelSeries: String,
    val modelName: String,
    val modelCodeInHex: String
) {
    /**
     * The hex model code doubles as the identifier, so models sharing a code share an id.
     */
    val id: String
        get() = modelCodeInHex

    fun duplicate(): VehicleModel {
        return copy()
    }

    companion object {
        val default = VehicleModel(
            modelSeries = "",
            modelName = "",
            modelCodeInHex = ""
        )
    }
}
