/*
 * Maps a DeviceInformation to whatever its own clone() returns, adding no further logic.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import io.reactivex.functions.Function

internal object DeviceInformationCloner : Function<DeviceInformation, DeviceInformation> {
    override fun apply(it: DeviceInformation) =
        it.clone()
}
