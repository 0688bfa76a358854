/*
 * Shows two fan toggle buttons and a grid of vent controls, and links each to its own view model.
 * Both view models are created in onCreateView from injected factories, so injection must happen
 * before the view is built. Their LiveData streams are observed with the view lifecycle owner and
 * push fan states, visibility, vent states, scroll locking and info messages into the views. User
 * input flows the other way: fan taps go to switchFan, and vent adapter callbacks land in this
 * fragment's listener methods, which forward to the vents view model. Info messages are shown
 * through a single AlertDialog field, which is closed on each new info state and on detach.
 */
package au.com.valnetor.rvmaster.presentation.fans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorControlType
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.RvmTouchListener
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.motors.MotorsViewModel
import au.com.valnetor.rvmaster.presentation.motors.OnExtendPressedListener
import au.com.valnetor.rvmaster.presentation.motors.OnMotorDisabledInformationIconListener
import au.com.valnetor.rvmaster.presentation.motors.OnRetractPressedListener
import au.com.valnetor.rvmaster.presentation.motors.VentsViewModelFactory
import au.com.valnetor.rvmaster.presentation.motors.recyclerview.AllMotorsRecyclerViewAdapter
import au.com.valnetor.rvmaster.presentation.motors.viewholders.BaseMotorViewHolder
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog
import au.com.valnetor.rvmaster.presentation.util.isTouchedAndEnabled
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.water.model.LargeOutputToggleButtonState
import au.com.valnetor.rvmaster.presentation.widget.OutputToggleButton
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.OnTouchResetTimerListener
import kotlinx.android.synthetic.main.fragment_fans.view.*
import timber.log.Timber
import javax.inject.Inject

class FansFragment : ConnectionSensitiveFragment(), OnRetractPressedListener, OnExtendPressedListener, OnMotorDisabledInformationIconListener, OnTouchResetTimerListener {

    @Inject
    lateinit var fansViewModelFactory: FansViewModelFactory

    @Inject
    lateinit var ventsViewModelFactory: VentsViewModelFactory

    private lateinit var fansViewModel: FansViewModel
    private lateinit var ventsViewModel: MotorsViewModel

    /**
     * The fragment itself is passed four times, once for each listener interface it implements, so
     * every vent callback from the adapter comes back to the overrides at the bottom of this
     * class.
     */
    private var ventsAdapter = AllMotorsRecyclerViewAdapter(this, this, this, this)
    private var alertDialog: AlertDialog? = null

    /**
     * This is lazy because resources can only be read once the fragment is attached; reading them
     * in a field initializer at construction would fail.
     */
    private val numberOfItemsInRow by lazy { resources.getInteger(R.integer.number_of_fan_items_in_row) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_fans, container, false).apply {
            vents_recycler.apply {
                layoutManager = StaggeredGridLayoutManager(numberOfItemsInRow, StaggeredGridLayoutManager.VERTICAL)
                adapter = ventsAdapter
                // With focus and nested scrolling off, the grid scrolls as part of
                // top_level_scroll_view instead of scrolling on its own.
                isFocusable = false
                isNestedScrollingEnabled = false
            }

            fansViewModel = ViewModelProviders.of(this@FansFragment, fansViewModelFactory)[FansViewModel::class.java]
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a recreated view does not end up with duplicate observers.
            fansViewModel.kitchenFan().observe(this@FansFragment.viewLifecycleOwner, NonNullObserver {
                updateFanButtonState(
                    this.kitchen_fan_button,
                    this.kitchen_fan_button_layout,
                    this.kitchen_fan_fault_icon,
                    LargeOutputToggleButtonState.create(it.state, it.name),
                    it.outputIndex
                )
            })

            fansViewModel.bathroomFan().observe(this@FansFragment.viewLifecycleOwner, NonNullObserver {
                updateFanButtonState(
                    this.bathroom_fan_button,
                    this.bathroom_fan_button_layout,
                    this.bathroom_fan_fault_icon,
                    LargeOutputToggleButtonState.create(it.state, it.name),
                    it.outputIndex
                )
            })

            fansViewModel.fansVisibility().observe(this@FansFragment.viewLifecycleOwner, NonNullObserver { fanButtonIsVisiblePair ->
                this.kitchen_fan_button.setNotGone(fanButtonIsVisiblePair.first)
                // The button layouts are nullable, so they are toggled only when present; the
                // buttons themselves are always toggled.
                this.kitchen_fan_button_layout?.setNotGone(fanButtonIsVisiblePair.first)
                this.bathroom_fan_button.setNotGone(fanButtonIsVisiblePair.second)
                this.bathroom_fan_button_layout?.setNotGone(fanButtonIsVisiblePair.second)
                // The shared container is shown if either fan is visible. For example, (false,
                // true) keeps it shown, and (false, false) hides it.
                this.fan_buttons_layout.setNotGone(fanButtonIsVisiblePair.toList().any { it })
            })

            ventsViewModel = ViewModelProviders.of(this@FansFragment, ventsViewModelFactory)[MotorsViewModel::class.java]
            ventsViewModel.motors().observe(this@FansFragment.viewLifecycleOwner, NonNullObserver { vents ->
                ventsAdapter.updateState(vents)
                vents.forEachIndexed { index, motorSection ->
                    (this.vents_recycler.findViewHolderForAdapterPosition(index) as? BaseMotorViewHolder)
                        ?.updateState(motorSection)
                }
            })

            // The flag goes to requestDisallowInterceptTouchEvent, so while it is true the scroll
            // view and its ancestors stop intercepting touches on the vent controls.
            ventsViewModel.disableScrolling().observe(this@FansFragment.viewLifecycleOwner, Observer { disableScrolling ->
                this.top_level_scroll_view.requestDisallowInterceptTouchEvent(disableScrolling)
            })

            ventsViewModel.infoState().observe(this@FansFragment.viewLifecycleOwner, NonNullObserver { info ->
                dismissInfoDialog()
                info.content?.apply {
                    titleId?.let {
                        // titleId becomes the dialog title, and messageId becomes the body only
                        // when subtitleIsVisible is true.
                        displayMessage(it, messageId, subtitleIsVisible)
                    }
                }
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as HomeActivity).findViewById<Toolbar>(R.id.toolbar)
            ?.findViewById<TextView>(R.id.toolbar_title)
            ?.text = getString(R.string.fans)

        // Cancel gestures made with more than one finger
        (activity as HomeActivity).registerRvmTouchListener(object : RvmTouchListener {
            override fun onTouch(motionEvent: MotionEvent) {
                // Any event with two or more pointers is rewritten to ACTION_CANCEL, so views
                // receiving it treat the gesture as cancelled.
                if (motionEvent.pointerCount > 1) {
                    Timber.d("Multitouch detected!")
                    motionEvent.action = MotionEvent.ACTION_CANCEL
                }
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        // Dismissing here keeps the dialog from outliving the fragment's host window.
        dismissInfoDialog()
    }

    private fun updateFanButtonState(
        fanButton: OutputToggleButton,
        fanButtonLayout: FrameLayout?,
        faultIcon: ImageView,
        fanButtonState: LargeOutputToggleButtonState,
        outputIndex: Int
    ) = with(fanButtonState) {
        // The same label is used for both the on and off text, so the caption does not change when
        // the button toggles.
        fanButton.setTextOn(label)
        fanButton.setTextOff(label)
        fanButton.updateState(buttonState)

        faultIcon.setImageResource(faultIconId)
        faultIcon.setNotGone(buttonState.isFaulty)

        // The listener is replaced on every state update, so it captures the latest outputIndex.
        // The checked state is flipped locally before the request, so an unchecked button sends
        // true.
        fanButton.setOnClickListener {
            fanButton.isChecked = !fanButton.isChecked
            fansViewModel.switchFan(outputIndex, fanButton.isChecked)
        }
    }

    private fun displayMessage(messageId: Int, subtitleId: Int?, subtitleIsVisible: Boolean) {
        // While a dialog is showing, a new message is dropped rather than queued.
        if (alertDialog?.isShowing == true) return

        val title = getString(messageId)
        val subtitle = when {
            subtitleIsVisible && subtitleId != null -> getString(subtitleId)
            else -> null
        }

        // context!! throws if this runs after the fragment has been detached.
        alertDialog =
            InfoDialog.infoDialog(context!!) {
                setLayoutResource(R.layout.layout_alert_dialog)
                setTitle(title)
                setBody(subtitle)
                setOnPositive { dialog -> dialog.dismiss() }
            }.also {
                // infoDialog may return null, and then nothing is shown, but alertDialog is still
                // overwritten with null.
                it?.show()
            }
    }

    private fun dismissInfoDialog() {
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
    }

    override fun onExtend(view: View, index: Int) {
        Timber.d("Extending motor $index")
        // The view's isTouchedAndEnabled is passed as a callable reference, so the view model
        // evaluates it each time it calls it instead of receiving one fixed value.
        ventsViewModel.extend(index, view::isTouchedAndEnabled)
    }

    override fun onRetract(view: View, index: Int) {
        Timber.d("Retracting motor $index")
        ventsViewModel.retract(index, view::isTouchedAndEnabled)
    }

    override fun onStop(view: View, index: Int) {
        Timber.d("Stopping motor  $index")
        // A stop press is sent to the view model as turnOff for that vent index.
        ventsViewModel.turnOff(index)
    }

    override fun onIconClick(motorControlType: MotorControlType) {
        ventsViewModel.onIconClicked(motorControlType)
    }

    override fun onTouchResetTimer() { }
}
