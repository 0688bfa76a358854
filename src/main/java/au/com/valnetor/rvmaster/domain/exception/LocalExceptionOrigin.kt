/*
 * Lists the local sources an error can be tagged with. Most are singleton objects; three data
 * classes carry a uuid. Only Authentication sets errorMessageRes by default, and every other
 * origin leaves it null.
 */
package au.com.valnetor.rvmaster.domain.exception

import au.com.valnetor.rvmaster.R

sealed class LocalExceptionOrigin(override val errorMessageRes: Int? = null) : ExceptionOrigin {
    /**
     * Objects print as their simple class name, e.g. "Connection". Because this override is not
     * final, the data-class subtypes still generate their own toString showing their fields.
     */
    override fun toString(): String = this::class.java.simpleName
    object Connection : LocalExceptionOrigin()
    object Discovery : LocalExceptionOrigin()
    object Token : LocalExceptionOrigin()
    object RequestRvmnInformation : LocalExceptionOrigin()
    /**
     * Passes its non-null resource up to the parent constructor, so callers can swap in another
     * message.
     */
    data class Authentication(
        override val errorMessageRes: Int = R.string.error_custom_authentication
    ) : LocalExceptionOrigin(errorMessageRes)
    object Configuration : LocalExceptionOrigin()
    data class CommandWrite(val uuid: String) : LocalExceptionOrigin()
    data class RequestRead(val uuid: String) : LocalExceptionOrigin()
    data class ResponseNotification(val uuid: String) : LocalExceptionOrigin()
    object BluetoothDisabled : LocalExceptionOrigin()
    object TimeoutDisconnection : LocalExceptionOrigin()
    object RxErrorHandler : LocalExceptionOrigin()
}
