/*
 * Pairs a firmware version string with its metadata as one immutable value.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.versioning

data class FirmwareInformation(
    val version: String,
    val metadata: FirmwareMetadata
)
