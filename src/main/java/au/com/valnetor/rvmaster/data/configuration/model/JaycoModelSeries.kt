package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import au.com.valnetor.rvmaster.domain.configuration.model.JaycoModelSeries as DomainJaycoModelSeries

data class JaycoModelSeries(
    val name: String,
    val index: Int,
    val models: List<JsonJaycoModel>
) : DomainConvertible<DomainJaycoModelSeries> {

    /**
     * The arguments are ignored. Every VehicleModel carries this series name.
     */
    override fun toDomain(vararg arguments: Any?): DomainJaycoModelSeries {
        return DomainJaycoModelSeries(name, index, models.map { VehicleModel(name, it.name, it.modelCodeInHex) })
    }
}
