/*
 * Reads a vehicle model entry with its lists of option flags and builds a VehicleModelInfo. The
 * length of options decides which list becomes the legacy options and which becomes the
 * model-specific options.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel

import com.google.firebase.firestore.PropertyName

data class RemoteVehicleModelInfo(
    val model: RemoteVehicleModel? = null,
    val options: List<Boolean> = emptyList(),
    val legacyOptions: List<Boolean> = emptyList(),
    val modelSpecificOptions: List<Boolean> = emptyList(),
    @field:PropertyName("isMiniNodeModel")
    @JvmField
    val isMiniNodeModel: Boolean? = null
) : RemoteRvmObject<VehicleModelInfo> {
    /**
     * Set once at construction. It is null when model is null.
     */
    val vendor: String? = model?.vendor

    /**
     * With 18 or more flags, legacyOptions is taken as is. The model-specific options come from
     * modelSpecificOptions only when isMiniNodeModel is true, and from options otherwise. A
     * missing model falls back to VehicleModel.default, and a null isMiniNodeModel counts as
     * false.
     */
    override fun toDomain(vararg arguments: Any?): VehicleModelInfo =
        if (options.size > 17) {
            // Longer option lists keep the legacy options in a separate list
            VehicleModelInfo(
                model = model?.toDomain() ?: VehicleModel.default,
                legacyOptions = legacyOptions.toDomainOptionalFeatures(),
                modelSpecificOptions = (if (isMiniNodeModel == true) modelSpecificOptions else options).toDomainOptionalFeatures(),
                isMininode = isMiniNodeModel ?: false,
            )
        } else {
            // With 17 or fewer flags, options itself becomes the legacy list. The stored
            // legacyOptions and modelSpecificOptions lists are ignored, and the domain gets no
            // model-specific options.
            VehicleModelInfo(
                model = model?.toDomain() ?: VehicleModel.default,
                legacyOptions = options.toDomainOptionalFeatures(),
                modelSpecificOptions = emptyList(),
                isMininode = isMiniNodeModel ?: false,
            )
        }
}
