/*
 * Exception for configuration read failures, with a generic message and the
 * error_read_configuration display string as defaults. The class is open for subclassing. It
 * overrides equals and hashCode so that instances compare by the parent's equality plus message,
 * cause, origin and display message id.
 */
package au.com.valnetor.rvmaster.data.exception

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.exception.RvMasterException

open class ConfigurationException(
    override val message: String = "Failed to read configuration",
    override val cause: Throwable? = null,
    override val origin: String? = null,
    override val displayMessageId: Int = R.string.error_read_configuration
) : RvMasterException(message, cause, origin, displayMessageId) {

    /**
     * Folds each field into the parent hash with multiplier 31; a null cause or origin adds 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (cause?.hashCode() ?: 0)
        result = 31 * result + (origin?.hashCode() ?: 0)
        result = 31 * result + displayMessageId
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check lets a subclass instance pass, so equality then rests on the parent check
        // and the field comparisons.
        if (other !is ConfigurationException) return false
        if (!super.equals(other)) return false
        if (message != other.message) return false
        if (cause != other.cause) return false
        if (origin != other.origin) return false
        if (displayMessageId != other.displayMessageId) return false
        return true
    }
}
