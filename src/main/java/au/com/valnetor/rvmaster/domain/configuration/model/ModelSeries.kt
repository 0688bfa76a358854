/*
 * Describes a named series and flattens its iterations' models, in order, into one list that is
 * built on first access and then reused.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

data class ModelSeries(
    val name: String,
    val index: Int,
    val iterations: List<Iteration>
) {
    val models: MutableList<VehicleModel> by lazy {
        mutableListOf<VehicleModel>().also {
            iterations.forEach { iteration -> it.addAll(iteration.models) }
        }
    }
}
