/*
 * Runs the motor and levelling settings screen, turning the levelling view model's state into
 * visible sections and text, and turning button presses and releases into jack and hydraulic
 * commands. In onCreateView the fragment inflates the layout, takes a levelling view model scoped
 * to the host activity and a lock-screen view model scoped to the fragment, then observes both
 * through the view lifecycle. Each LevellingButtonPair gets separate raise and lower press
 * handlers and release handlers, and the zero point, set and cancel buttons get touch listeners
 * that pair a start action with a stop action. Touches on the top-level layout and the onStart and
 * onStop calls feed the lock-screen view model, which decides when the time-out lock screen is
 * shown.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.presentation.common.OnButtonPressListener
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment
import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel
import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModelFactory
import au.com.valnetor.rvmaster.presentation.levelling.model.LevellingViewConfiguration
import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.widget.TouchInterceptableLinearLayout
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.LockScreenViewModel
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.LockScreenViewModelFactory
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.TimeOutLockScreenView
import javax.inject.Inject
import timber.log.Timber

/**
 * Displays the Motors/Levelling settings screen.
 */
class MotorSettingsFragment : ConnectionSensitiveFragment() {
    /**
     * Factory for the levelling view model, injected before onCreateView runs, because
     * onCreateView hands it straight to ViewModelProviders.
     */
    @Inject
    @PerFragment
    lateinit var individualJacksLevellingViewModelFactory: IndividualJacksLevellingViewModelFactory

    /**
     * Factory for the lock-screen view model, also used in onCreateView, so injection must be done
     * by then.
     */
    @Inject
    lateinit var lockScreenViewModelFactory: LockScreenViewModelFactory

    /**
     * Assigned in onCreateView, so onStart and the listeners can use it only after onCreateView
     * has run; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var individualJacksLevellingViewModel: IndividualJacksLevellingViewModel
    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onStart and onStop read
     * it.
     */
    internal lateinit var lockScreenViewModel: LockScreenViewModel

    /**
     * Sets up everything per view: observers are tied to viewLifecycleOwner and listeners to the
     * freshly inflated views, so a recreated view gets fresh bindings while the view models
     * persist.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView: View = inflater.inflate(R.layout.fragment_motor_settings, container, false)

        // Scoped to the activity, so other fragments of the same activity that ask this factory's
        // type get the same instance; activity!! throws if the fragment is not attached.
        individualJacksLevellingViewModel = ViewModelProviders.of(
                activity!!, individualJacksLevellingViewModelFactory
        ).get(IndividualJacksLevellingViewModel::class.java)

        // Scoped to this fragment, so the lock-screen state is not shared with other screens.
        lockScreenViewModel = ViewModelProviders.of(
                this, lockScreenViewModelFactory
        ).get(LockScreenViewModel::class.java)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // new observer per onCreateView does not pile up on the shared view model.
        individualJacksLevellingViewModel.levellingViewConfiguration().observe(
                viewLifecycleOwner,
                object : Observer<LevellingViewConfiguration> {
                    // Calls after onCreateView has returned, while the view lifecycle is active,
                    // so view!! below refers to the same hierarchy as rootView.
                    override fun onChanged(config: LevellingViewConfiguration) {
                        Timber.d("Levelling settings config: " + config)
                        // Every tongue-related widget (row, title, both spacers and the tongue
                        // buttons) follows the one showTongue flag, so they appear and disappear
                        // together.
                        rootView.findViewById<LinearLayout>(R.id.byod_tongue_layout)
                                ?.setNotGone(config.showTongue)
                        view!!.findViewById<TextView>(
                                R.id.individual_levelling_tongue_title
                        )
                                ?.setNotGone(config.showTongue)
                        view!!.findViewById<Space>(R.id.levelling_middle_spacer)
                                ?.setNotGone(config.showTongue)
                        view!!.findViewById<Space>(R.id.levelling_rear_spacer)
                                ?.setNotGone(config.showTongue)
                        rootView.findViewById<LevellingButtonPair>(R.id.levelling_tongue_buttons)
                                .setNotGone(config.showTongue)

                        // The zero point button section and the individual-jacks section title
                        // both follow showZeroPoint.
                        rootView.findViewById<LinearLayout>(R.id.zero_point_button_section)
                                .setNotGone(config.showZeroPoint)
                        rootView.findViewById<TextView>(R.id.individual_jacks_section_title)
                                .setNotGone(config.showZeroPoint)

                        // Three separate flags control the individual controls, the middle jack
                        // row and the hydraulic controls, so each can be toggled on its own.
                        rootView.findViewById<LinearLayout>(R.id.levelling_controls_section)
                                .setNotGone(config.showIndividualControls)
                        view!!.findViewById<LinearLayout>(
                                R.id.middle_levelling_control_section
                        )
                                .setNotGone(config.showMiddleControls)
                        view!!.findViewById<LinearLayout>(
                                R.id.hydraulic_levelling_controls_section
                        )
                                .setNotGone(config.showHydraulicLevellingControls)

                        rootView.findViewById<TextView>(R.id.motor_settings_levelling_status_text)
                                ?.also {
                                    // Status text needs a Context to build its string; context!!
                                    // throws if the fragment is detached when a value arrives.
                                    it.text = config.status.toString(context!!)
                                }

                        // The warning is built with a single space as the second argument to its
                        // toString.
                        rootView.findViewById<TextView>(
                                R.id.motor_settings_individual_levelling_warning_text
                        ).text = config.warning.toString(requireContext(), " ")
                    }
                })

        // region Assign LevellingButtonPairs
        rootView.findViewById<LevellingButtonPair>(R.id.levelling_tongue_buttons)?.apply {
            // Each jack's button pair gets four listeners: raise press, lower press, lower release
            // and raise release. Press actions receive the pair and this fragment, while release
            // actions receive only the view model. Each repeated findViewById returns the same
            // view, so the listeners accumulate on one widget.
            setOnRaisePressListener(RaiseTongueAction(this, this@MotorSettingsFragment))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.levelling_tongue_buttons)?.apply {
            setOnLowerPressListener(lowerTonguePress(this, this@MotorSettingsFragment))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.levelling_tongue_buttons)
                ?.setOnLowerReleaseListener(StopTongueOnLowerRelease(individualJacksLevellingViewModel))

        rootView.findViewById<LevellingButtonPair>(R.id.levelling_tongue_buttons)
                ?.setOnRaiseReleaseListener(StopTongueOnRaiseRelease(individualJacksLevellingViewModel))

        // Front-left jack, wired the same way as the tongue: press actions get the pair and
        // fragment, release actions stop the jack through the view model.
        rootView.findViewById<LevellingButtonPair>(R.id.front_left_button)?.apply {
            setOnRaisePressListener(RaiseFrontLeftAction(this, this@MotorSettingsFragment))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.front_left_button)?.apply {
            setOnLowerPressListener(LowerFrontLeftAction(this, this@MotorSettingsFragment))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.front_left_button)?.apply {
            setOnLowerReleaseListener(StopFrontLeftOnLowerRelease(individualJacksLevellingViewModel))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.front_left_button)?.apply {
            setOnRaiseReleaseListener(StopFrontLeftOnRaiseRelease(individualJacksLevellingViewModel))
        }

        // Front-right jack, with one stop object per release direction.
        rootView.findViewById<LevellingButtonPair>(R.id.front_right_button)?.apply {
            setOnRaisePressListener(raiseFrontRightPress(this, this@MotorSettingsFragment))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.front_right_button)?.apply {
            setOnLowerPressListener(lowerFrontRightPress(this, this@MotorSettingsFragment))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.front_right_button)?.apply {
            setOnLowerReleaseListener(StopFrontRight(individualJacksLevellingViewModel))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.front_right_button)?.apply {
            setOnRaiseReleaseListener(StopFrontRightAlt(individualJacksLevellingViewModel))
        }

        // Middle-left jack; its row is inside the section shown only when showMiddleControls is
        // true.
        rootView.findViewById<LevellingButtonPair>(R.id.middle_left_button)?.apply {
            setOnRaisePressListener(raiseMiddleLeftPress(this, this@MotorSettingsFragment))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.middle_left_button)?.apply {
            setOnLowerPressListener(lowerMiddleLeftPress(this, this@MotorSettingsFragment))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.middle_left_button)?.apply {
            setOnLowerReleaseListener(StopMiddleLeft(individualJacksLevellingViewModel))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.middle_left_button)?.apply {
            setOnRaiseReleaseListener(StopMiddleLeftAlt(individualJacksLevellingViewModel))
        }

        // Middle-right jack, also inside the middle control section.
        rootView.findViewById<LevellingButtonPair>(R.id.middle_right_button)?.apply {
            setOnRaisePressListener(RaiseMiddleRightAction(this, this@MotorSettingsFragment))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.middle_right_button)?.apply {
            setOnLowerPressListener(LowerMiddleRightAction(this, this@MotorSettingsFragment))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.middle_right_button)?.apply {
            setOnLowerReleaseListener(StopMiddleRight(individualJacksLevellingViewModel))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.middle_right_button)?.apply {
            setOnRaiseReleaseListener(StopMiddleRightAlt(individualJacksLevellingViewModel))
        }

        // Rear-left jack.
        rootView.findViewById<LevellingButtonPair>(R.id.rear_left_button)?.apply {
            setOnRaisePressListener(RaiseRearLeftAction(this, this@MotorSettingsFragment))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.rear_left_button)?.apply {
            setOnLowerPressListener(LowerRearLeftAction(this, this@MotorSettingsFragment))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.rear_left_button)?.apply {
            setOnLowerReleaseListener(StopRearLeft(individualJacksLevellingViewModel))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.rear_left_button)?.apply {
            setOnRaiseReleaseListener(StopRearLeftAlt(individualJacksLevellingViewModel))
        }

        // Rear-right jack.
        rootView.findViewById<LevellingButtonPair>(R.id.rear_right_button)?.apply {
            setOnRaisePressListener(RaiseRearRightAction(this, this@MotorSettingsFragment))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.rear_right_button)?.apply {
            setOnLowerPressListener(LowerRearRightAction(this, this@MotorSettingsFragment))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.rear_right_button)?.apply {
            setOnLowerReleaseListener(StopRearRight(individualJacksLevellingViewModel))
        }

        rootView.findViewById<LevellingButtonPair>(R.id.rear_right_button)?.apply {
            setOnRaiseReleaseListener(StopRearRightAlt(individualJacksLevellingViewModel))
        }
        // endregion Assign LevellingButtonPairs

        // region Assign Hydraulic LevellingButtonPairs
        rootView.findViewById<LevellingButtonPair>(R.id.hydraulic_levelling_front_buttons)?.apply {
            // Inside apply, this is the button pair, so the view model receives a function
            // reference it can call to ask whether the raise button is still held. Both release
            // listeners stop the same hydraulic axis, whichever half was pressed.
            setOnRaisePressListener { individualJacksLevellingViewModel.raiseHydraulicFront(this::isRaiseButtonPressed) }
            setOnLowerPressListener { individualJacksLevellingViewModel.lowerHydraulicFront(this::isLowerButtonPressed) }
            setOnRaiseReleaseListener { individualJacksLevellingViewModel.stopHydraulicFront() }
            setOnLowerReleaseListener { individualJacksLevellingViewModel.stopHydraulicFront() }
        }

        // The left axis follows the same pattern: press passes a still-pressed check, and either
        // release stops the axis.
        rootView.findViewById<LevellingButtonPair>(R.id.hydraulic_levelling_left_buttons)?.apply {
            setOnRaisePressListener { individualJacksLevellingViewModel.raiseHydraulicLeft(this::isRaiseButtonPressed) }
            setOnLowerPressListener { individualJacksLevellingViewModel.lowerHydraulicLeft(this::isLowerButtonPressed) }
            setOnRaiseReleaseListener { individualJacksLevellingViewModel.stopHydraulicLeft() }
            setOnLowerReleaseListener { individualJacksLevellingViewModel.stopHydraulicLeft() }
        }

        // The right axis follows the same pattern as front and left.
        rootView.findViewById<LevellingButtonPair>(R.id.hydraulic_levelling_right_buttons)?.apply {
            setOnRaisePressListener { individualJacksLevellingViewModel.raiseHydraulicRight(this::isRaiseButtonPressed) }
            setOnLowerPressListener { individualJacksLevellingViewModel.lowerHydraulicRight(this::isLowerButtonPressed) }
            setOnRaiseReleaseListener { individualJacksLevellingViewModel.stopHydraulicRight() }
            setOnLowerReleaseListener { individualJacksLevellingViewModel.stopHydraulicRight() }
        }
        // endregion Assign Hydraulic LevellingButtonPairs

        // region Zero point, set and cancel button setup
        val setZeroPointListener = OnButtonPressListener(
                {
                    // The button is looked up when the press happens and wrapped in
                    // ZeroPointButtonTouchedCheck, which is handed to startZeroPoint with the
                    // start request.
                    val zeroPointButton = rootView.findViewById<Button>(R.id.zero_point_button)
                    individualJacksLevellingViewModel.startZeroPoint(ZeroPointButtonTouchedCheck(zeroPointButton))
                },
                {
                    // Releasing the zero point button stops the zero point operation.
                    individualJacksLevellingViewModel.stopZeroPoint()
                }
        )

        // The set button's start action gets the fragment and rootView, and its stop action gets
        // only the view model.
        val autoLevelListener = OnButtonPressListener(
                HitchButtonPressStartAction(this, rootView),
                HitchButtonStopAction(individualJacksLevellingViewModel)
        )

        // Cancel is handled like zero point: the view model gets a check wrapping the cancel
        // button at press time, and CancelButtonStopAction handles release.
        val cancelButtonListener = OnButtonPressListener(
                {
                    val cancelButton = rootView.findViewById<Button>(R.id.motor_settings_levelling_cancel_button)
                    individualJacksLevellingViewModel.cancel(CancelButtonTouchedCheck(cancelButton))
                },
                CancelButtonStopAction(individualJacksLevellingViewModel)
        )

        // These listeners are attached with setOnTouchListener, so each OnButtonPressListener
        // receives raw touch events for both the press and release sides.
        rootView.findViewById<Button>(R.id.zero_point_button).setOnTouchListener(
                setZeroPointListener
        )

        rootView.findViewById<Button>(R.id.set_button).setOnTouchListener(autoLevelListener)

        rootView.findViewById<Button>(R.id.motor_settings_levelling_cancel_button)
                .setOnTouchListener(cancelButtonListener)
        // endregion Zero point, set and cancel button setup


        lockScreenViewModel.showLockScreen().observe(viewLifecycleOwner, Observer { showLockScreen ->
            requireView().findViewById<TimeOutLockScreenView>(R.id.lock_screen).apply {
                // A true value from the lock-screen view model shows the overlay, and false
                // dismisses it.
                if (showLockScreen) {
                    show()
                } else {
                    dismiss()
                }
            }
        })
        // Every touch seen by the top-level layout reports activity to the lock-screen view model,
        // whether or not the lock screen is showing.
        rootView.findViewById<TouchInterceptableLinearLayout>(R.id.motor_settings_top_level_scroll_view).addTouchInterceptCallback {
            lockScreenViewModel.onTouchOccurred() }

        return rootView
    }

    /**
     * Tells the lock-screen view model the screen is visible again, after the base class has
     * handled onStart.
     */
    override fun onStart() {
        super.onStart()
        lockScreenViewModel.onViewResumed()
    }

    /**
     * Tells the lock-screen view model the screen is no longer visible, paired with the call in
     * onStart.
     */
    override fun onStop() {
        super.onStop()
        lockScreenViewModel.onViewPaused()
    }

    /**
     * Reports a touch only while the lock screen is not showing, unlike the intercept callback,
     * which reports every touch; view!! throws if called when there is no view.
     */
    private fun resetLockScreenTimer() {
        if (!view!!.findViewById<TimeOutLockScreenView>(R.id.lock_screen).isShowing) {
            Timber.d("Resetting lock screen timer due to touch event")
            lockScreenViewModel.onTouchOccurred()
        }
    }
}
