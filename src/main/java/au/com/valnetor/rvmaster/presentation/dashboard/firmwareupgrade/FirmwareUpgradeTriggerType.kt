/*
 * Two kinds of firmware upgrade start: automatic or user-triggered.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade

enum class FirmwareUpgradeTriggerType {
    AUTOMATIC, USER_TRIGGERED
}
