/*
 * Parsed vehicle catalogue of model series and option names, read from a JSON string through
 * Moshi's reflection-based Kotlin adapter.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

data class JaycoVehicles (
    val modelSeries: List<JaycoModelSeries>,
    val optionList: List<OptionalName>
){
    companion object {
        fun newInstance(jsonString: String?): JaycoVehicles? {
            // A null string gives null, and each call builds a fresh Moshi instance.
            return jsonString?.let {
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(JaycoVehicles::class.java)
                    .fromJson(jsonString)
            }
        }
    }
}
