/*
 * Immutable snapshot of a connected node: its device information plus configuration and capability
 * flags. Nullable fields default to null, so a value not yet known stays distinct from false.
 */
package au.com.valnetor.rvmaster.domain

import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation

data class NodeConnectionState(
    val deviceInformation: DeviceInformation = DeviceInformation(),
    val floorplanEnabled: Boolean? = null,
    val isFloorplanRequired: Boolean? = null,
    val configurationModel: String? = null,
    val configurationOptions: List<OptionalFeature>? = null,
    val aggregatedVerificationInfo: Boolean = false,
    val supportsExtendedPwmOutputs: Boolean? = null,
    val configurationResponse: VehicleConfigurationResponse? = null,
)
