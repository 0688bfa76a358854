/*
 * Configuration error for an unrecognised cloud configuration. Its default message, origin and
 * display string resource all pass through to ConfigurationException.
 */
package au.com.valnetor.rvmaster.data.configuration

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.exception.ConfigurationException

class UnrecognizedCloudConfigurationException(
    override val message: String = "Did not recognise cloud configuration",
    override val cause: Throwable? = null,
    override val origin: String? = "CLOUD_CONFIGURATION",
    override val displayMessageId: Int = R.string.error_read_configuration,
): ConfigurationException(
    message = message,
    cause = cause,
    origin = origin,
    displayMessageId = displayMessageId,
)
