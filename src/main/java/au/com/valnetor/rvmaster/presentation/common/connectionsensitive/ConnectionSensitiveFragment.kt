/*
 * Base fragment that reacts to connection state held in a shared view model: it shows or hides the
 * disabling overlay, wires taps on it, and shows disconnection, overvoltage or error messages
 * through the hosting activity. onActivityCreated gets the view model and subscribes to its
 * streams. onStart refreshes the overvoltage state and may arm a one-shot screen touch listener on
 * wall units, and onStop disarms it. A touch or overlay tap asks the view model to update the
 * overlay and then to show the warning. Two flags track listener registration and whether the
 * current message is the overvoltage warning.
 */
package au.com.valnetor.rvmaster.presentation.common.connectionsensitive

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.isWallUnit
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.RvmTouchListener
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel
import au.com.valnetor.rvmaster.presentation.common.showmessage.messageDetails
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.widget.RvmWarningSnackbar
import javax.inject.Inject
import timber.log.Timber

abstract class ConnectionSensitiveFragment : BaseFragment() {

    /**
     * Assigned in onActivityCreated; onStart and onStop read it, so they depend on that having run
     * first.
     */
    protected lateinit var connectionSensitiveViewModel: ConnectionSensitiveViewModel

    @Inject
    lateinit var connectionSensitiveViewModelFactory: ViewModelFactory<ConnectionSensitiveViewModel>

    /**
     * Keeps the listener from being added twice to the activity or removed when it was never
     * added; it only changes on wall units.
     */
    private var isDisconnectedTouchListenerRegistered = false
    /**
     * True while the message on screen is the overvoltage warning, so a disconnection warning may
     * replace it; cleared when a disconnection warning is shown or messages are hidden.
     */
    private var isOverVoltageWarningShown = false

    /**
     * A flag that can be hard coded to control
     * whether the disconnection overlay should be active or not.
     */
    private val showDisconnectionOverlay
        get() = true

    /**
     * Built on first access from the fragment's context, so it must not be read before the
     * fragment is attached.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Acts only on ACTION_DOWN and then removes itself, so only the first press after arming shows
     * the overlay and warning.
     */
    private val disconnectedTouchListener = object : RvmTouchListener {
        override fun onTouch(motionEvent: MotionEvent) {
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                Timber.v("DISCOWARN touch")
                showDisconnectionOverlayAndWarning()
                unregisterDisconnectedTouchListener()
            }
        }
    }

    private fun isDisconnectionOverlayShown(): Boolean {
        // Requires a live view; any visibility other than VISIBLE counts as not shown.
        val overlay = view!!.findViewById<FrameLayout>(R.id.disabling_overlay)
        return overlay.visibility == View.VISIBLE
    }

    private fun isDisconnectionWarningShown(): Boolean {
        return (activity as? BaseActivity)?.isWarningSnackbarShown ?: false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so fragments in the same activity share one instance, including
        // firstTimeOnDashboard.
        connectionSensitiveViewModel = ViewModelProviders.of(activity!!, connectionSensitiveViewModelFactory)
                .get(ConnectionSensitiveViewModel::class.java)

        // The view is only touched when the requested state differs from the current visibility
        // and the overlay is enabled.
        connectionSensitiveViewModel.disablingOverlay().observe(this, NonNullObserver { showOverlay ->
            if (isDisconnectionOverlayShown() != showOverlay
                    && showDisconnectionOverlay
            ) {
                val disablingOverlay = view!!.findViewById<FrameLayout>(R.id.disabling_overlay)
                disablingOverlay?.setNotGone(showOverlay)
            }
        })

        connectionSensitiveViewModel.disconnectionOverlayClickListener().observe(this, NonNullObserver { shouldSetListener ->
            if (shouldSetListener) {
                // The overlay's own click now shows the warning, so the screen-wide one-shot
                // listener is dropped first.
                unregisterDisconnectedTouchListener()

                val disablingOverlay = this@ConnectionSensitiveFragment.view!!
                        .findViewById<FrameLayout>(R.id.disabling_overlay)
                disablingOverlay?.setOnClickListener {
                    Timber.v("DISCOWARN tap")
                    showDisconnectionOverlayAndWarning()
                }
            }
            else {
                this@ConnectionSensitiveFragment.view!!.findViewById<FrameLayout>(R.id.disabling_overlay)?.let {
                    it.setOnClickListener(null)
                }
            }
        })

        connectionSensitiveViewModel.displayActions.observe(this, ScreenActionObserver { action ->
            when (action) {
                is ConnectionSensitiveViewModel.DisplayAction.LocallyDisconnectedOnWallUnit -> {
                    if (!isDisconnectionOverlayShown()) {
                        // A visible overlay already handles taps, so the touch listener is armed
                        // only while it is hidden.
                        registerDisconnectedTouchListener()
                    }
                }
                is ConnectionSensitiveViewModel.DisplayAction.ShowDisconnectionWarning -> displayDisconnectionWarning()
                is ConnectionSensitiveViewModel.DisplayAction.ShowOverVoltageWarning -> displayOverVoltageWarning()
                is ConnectionSensitiveViewModel.DisplayAction.ShowError -> {
                    (activity as? HomeActivity)?.messageViewModel?.let {
                        it.showMessage(RvmWarningSnackbar.MessageDetails(messageResource = action.errorMessageId))
                    }
                }
                is ConnectionSensitiveViewModel.DisplayAction.HideMessage -> {
                    (activity as? BaseActivity)?.dismissMessage()
                    // Resets the flag because no message is on screen anymore.
                    isOverVoltageWarningShown = false
                }
                else -> {
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()

        connectionSensitiveViewModel.refreshOverVoltageState()

        if (connectionSensitiveViewModel.firstTimeOnDashboard) {
            // firstTimeOnDashboard is cleared on the first stop, so later starts rely on the
            // LocallyDisconnectedOnWallUnit action to arm the listener.
            registerDisconnectedTouchListener()
        }
    }

    override fun onStop() {
        unregisterDisconnectedTouchListener()
        connectionSensitiveViewModel.firstTimeOnDashboard = false
        super.onStop()
    }

    private fun displayDisconnectionWarning() {
        // Shows the message if none is up, or if the current one is the overvoltage warning. If
        // the disconnection warning is already up, it is not shown again.
        if (isOverVoltageWarningShown || !isDisconnectionWarningShown()) {
            (activity as? HomeActivity)?.let {
                Timber.v("DISCOWARN actual show")

                it.messageViewModel.showMessage(messageDetails(MessageViewModel.PredefinedMessage.BluetoothDisconnectedMessage))
                isOverVoltageWarningShown = false
            }
        }
    }

    private fun displayOverVoltageWarning() {
        // An overvoltage warning never replaces a warning snackbar that is already showing.
        if (!isDisconnectionWarningShown()) {
            (activity as? HomeActivity)?.let {
                it.messageViewModel.showMessage(messageDetails(R.string.warning_overvoltage))
                isOverVoltageWarningShown = true
            }
        }
    }

    internal fun showDisconnectionOverlayAndWarning() {
        // The overlay update comes first. The warning request is posted to the overlay's queue so
        // it runs after the current UI work and reads the snackbar state at that later moment.
        connectionSensitiveViewModel.updateDisablingOverlayVisibility()

        view!!.findViewById<FrameLayout>(R.id.disabling_overlay)?.post {
            connectionSensitiveViewModel.showDisconnectionWarning(isDisconnectionWarningShown())
        }
    }

    private fun registerDisconnectedTouchListener() {
        // Only wall units use the touch listener; the flag stops double registration.
        if (context?.isWallUnit() == true && !isDisconnectedTouchListenerRegistered) {
            (activity as? HomeActivity)?.registerRvmTouchListener(disconnectedTouchListener)
            isDisconnectedTouchListenerRegistered = true
        }
    }

    internal fun unregisterDisconnectedTouchListener() {
        if (context?.isWallUnit() == true && isDisconnectedTouchListenerRegistered) {
            (activity as? HomeActivity)?.unregisterRvmTouchListener(disconnectedTouchListener)
            isDisconnectedTouchListenerRegistered = false
        }
    }

    companion object {
        const val DEBUG_DISABLING_OVERLAY_PREF_KEY = "DEBUG_DISABLING_OVERLAY_PREF_KEY"
    }
}
