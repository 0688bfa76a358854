/*
 * Wraps a configuration response into VehicleModelInfo, placing its optional features into the
 * legacy list or the model-specific list according to the response's extended flag.
 */
package au.com.valnetor.rvmaster.data.configuration

import au.com.valnetor.rvmaster.domain.configuration.VehicleConfigurationResponseValue
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationResponseValueImpl
import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel

fun getVehicleModelInfo(
    modelName: String,
    modelSeries: String,
    responseValue: VehicleConfigurationResponseValue,
    isMininode: Boolean,
): VehicleModelInfo {
    val vehicleModel = VehicleModel(
        modelSeries = modelSeries,
        modelName = modelName,
        modelCodeInHex = (responseValue as ConfigurationResponseValueImpl).modelCodeInHex
    )
    // Exactly one of the two lists receives the response's features, and the other is left empty.
    return if (responseValue.isExtendedConfiguration) {
        VehicleModelInfo(
            model = vehicleModel,
            legacyOptions = emptyList<OptionalFeature>(),
            modelSpecificOptions = responseValue.optionalFeatures,
            isMininode = isMininode,
        )
    } else {
        VehicleModelInfo(
            model = vehicleModel,
            legacyOptions = responseValue.optionalFeatures,
            modelSpecificOptions = emptyList<OptionalFeature>(),
            isMininode = isMininode,
        )
    }
}
