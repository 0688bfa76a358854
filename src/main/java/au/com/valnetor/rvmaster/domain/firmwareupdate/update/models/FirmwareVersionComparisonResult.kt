/*
 * Outcome of comparing the remote firmware version against the bundled one.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.update.models

enum class FirmwareVersionComparisonResult {
    REMOTE_GREATER_THAN_BUNDLED_VERSION,
    VERSIONS_ARE_THE_SAME,
    BUNDLE_VERSION_GREATER_THAN_REMOTE
}
