/*
 * Shows the motor control screen as a grid of motor items bound to a MotorsViewModel, and passes
 * extend, retract, stop, touch and info-icon callbacks from that grid back to the view model. A
 * second view model drives a timeout lock screen: touches reset its timer, and resume and pause
 * report visibility. Both view models are created inside onCreateView, so onResume and onPause
 * depend on it having run first. Info-state events open a single info dialog, which is dismissed
 * when the next event arrives or when the fragment detaches.
 */
package au.com.valnetor.rvmaster.presentation.motors

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.observeNonNullable
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorControlType
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.motors.recyclerview.AllMotorsRecyclerViewAdapter
import au.com.valnetor.rvmaster.presentation.motors.viewholders.BaseMotorViewHolder
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog
import au.com.valnetor.rvmaster.presentation.util.isTouchedAndEnabled
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.LockScreenViewModel
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.LockScreenViewModelFactory
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.OnTouchResetTimerListener
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.ScreenLockedListener
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.TimeOutLockScreenView
import au.com.valnetor.rvmaster.presentation.widget.recycler.SingleTouchRecyclerView
import timber.log.Timber
import javax.inject.Inject

/**
 * The fragment is every listener the adapter needs, so the adapter can be handed this for all four
 * roles.
 */
class MotorsFragment :
    ConnectionSensitiveFragment(),
    OnRetractPressedListener,
    OnExtendPressedListener,
    OnTouchResetTimerListener,
    OnMotorDisabledInformationIconListener {

    @Inject
    lateinit var motorsViewModelFactory: MotorsViewModelFactory
    @Inject
    lateinit var lockScreenViewModelFactory: LockScreenViewModelFactory
    private lateinit var motorsViewModel: MotorsViewModel
    private lateinit var lockScreenViewModel: LockScreenViewModel

    private var alertDialog: AlertDialog? = null

    /**
     * Built once per fragment instance, so a recreated view reattaches the same adapter.
     */
    private var allMotorsAdapter = AllMotorsRecyclerViewAdapter(
        extendListener = this,
        retractListener = this,
        touchResetTimerListener = this,
        onMotorDisabledInformationIconClicked = this)
    /**
     * Read lazily because context is only available once attached; the first read happens in
     * onCreateView and the value is cached after that. For example, a resource value of 2 gives a
     * two-column staggered grid.
     */
    private val numberOfItemsInRow: Int by lazy {
        context!!.resources.getInteger(R.integer.number_of_motor_items_in_row)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_motors, container, false)?.also { rootView ->
            val recyclerView = rootView.findViewById<SingleTouchRecyclerView>(R.id.all_motors_recycler)
            recyclerView.apply {
                layoutManager = StaggeredGridLayoutManager(numberOfItemsInRow, StaggeredGridLayoutManager.VERTICAL)
                adapter = allMotorsAdapter
                isFocusable = false
                isNestedScrollingEnabled = false
            }

            // Scoped to the fragment, so a recreated view gets back the same view model and its
            // current LiveData values.
            motorsViewModel = ViewModelProviders.of(this, motorsViewModelFactory).get(MotorsViewModel::class.java)
            lockScreenViewModel = ViewModelProviders.of(this, lockScreenViewModelFactory).get(LockScreenViewModel::class.java)

            motorsViewModel.showLevelling().observeNonNullable(viewLifecycleOwner) { showLevelling ->
                val container = rootView.findViewById<ConstraintLayout>(R.id.levelling_container)
                container.setNotGone(showLevelling)
            }

            // The adapter receives the full list, and then each holder already laid out is updated
            // directly. findViewHolderForAdapterPosition returns null for positions that are not
            // laid out, so with five sections and three visible holders only those three are
            // touched here.
            motorsViewModel.motors().observe(viewLifecycleOwner, Observer { sections ->
                sections?.let {
                    allMotorsAdapter.updateState(sections)
                    sections.forEachIndexed { index, section ->
                        rootView.findViewById<SingleTouchRecyclerView>(R.id.all_motors_recycler).findViewHolderForAdapterPosition(index)?.let {
                            (it as? BaseMotorViewHolder)?.updateState(section)
                        }
                    }
                }
            })

            // Passes the flag up the scroll view's parent chain so touch gestures on a motor
            // control are not taken over while the view model asks for scrolling to be disabled.
            motorsViewModel.disableScrolling().observe(viewLifecycleOwner, Observer<Boolean> { disableScrolling ->
                val scrollView = rootView.findViewById<NestedScrollView>(R.id.top_level_scroll_view)
                scrollView.requestDisallowInterceptTouchEvent(disableScrolling)
            })

            // The previous dialog is dismissed first; otherwise the isShowing guard in
            // displayMessage would drop the new message. An event with null content or a null
            // titleId clears the dialog without showing anything.
            motorsViewModel.infoState().observe(viewLifecycleOwner, NonNullObserver { infoStateEvent ->
                dismissWarningDialog()
                val infoState = infoStateEvent.content
                infoState?.let { state ->
                    state.titleId?.let { titleId ->
                        displayMessage(
                            titleId,
                            state.messageId,
                            state.subtitleIsVisible
                        )
                    }
                }
            })


            // Explicit true and false checks mean a null value does nothing. view is read at event
            // time, after onCreateView has returned, and the unlock listener is attached just
            // before each show.
            lockScreenViewModel.showLockScreen().observe(viewLifecycleOwner, Observer<Boolean> { shouldShow ->
                if (shouldShow == true) {
                    if (!view!!
                            .findViewById<TimeOutLockScreenView>(R.id.lock_screen).isShowing
                    ) {
                        view!!.findViewById<TimeOutLockScreenView>(R.id.lock_screen)
                            .setScreenLockedListener(object : ScreenLockedListener {
                                override fun onScreenUnlocked() {
                                    lockScreenViewModel.screenUnlocked()
                                }
                            })
                        view!!.findViewById<TimeOutLockScreenView>(R.id.lock_screen).show()
                    }
                } else if (shouldShow == false) {
                    view!!.findViewById<TimeOutLockScreenView>(R.id.lock_screen).dismiss()
                }
            })
        }

    }

    /**
     * Needs the host to be HomeActivity, because the as cast throws otherwise. The toolbar title
     * is set here, where the activity's views already exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as HomeActivity).findViewById<Toolbar>(R.id.toolbar)?.apply {
            findViewById<TextView>(R.id.toolbar_title)?.apply { text = getString(R.string.motors) }
        }
    }

    /**
     * Tells the lock-screen view model that the screen has become visible again.
     */
    override fun onResume() {
        super.onResume()
        lockScreenViewModel.onViewResumed()
    }

    /**
     * Tells the lock-screen view model that the screen is no longer in the foreground.
     */
    override fun onPause() {
        super.onPause()
        lockScreenViewModel.onViewPaused()
    }

    /**
     * Stops an open dialog from outliving the fragment's attachment to its context.
     */
    override fun onDetach() {
        super.onDetach()
        dismissWarningDialog()
    }

    /**
     * A request made while a dialog is already showing is ignored. The first argument becomes the
     * title, and the body is shown only when subtitleIsVisible is true and subtitleId is present.
     * Otherwise the body is null.
     */
    private fun displayMessage(messageId: Int, subtitleId: Int?, subtitleIsVisible: Boolean) {
        if (alertDialog?.isShowing == true) return

        val title = getString(messageId)
        val messageTwo = if (subtitleIsVisible && subtitleId != null) getString(subtitleId) else null

        // The positive button simply dismisses the dialog, and nothing else reacts to it.
        alertDialog = InfoDialog.infoDialog(context!!) {
            setLayoutResource(R.layout.layout_alert_dialog)
            setTitle(title)
            setBody(messageTwo)
            setOnPositive(Dialog::dismiss)
        }

        alertDialog?.show()
    }

    /**
     * Touches made while the lock screen is up do not count, so only the unlock path through
     * ScreenLockedListener can clear it.
     */
    private fun resetLockScreenTimer() {
        if (!view!!.findViewById<TimeOutLockScreenView>(R.id.lock_screen).isShowing) {
            Timber.d("Resetting lock screen timer due to touch event")
            lockScreenViewModel.onTouchOccurred()
        }
    }

    private fun dismissWarningDialog() {
        if (alertDialog?.isShowing == true)
            alertDialog?.dismiss()
    }

    /**
     * A check is passed instead of a fixed value, so the view model can ask again whether the
     * button is still pressed and enabled each time it calls the lambda.
     */
    override fun onExtend(view: View, index: Int) {
        Timber.d("Extending motor $index")
        motorsViewModel.extend(index) { view.isTouchedAndEnabled() }
    }

    override fun onRetract(view: View, index: Int) {
        Timber.d("Retracting motor $index")
        motorsViewModel.retract(index) { view.isTouchedAndEnabled() }
    }

    /**
     * Stopping needs no touch check; the motor at index is simply turned off.
     */
    override fun onStop(view: View, index: Int) {
        Timber.d("Stopping motor  $index")
        motorsViewModel.turnOff(index)
    }

    override fun onTouchResetTimer() = resetLockScreenTimer()

    /**
     * The icon's control type is forwarded so the view model can choose which info state to
     * publish, which then reaches the infoState observer.
     */
    override fun onIconClick(motorControlType: MotorControlType) {
        motorsViewModel.onIconClicked(motorControlType)
    }
}
