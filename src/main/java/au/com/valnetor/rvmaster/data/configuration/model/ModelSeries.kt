/*
 * Deserialized vehicle model series with its iterations, convertible to the domain ModelSeries.
 * equals and hashCode compare the iterations array by content rather than by reference.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.configuration.model.Iteration
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModelSeries(
    val name: String,
    val index: Int = 0,
    val iterations: Array<ModelIteration>
) : DomainConvertible<au.com.valnetor.rvmaster.domain.configuration.model.ModelSeries> {

    override fun toDomain(vararg arguments: Any?) = au.com.valnetor.rvmaster.domain.configuration.model.ModelSeries(
        name = name,
        index = index,
        iterations = iterations.mapIndexed { idx, iteration ->
            Iteration(
                index = idx,
                name = iteration.name,
                models = iteration.models.map { model ->
                    VehicleModel(
                        modelSeries = name,
                        modelName = model.name,
                        modelCodeInHex = model.modelCodeInHex
                    )
                }.toTypedArray()
            )
        }
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelSeries) return false
        if (name != other.name) return false
        if (!iterations.contentEquals(other.iterations)) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same name and array-content terms as equals, so series that compare equal also
        // hash alike.
        return name.hashCode() * 31 + iterations.contentHashCode()
    }
}
