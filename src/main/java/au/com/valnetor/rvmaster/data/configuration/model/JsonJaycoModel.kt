/*
 * One model as read from JSON: display name and hex code string.
 */
package au.com.valnetor.rvmaster.data.configuration.model

data class JsonJaycoModel(
    val modelCodeInHex: String,
    val name: String
)
