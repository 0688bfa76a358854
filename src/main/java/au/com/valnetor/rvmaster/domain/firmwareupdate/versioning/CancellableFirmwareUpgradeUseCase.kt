/*
 * For each device-information update with a usable master version, emits whether that version and
 * the node type match an optional-upgrade entry.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.versioning

import au.com.valnetor.rvmaster.domain.VersionComparisonHelper
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.saveddevice.BluetoothDeviceRepository
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CancellableFirmwareUpgradeUseCase @Inject constructor(
    private val deviceInformation: Observable<DeviceInformation>,
    private val deviceRepository: BluetoothDeviceRepository
) {
    fun isFirmwareOptional(): Observable<Boolean> = deviceInformation
        .map { it.masterUCVersion.replace(VERSION_REGEX.toRegex(), "") to deviceRepository.isMiniNode }
        .filter { it.first.isNotBlank() }
        .map { current ->
            var isVersionMatched = false
            optionalVersions
                .forEach {
                    val isVersionEqual = VersionComparisonHelper.isLeftEqualToRight(it.first, current.first)
                    val isMiniNodeTypeEqual = it.second == current.second
                    // The flag never resets, so any matching entry yields true; "2.0.6" on a
                    // non-mini node yields false.
                    if (isVersionMatched || (isVersionEqual && isMiniNodeTypeEqual)) isVersionMatched = true
                }
            isVersionMatched
        }

    companion object {
        private const val VERSION_REGEX = "[^\\d.]"

        /** Optional Version to ( version name, isMiniNode )*/
        internal val optionalVersions = listOf("2.0.6" to true)
    }
}
