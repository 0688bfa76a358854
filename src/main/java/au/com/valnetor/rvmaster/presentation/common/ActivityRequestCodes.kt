/*
 * Distinct integer codes identifying each activity result request.
 */
package au.com.valnetor.rvmaster.presentation.common

enum class ActivityRequestCodes(val code: Int) {
    ENABLE_BLUETOOTH(7),
    FINISH(13),
    BLUETOOTH_SETTINGS(17),
    CLOUD_SIGN_IN(19),
    ENABLE_LOCATION_SERVICES(23)
}
