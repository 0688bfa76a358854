/*
 * Turns requests for warning snackbar messages into display actions, filling in defaults chosen by
 * the message's predefined type. showMessage runs the caller's MessageDetails through
 * mutateMessage, which keeps the caller's values and, for most types, supplies a default button
 * action that emits a navigation action when tapped. The nested sealed classes are the vocabulary
 * shared with the observing screen: display actions it renders, navigation actions it must carry
 * out, and the predefined kinds that select the defaults. No fields are declared here; each call
 * builds its result only from its argument.
 */
package au.com.valnetor.rvmaster.presentation.common.showmessage

import au.com.valnetor.rvmaster.application.Permission
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Display
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.MessageDisplayAction.HideMessage
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.MessageDisplayAction.ShowMessage
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.MessageNavigationAction.BluetoothSettings
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.MessageNavigationAction.EnableBluetooth
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.MessageNavigationAction.EnableLocationServices
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.MessageNavigationAction.RequestPermissions
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.MessageNavigationAction.Settings
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.PredefinedMessage.BluetoothDisabledMessage
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.PredefinedMessage.BluetoothDisconnectedMessage
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.PredefinedMessage.ClearBondFromSettingsMessage
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.PredefinedMessage.LocationServicesNeeded
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.PredefinedMessage.OverVoltageMessage
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.PredefinedMessage.PermissionsNeededMessage
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.PredefinedMessage.TimeoutMessage
import au.com.valnetor.rvmaster.presentation.widget.RvmWarningSnackbar.MessageDetails
import javax.inject.Inject

/**
 * Constructed by injection with no dependencies; display and navigateTo are inherited from
 * BaseViewModel, and the default button lambdas built below call navigateTo on this instance.
 */
class MessageViewModel @Inject constructor(): BaseViewModel() {

    /**
     * Details with a null messageType pass through mutateMessage unchanged, so plain messages are
     * shown exactly as given.
     */
    fun showMessage(messageDetails: MessageDetails) {
        // Hiding first dismisses any message already on screen, and because the hide is emitted
        // before the show, the new message is the last display action the observer receives.
        display(HideMessage)
        // For TimeoutMessage, the caller's button decides the duration: with a positiveAction the
        // duration becomes -2 and the button text resource is kept; without one both the duration
        // and the button text become null. For the other types, a caller-supplied positiveAction
        // always wins; otherwise BluetoothDisconnectedMessage defaults to Settings,
        // BluetoothDisabledMessage to EnableBluetooth, PermissionsNeededMessage to
        // RequestPermissions with its own permissions list, ClearBondFromSettingsMessage to
        // BluetoothSettings and LocationServicesNeeded to EnableLocationServices, while
        // OverVoltageMessage gets no default action.
        display(ShowMessage(mutateMessage(messageDetails)))
    }

    /**
     * This method is used to add some extra data to the message details.
     * Eg. durations and button actions taken from the message type's template.
     */
    private fun mutateMessage(messageDetails: MessageDetails): MessageDetails =
        messageDetails.messageType?.let { messageType ->
            when (messageType) {
                is TimeoutMessage -> messageDetails(messageDetails.messageType).mutate(
                    // -2 is Snackbar.LENGTH_INDEFINITE
                    duration = if (messageDetails.positiveAction == null) null else -2,
                    message = messageDetails.message,
                    messageResId = messageDetails.messageResource,
                    positiveActionTextResourceId = if (messageDetails.positiveAction != null) messageDetails.positiveActionTextResource else null,
                    positiveAction = messageDetails.positiveAction
                )
                is BluetoothDisconnectedMessage -> messageDetails(messageDetails.messageType).mutate(
                    duration = messageDetails.duration,
                    message = messageDetails.message,
                    messageResId = messageDetails.messageResource,
                    positiveActionTextResourceId = messageDetails.positiveActionTextResource,
                    positiveAction = messageDetails.positiveAction ?: { navigateTo(Settings) }
                )
                is BluetoothDisabledMessage -> messageDetails(messageDetails.messageType).mutate(
                    duration = messageDetails.duration,
                    message = messageDetails.message,
                    messageResId = messageDetails.messageResource,
                    positiveActionTextResourceId = messageDetails.positiveActionTextResource,
                    positiveAction = messageDetails.positiveAction ?: { navigateTo(EnableBluetooth) }
                )
                is PermissionsNeededMessage -> messageDetails(messageDetails.messageType).mutate(
                    duration = messageDetails.duration,
                    message = messageDetails.message,
                    messageResId = messageDetails.messageResource,
                    positiveActionTextResourceId = messageDetails.positiveActionTextResource,
                    positiveAction = messageDetails.positiveAction ?: { navigateTo(RequestPermissions(messageType.permissions)) }
                )
                is ClearBondFromSettingsMessage -> messageDetails(messageDetails.messageType).mutate(
                    duration = messageDetails.duration,
                    message = messageDetails.message,
                    messageResId = messageDetails.messageResource,
                    positiveActionTextResourceId = messageDetails.positiveActionTextResource,
                    positiveAction = messageDetails.positiveAction ?: { navigateTo(BluetoothSettings) }
                )
                is OverVoltageMessage -> messageDetails(messageDetails.messageType).mutate(
                    duration = messageDetails.duration,
                    message = messageDetails.message,
                    messageResId = messageDetails.messageResource,
                    positiveActionTextResourceId = messageDetails.positiveActionTextResource,
                    positiveAction = messageDetails.positiveAction
                )
                is LocationServicesNeeded -> messageDetails(messageDetails.messageType).mutate(
                    duration = messageDetails.duration,
                    message = messageDetails.message,
                    messageResId = messageDetails.messageResource,
                    positiveActionTextResourceId = messageDetails.positiveActionTextResource,
                    positiveAction = messageDetails.positiveAction ?: { navigateTo(EnableLocationServices) }
                )
            }
        } ?: messageDetails

    /**
     * Snackbar commands the screen renders; showMessage emits HideMessage and ShowMessage, in that
     * order.
     */
    sealed class MessageDisplayAction : Display.Action {
        data class ShowMessage(val messageDetails: MessageDetails) : MessageDisplayAction()
        object HideMessage : MessageDisplayAction()
        /**
         * Carries an RvMasterException for a debug-only error display; nothing in showMessage
         * emits it.
         */
        data class ShowDebugError(val error: RvMasterException) : MessageDisplayAction()
    }

    /**
     * Destinations the screen must open when a default snackbar button is tapped; each is produced
     * only from a lambda built in mutateMessage.
     */
    sealed class MessageNavigationAction : Navigation.Action {
        object Settings : MessageNavigationAction()
        object BluetoothSettings: MessageNavigationAction()
        object EnableBluetooth: MessageNavigationAction()
        object EnableLocationServices: MessageNavigationAction()
        /**
         * Holds the permissions copied from PermissionsNeededMessage, so the request covers
         * exactly the permissions the message was raised for.
         */
        data class RequestPermissions(val permissions: List<Permission>) : MessageNavigationAction()
    }

    /**
     * Messages with message types may have extra data associated.
     * Eg. the bluetooth disconnected message may have button text/action
     */
    sealed class PredefinedMessage : Display.Action {
        /**
         * Its duration and button text depend on whether the caller supplied a positive action.
         */
        object TimeoutMessage : PredefinedMessage()
        /**
         * Without a caller action, its button opens Settings.
         */
        object BluetoothDisconnectedMessage: PredefinedMessage()
        /**
         * negativeAction is carried in the type; mutateMessage reads only the type itself for this
         * case, not this field.
         */
        data class BluetoothDisabledMessage(val negativeAction: (() -> Any)? = null): PredefinedMessage()
        /**
         * Only permissions is read in mutateMessage; message and messageId are not copied into the
         * shown details there.
         */
        data class PermissionsNeededMessage(
            val message: String? = null,
            val messageId: Int? = null,
            val permissions: List<Permission>,
            val negativeAction: (() -> Any)? = null
        ): PredefinedMessage()
        /**
         * Without a caller action, its button opens BluetoothSettings.
         */
        object ClearBondFromSettingsMessage: PredefinedMessage()
        /**
         * The only type besides TimeoutMessage with no default button action; only a
         * caller-supplied action is shown.
         */
        object OverVoltageMessage : PredefinedMessage()
        /**
         * Without a caller action, its button asks for location services to be enabled.
         */
        data class LocationServicesNeeded(val negativeAction: (() -> Any)? = null): PredefinedMessage()
    }
}
