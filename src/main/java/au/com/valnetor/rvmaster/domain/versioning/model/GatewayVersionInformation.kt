/*
 * Pairs the gateway app version string with the validated gateway IO version.
 */
package au.com.valnetor.rvmaster.domain.versioning.model

import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion

data class GatewayVersionInformation(
    val gatewayAppVersion: String,
    val gatewayIoVersion: ValidatedVersion
)
