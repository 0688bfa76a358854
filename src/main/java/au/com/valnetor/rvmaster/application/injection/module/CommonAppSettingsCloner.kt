/*
 * Maps a CommonAppSettings to whatever its own clone() returns, adding no further logic.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import io.reactivex.functions.Function

internal object CommonAppSettingsCloner : Function<CommonAppSettings, CommonAppSettings> {
    override fun apply (it: CommonAppSettings) =
        it.clone()
}
