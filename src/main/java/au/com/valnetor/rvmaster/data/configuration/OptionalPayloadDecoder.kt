/*
 * Decodes optional feature flags from a configuration payload. It skips one header byte, or three
 * when extended, and numbers each remaining bit from zero.
 */
package au.com.valnetor.rvmaster.data.configuration

import au.com.valnetor.rvmaster.application.extensions.bitwiseMapToBooleanArray
import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature

fun getOptionalFeatures(
    isExtendedConfiguration: Boolean,
    payload: ByteArray,
): List<OptionalFeature> {
    val index = if (isExtendedConfiguration) 3 else 1
    return payload.copyOfRange(index, payload.size)
        .bitwiseMapToBooleanArray()
        .mapIndexed { index, enabled -> OptionalFeature(index, enabled) }
        .toList()
}
