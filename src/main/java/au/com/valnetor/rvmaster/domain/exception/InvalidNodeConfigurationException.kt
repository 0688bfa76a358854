package au.com.valnetor.rvmaster.domain.exception

import au.com.valnetor.rvmaster.R

data class InvalidNodeConfigurationException(
    private val configurationCode: String?
) : ConfigurationException() {
    /**
     * Computed once. "00" gives "Empty configuration: 00"; "1A" or non-hex "zz" give "Invalid
     * configuration".
     */
    override val message: String by lazy {
        if (isEmptyConfiguration) {
            "Empty configuration: $configurationCode"
        } else {
            "Invalid configuration: $configurationCode"
        }
    }

    // A missing code, or one that parses as hex zero, means the node was never configured
    val isEmptyConfiguration: Boolean by lazy {
        (configurationCode == null) || (configurationCode.toIntOrNull(16) == 0)
    }

    /**
     * Picks the not-configured text only for a missing or zero code.
     */
    override val displayMessageId: Int
        get() = if (isEmptyConfiguration) {
            R.string.error_rvmn_not_configured
        } else {
            R.string.error_read_configuration
        }
}
