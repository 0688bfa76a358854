/*
 * Builds the configuration JSON file name from a hex model code. It also resolves an optional
 * feature's bit to a display name from a list of configuration options, and wraps both in a list
 * item. The bit comes from getOptionalFeatureBit, and useModelSpecificBit picks which bit to use.
 */
package au.com.valnetor.rvmaster.data.configuration

import au.com.valnetor.rvmaster.data.configuration.model.OptionalFeature
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationOption
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.OptionalFeatureItem

import java.util.Locale

/**
 * Creates the eventualy resulting file name for the configuration json
 */
fun makeConfigJsonFileName(filePrefix: String, modelCodeInHex: String): String {
    // Remove the 0x part
    val recommendedAppFileName = modelCodeInHex.replace("^0x".toRegex(), "")

    // Remove the "00" parts of the file name when it starts with "00"
    return filePrefix + "_0x" + if (recommendedAppFileName.startsWith("00")) {
        // Every "00" pair is removed, not only the leading one. For example, "0x0012" becomes
        // "0012" and then "12", giving prefix_0x12, while "00100" becomes "1".
        recommendedAppFileName.replace("00", "").lowercase(Locale.ROOT)
    } else {
        // Codes not starting with "00" are only lowercased: "0xAB12" gives prefix_0xab12.
        recommendedAppFileName.lowercase(Locale.ROOT)
    }
}

fun OptionalFeature.getConfigurationName(optionalNames: List<ConfigurationOption>,
                                         useModelSpecificBit: Boolean): String {
    // Takes the first option whose bit equals the feature's bit and yields an empty string when
    // none matches.
    return optionalNames.firstOrNull { option ->
        getOptionalFeatureBit(useModelSpecificBit) == option.bit
    }?.name.orEmpty()
}

fun OptionalFeature.getOptionalFeatureItem(optionalFeatureNames: List<ConfigurationOption>,
                           useModelSpecificBit: Boolean): OptionalFeatureItem.SingleOptionalFeatureItem {
    // The !! throws NullPointerException when getOptionalFeatureBit returns null for the chosen
    // mode.
    return OptionalFeatureItem.SingleOptionalFeatureItem(
            nameString = getConfigurationName(
                    optionalNames = optionalFeatureNames,
                    useModelSpecificBit = useModelSpecificBit),
            optionalFeatureBit = getOptionalFeatureBit(useModelSpecificBit)!!)
}
