/*
 * Bundles the inputs needed to show generator controls: an optional generator, its auto-gen
 * smart-start status, the supported protocol features and the transport mode, together with the
 * auto-gen enabled state and two flags that switch off controls.
 */
package au.com.valnetor.rvmaster.presentation.energy.model

import au.com.valnetor.rvmaster.domain.Transport
import au.com.valnetor.rvmaster.domain.autogen.AutoGenSmartStartStatus
import au.com.valnetor.rvmaster.domain.generator.model.Generator
import au.com.valnetor.rvmaster.domain.input.system.model.AutoGenEnabledState
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.NullableWrapper

data class GeneratorRequiredInfo(
    val optionalGenerator: NullableWrapper<Generator>,
    val smartStartStatus: AutoGenSmartStartStatus,
    val supportedFeatures: BleProtocolSupportedFeatures,
    val transportMode: Transport.Mode,
    val disableNonCloudControls: Boolean,
    val autoGenEnabledState: AutoGenEnabledState,
    val motorControlsDisabled: Boolean
)
