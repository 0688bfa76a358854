/*
 * Closed family of Winegard failures. Each subclass fixes its own message and display string and
 * leaves cause and origin null.
 */
package au.com.valnetor.rvmaster.data.exception

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.exception.RvMasterException

sealed class WinegardException(
    override val message: String? = null,
    override val cause: Throwable? = null,
    override val origin: Any? = null,
    override val displayMessageId: Int = R.string.error_unknown,
    override var combineMessages: Boolean = false
) : RvMasterException(message, cause, origin, displayMessageId, combineMessages) {
    class WinegardSetupException : WinegardException(
        message = "Winegard could not be setup",
        displayMessageId = R.string.winegard_setup_failed_wrong_password
    )

    class WinegardRemoteWifiException : WinegardException(
        message = "Winegard could not connect to the WiFi network",
        displayMessageId = R.string.winegard_remote_wifi_failed_wrong_credentials
    )
}
