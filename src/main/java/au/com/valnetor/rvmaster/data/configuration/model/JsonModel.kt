/*
 * Pairs a model code string with a name, both required.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonModel(val modelCodeInHex: String, val name: String)
