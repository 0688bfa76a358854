/*
 * Maps a BleProtocolSupportedFeatures to whatever its own clone() returns, with no other change to
 * the value.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import io.reactivex.functions.Function

internal object BleSupportedFeaturesCloner : Function<BleProtocolSupportedFeatures, BleProtocolSupportedFeatures> {
    override fun apply(it: BleProtocolSupportedFeatures) =
        it.clone()
}
