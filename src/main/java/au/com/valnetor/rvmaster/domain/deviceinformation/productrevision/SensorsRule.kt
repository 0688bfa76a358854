/*
 * Derives tire, temperature and propane sensor support together from a product revision string and
 * returns a copy of the input features with only those three flags changed.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation.productrevision

import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesProductRevisionMapper
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import javax.inject.Inject

class SensorsRule @Inject constructor() : SupportedFeaturesProductRevisionMapper.Rule {
    override fun map(
        productRevision: String,
        supportedFeatures: BleProtocolSupportedFeatures
    ): BleProtocolSupportedFeatures {
        // A versioned revision (digits followed by a letter) needs a high enough number;
        // any other non-empty revision is treated as supporting sensors.
        val isSupported = productRevision.run {
            if (PRODUCT_REVISION_VERSIONED_REGEXP.matches(this)) {
                // Stripping the capital letter leaves only the digits, so "14B" becomes "14" and
                // 14 >= 13 gives true, while "12A" gives false; a digit run too long for Int makes
                // toInt throw.
                val productRevisionLetter = PRODUCT_REVISION_LETTER_REGEXP.replace(this, "")
                val productRevisionVersion = productRevisionLetter.toInt()
                return@run productRevisionVersion >= SENSORS_REQUIRED_PRODUCT_REVISION
            }
            // Revisions that don't fit the pattern, such as "13", "A" or "13b", count as
            // supported; only an empty string turns sensors off.
            if (isNotEmpty()) return@run true
            false
        }
        return supportedFeatures.copy(
            tireSensors = isSupported,
            temperatureSensors = isSupported,
            propaneSensors = isSupported
        )
    }

    companion object {
        private const val SENSORS_REQUIRED_PRODUCT_REVISION = 13
        private val PRODUCT_REVISION_VERSIONED_REGEXP = "(^[0-9]+[A-Z]$)".toRegex()
        private val PRODUCT_REVISION_LETTER_REGEXP = "[A-Z]".toRegex()
    }
}
