/*
 * Describes a vehicle model by series, name and hex code, and maps it onto the domain
 * VehicleModel.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel

data class RemoteVehicleModel(
    val series: String = "",
    val name: String = "",
    val codeInHex: String = "",
    val vendor: String? = null
) : RemoteRvmObject<VehicleModel> {

    /**
     * With no arguments, a new VehicleModel is built. Otherwise a VehicleModel first argument is
     * copied with the three fields overwritten, and a null or other value gives null. vendor is
     * never passed on.
     */
    override fun toDomain(vararg arguments: Any?): VehicleModel? =
        if (arguments.isEmpty()) {
            VehicleModel(modelSeries = series, modelName = name, modelCodeInHex = codeInHex)
        } else {
            (arguments.firstOrNull() as? VehicleModel)?.copy(
                modelSeries = series,
                modelName = name,
                modelCodeInHex = codeInHex
            )
        }
}
