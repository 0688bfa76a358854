/*
 * Decides whether a hex vehicle model code has a bundled data file for the selected vendor, or for
 * the default vendor when none is selected. It returns EMPTY, VALID or INVALID.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.domain.configuration.model.VehicleCodeValidity
import au.com.valnetor.rvmaster.domain.file.FileLoader
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class ConfigurationValidityUseCase
@Inject constructor(
    @Named("RAW_FILE_LOADER") private val fileLoader: FileLoader,
    private val userSelectionRepository: UserSelectionRepository
) {
    fun checkConfigurationValidity(modelCodeInHex: String): VehicleCodeValidity {
        Timber.d("Checking validity for $modelCodeInHex")
        // Pads the code to four digits, so "1A" becomes "001A" (26). Longer codes are kept whole,
        // and non-hex input throws from toInt before the try.
        val modifiedModelCodeInHex = modelCodeInHex.padStart(4, '0')
        val modelCodeIntValue = modifiedModelCodeInHex.toInt(16)
        if (modelCodeIntValue == 0) return VehicleCodeValidity.EMPTY
        return try {
            val vendor = userSelectionRepository.selectedVendor ?: Vendor.default
            // Only whether the loader throws matters, since its result is unused. For "001A" it
            // tries "<prefix>_0x001A", then "<prefix>_0x1A".
            try {
                fileLoader.getFile(null, "${vendor.prefix}_0x$modifiedModelCodeInHex")
            } catch (exception: Throwable) {
                // fall back to the code without its first two digits
                val strippedModelCodeInHex = modifiedModelCodeInHex.slice(2 until modifiedModelCodeInHex.length)
                fileLoader.getFile(null, "${vendor.prefix}_0x$strippedModelCodeInHex")
            }
            VehicleCodeValidity.VALID
        } catch (exception: Throwable) {
            VehicleCodeValidity.INVALID
        }
    }
}
