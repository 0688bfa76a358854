/*
 * Lists the stages of a firmware upgrade shown to the user.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade

enum class UpgradeProcessStep {
    UNKNOWN,
    AVAILABLE,
    UPDATING,
    SUCCESS,
    FAILURE,
    CANCELED,
    NONE_AVAILABLE
}
