/*
 * Exception for Winegard failures that always carries the fixed message "Winegard Error", plus an
 * optional message id and an optional Origin naming the failed Winegard operation. As a data
 * class, its equality compares only those two fields.
 */
package au.com.valnetor.rvmaster.domain.winegard

import au.com.valnetor.rvmaster.domain.exception.RvMasterException

/**
 * Winegard exception thrown when an error comes from Winegard
 */
data class WinegardRestException(
    val messageId: Int? = null,
    override val origin: Origin? = null
) : RvMasterException(WINEGARD_EXCEPTION_MESSAGE, origin = origin) {
    companion object {
        private const val WINEGARD_EXCEPTION_MESSAGE = "Winegard Error"
    }

    /**
     * Origin
     */
    enum class Origin {
        SCANNING_FOR_WIFI_NETWORKS,
        RETRIEVING_STATUS,
        SETTING_INTERNET_SOURCE,
        SETTING_NEW_WIFI
    }
}
