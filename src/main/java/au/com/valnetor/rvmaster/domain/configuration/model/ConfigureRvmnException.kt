/*
 * Thrown when configuring the RVMN fails. It carries an optional message id, a message passed on
 * to RvMasterException (a generic text by default) and the Origin step that failed.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

import au.com.valnetor.rvmaster.domain.exception.RvMasterException

data class ConfigureRvmnException(
    val messageId: Int? = null,
    val messageString: String = CONFIGURE_RVMN_EXCEPTION,
    override val origin: Origin? = null,
    override val cause: Throwable? = null
) : RvMasterException(messageString, cause, origin) {

    companion object {
        private const val CONFIGURE_RVMN_EXCEPTION = "An error occurred while configuring the RVMN"
    }

    /**
     * Names the write step that was running when the failure happened.
     */
    enum class Origin {
        WRITING_FLOOR_PLAN,
        WRITING_CRC_,
        WRITING_SERIAL_NUMBER,
        WRITING_MODEL_DETAILS
    }
}
