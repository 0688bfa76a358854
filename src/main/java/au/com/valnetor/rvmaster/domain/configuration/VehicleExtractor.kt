package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.data.configuration.VehicleConfiguration
import au.com.valnetor.rvmaster.domain.VehicleConfigurationResponse
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationResponseValueImpl
import au.com.valnetor.rvmaster.domain.exception.InvalidNodeConfigurationException
import au.com.valnetor.rvmaster.domain.model.Vehicle

import java.io.FileNotFoundException

/**
 * Function to attempt to build a [Vehicle] from the result of a [VehicleConfigurationQuery]
 *
 * @param vehicleConfigResponse The response of the query containing details of the vehicle model and features
 * @param vehicleDeserializer The deserializer to use
 *
 * @throws InvalidNodeConfigurationException if the extraction process fails thanks to a [FileNotFoundException]
 * (vehicle data for model not found)
 */
suspend fun extractVehicle(
    vehicleConfigResponse: VehicleConfigurationResponse,
    vehicleDeserializer: VehicleDeserializer
): Vehicle = with(vehicleConfigResponse.value) {
    // A missing model file becomes an invalid node configuration carrying the hex model code;
    // every other exception is rethrown unchanged.
    try {
        // supportsExtendedPwms may be null; only an explicit true enables PWM support, so null
        // counts as false.
        return vehicleDeserializer.extractVehicleFromBundledJson(
            modelCodeInHex,
            optionalFeatures,
            vehicleConfigResponse.value.isExtendedConfiguration,
            vehicleConfigResponse.supportsExtendedPwms == true
        )
    } catch (e: Exception) {
        when (e) {
            is FileNotFoundException -> throw InvalidNodeConfigurationException(modelCodeInHex)
            else -> throw e
        }
    }
}

/**
 * Same exception mapping as extractVehicle, reading the given model configuration.
 */
suspend fun extractVehicleFromModelJson(
    vehicleConfigResponse: VehicleConfigurationResponse,
    vehicleDeserializer: VehicleDeserializer,
    modelJson: VehicleConfiguration
): Vehicle = with(vehicleConfigResponse.value) {
    try {
        return vehicleDeserializer.extractVehicleFromModelJson(
            modelCodeInHex,
            optionalFeatures,
            vehicleConfigResponse.value.isExtendedConfiguration,
            vehicleConfigResponse.supportsExtendedPwms == true,
            modelJson
        )
    } catch (e: Exception) {
        when (e) {
            is FileNotFoundException -> throw InvalidNodeConfigurationException(modelCodeInHex)
            else -> throw e
        }
    }
}

/**
 * Rebuilds a response value from a known model; one flag selects the option encoding and also sets
 * isExtendedConfiguration.
 */
fun getVehicleConfigurationResponseValueFromVehicleModel(
    vehicleModelInfo: VehicleModelInfo,
    useModelSpecificOptionBit: Boolean
): ConfigurationResponseValueImpl {
    return ConfigurationResponseValueImpl(
        vehicleModelInfo.model.modelCodeInHex,
        vehicleModelInfo.getOptions(useModelSpecificOptionBit),
        useModelSpecificOptionBit
    )
}
