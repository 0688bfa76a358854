/*
 * Groups a named, indexed series with the vehicle models it contains.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

data class JaycoModelSeries(
    val name: String,
    val index: Int,
    val models: List<VehicleModel>
)
