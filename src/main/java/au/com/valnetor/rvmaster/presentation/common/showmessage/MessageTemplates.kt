/*
 * Builds the Snackbar message details and ShowMessage actions that view models hand to display.
 * The messageDetails overloads make the base MessageDetails from a predefined message type, an
 * RvMasterException, plain text or a string resource. The message overloads wrap those details in
 * MessageDisplayAction.ShowMessage, and some first adjust the template through mutate to swap the
 * text, the duration or the action.
 */
package au.com.valnetor.rvmaster.presentation.common.showmessage

import androidx.annotation.StringRes
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.MessageDisplayAction
import au.com.valnetor.rvmaster.presentation.widget.RvmWarningSnackbar.MessageDetails
import com.google.android.material.snackbar.Snackbar

fun messageDetails(messageType: MessageViewModel.PredefinedMessage): MessageDetails {
    // Each predefined type maps to a fixed string resource, an optional action label and a
    // Snackbar duration. The three branches that pass a positiveAction (Bluetooth disabled,
    // permissions needed, location services) use LENGTH_INDEFINITE, so the bar stays until the
    // user acts or it is dismissed.
    return when (messageType) {
        is MessageViewModel.PredefinedMessage.TimeoutMessage -> MessageDetails(
                messageType = messageType,
                messageResource = R.string.error_timeout,
                duration = Snackbar.LENGTH_LONG)
        is MessageViewModel.PredefinedMessage.BluetoothDisconnectedMessage -> MessageDetails(
                messageType = messageType,
                messageResource = R.string.bluetooth_disconnected_message,
                positiveActionTextResource = R.string.go_to_settings_button_label,
                duration = Snackbar.LENGTH_LONG)
        is MessageViewModel.PredefinedMessage.BluetoothDisabledMessage -> MessageDetails(
                messageType = messageType,
                messageResource = R.string.bluetooth_disabled_message,
                positiveActionTextResource = R.string.enable_bluetooth_button_label,
                duration = Snackbar.LENGTH_INDEFINITE,
                positiveAction = messageType.negativeAction)
        is MessageViewModel.PredefinedMessage.PermissionsNeededMessage -> {
            // Inside this branch the cast always succeeds, so the elvis fallbacks below apply only
            // when the message's own fields are null.
            val message = messageType as? MessageViewModel.PredefinedMessage.PermissionsNeededMessage
            MessageDetails(
                    messageType = messageType,
                    messageResource = message?.messageId ?: R.string.warning_permission_required,
                    positiveActionTextResource =
                    if ((message?.permissions?.size ?: 0) > 1) {
                        // The plural label is used only for more than one permission. For example,
                        // two permissions give the plural label, while one, zero or a null list
                        // gives the singular one.
                        R.string.allow_permissions_button_label
                    } else {
                        R.string.allow_permission_button_label
                    },
                    duration = Snackbar.LENGTH_INDEFINITE,
                    positiveAction = message?.negativeAction,
                    message = message?.message)
        }
        is MessageViewModel.PredefinedMessage.ClearBondFromSettingsMessage -> MessageDetails(
                messageType = messageType,
                messageResource = R.string.clear_bond_from_settings,
                positiveActionTextResource = R.string.go_to_bluetooth_settings_button_label,
                duration = Snackbar.LENGTH_LONG)
        is MessageViewModel.PredefinedMessage.OverVoltageMessage -> MessageDetails(
                messageType = messageType,
                messageResource = R.string.warning_overvoltage,
                duration = Snackbar.LENGTH_LONG)
        is MessageViewModel.PredefinedMessage.LocationServicesNeeded -> MessageDetails(
                messageType = messageType,
                messageResource = R.string.location_service_required_message,
                positiveActionTextResource = R.string.enable_location_services_button_label,
                duration = Snackbar.LENGTH_INDEFINITE,
                positiveAction = messageType.negativeAction)
    }
}

/**
 * Error details carry no messageType. The text comes from the exception's display resource and
 * mapped message, and combineMessages is passed through unchanged.
 */
fun messageDetails(error: RvMasterException): MessageDetails {
    return MessageDetails(
            messageResource = error.displayMessageId,
            message = error.mappedErrorMessage,
            combineMessages = error.combineMessages)
}

/**
 * Details with free text only, with no type, action or duration set here.
 */
fun messageDetails(message: String) = MessageDetails(message = message)

/**
 * Details with a resource id only, the resource counterpart of the text overload above.
 */
fun messageDetails(messageResourceId: Int) = MessageDetails(messageResource = messageResourceId)

/**
 * Wraps the exception details in a ShowMessage action for display.
 */
fun message(error: RvMasterException) = MessageDisplayAction.ShowMessage(messageDetails = messageDetails(error))

/**
 * Keeps the type's resource, action and duration but supplies runtime text through mutate.
 */
fun message(messageType: MessageViewModel.PredefinedMessage, message: String) =
        MessageDisplayAction.ShowMessage(messageDetails(messageType).mutate(message = message))

/**
 * Same as above, but the replacement is a string resource rather than text.
 */
fun message(messageType: MessageViewModel.PredefinedMessage, messageResourceId: Int) =
        MessageDisplayAction.ShowMessage(messageDetails(messageType).mutate(messageResId = messageResourceId))

fun message(messageType: MessageViewModel.PredefinedMessage) =
        MessageDisplayAction.ShowMessage(messageDetails = messageDetails(messageType))

fun message(@StringRes messageResourceId: Int) =
        MessageDisplayAction.ShowMessage(messageDetails = messageDetails(messageResourceId = messageResourceId))

fun message(message: String) =
        MessageDisplayAction.ShowMessage(messageDetails = messageDetails(message))

/**
 * Template for the type, with both its message resource and its duration passed to mutate.
 */
fun message(
        messageType: MessageViewModel.PredefinedMessage,
        messageResourceId: Int,
        duration: Int) =
        MessageDisplayAction.ShowMessage(
                messageDetails = messageDetails(messageType).mutate(messageResId = messageResourceId, duration = duration))

fun message(
        messageType: MessageViewModel.PredefinedMessage,
        message: String,
        duration: Int) =
        MessageDisplayAction.ShowMessage(
                messageDetails = messageDetails(messageType).mutate(message = message, duration = duration))

/**
 * Plain resource message whose duration is then set through mutate.
 */
fun message(@StringRes messageResourceId: Int, duration: Int) =
        MessageDisplayAction.ShowMessage(
                messageDetails = messageDetails(messageResourceId).mutate(duration = duration))

/**
 * The arguments go to mutate by position, so their order here must keep matching mutate's
 * parameter order.
 */
fun message(
        messageType: MessageViewModel.PredefinedMessage,
        duration: Int? = null,
        message: String? = null,
        @StringRes messageResourceId: Int? = null,
        @StringRes positiveActionTextResourceId: Int? = null,
        positiveAction: (() -> Any)? = null) =
        MessageDisplayAction.ShowMessage(
                messageDetails = messageDetails(messageType).mutate(
                        duration,
                        message,
                        messageResourceId,
                        positiveActionTextResourceId,
                        positiveAction))
