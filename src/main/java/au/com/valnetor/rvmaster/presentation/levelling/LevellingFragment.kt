/*
 * Drives a two-panel control screen whose standard and individual panels are switched by a radio
 * group over a ViewAnimator. onCreateView fetches two activity-scoped view models and binds their
 * LiveData to the views: the standard model supplies layout configuration, the current tab,
 * control enablement and error-dialog visibility, while both models emit display actions that open
 * an info dialog. Input flows the other way: each button pair found in the layout gets press
 * actions built from the pair and this fragment and release actions built from a view model, and
 * the autolevel, retract-all and cancel buttons get OnButtonPressListener touch handlers. Two
 * dialogs are kept as fields, one for info messages and one for errors whose text errorsObserver
 * refreshes while it is showing.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Space
import android.widget.TextView
import android.widget.ViewAnimator

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.OnButtonPressListener
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.levelling.model.LevellingViewConfiguration
import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair
import au.com.valnetor.rvmaster.presentation.util.StringResources
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.util.setNotInvisible
import au.com.valnetor.rvmaster.presentation.widget.AlphaStateButton
import au.com.valnetor.rvmaster.presentation.widget.TouchInterceptableLinearLayout

import javax.inject.Inject

class LevellingFragment : BaseFragment() {

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle state; everything it shows comes
         * from the view models.
         */
        fun newInstance() = LevellingFragment()
    }

    /**
     * Must be injected before onCreateView reads it, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    @Inject @PerFragment
    lateinit var standardJacksLevellingViewModelFactory: StandardJacksLevellingViewModelFactory
    /**
     * Assigned in onCreateView; since it is internal, any read from elsewhere before the view is
     * created throws.
     */
    internal lateinit var standardJacksLevellingViewModel: StandardJacksLevellingViewModel

    /**
     * Same rule as the standard factory: it has to be set before onCreateView runs.
     */
    @Inject @PerFragment
    lateinit var individualJacksLevellingViewModelFactory: IndividualJacksLevellingViewModelFactory
    internal lateinit var individualJacksLevellingViewModel: IndividualJacksLevellingViewModel

    /* Dialog shown when control is disabled */
    private var levellingDisabledDialog: AlertDialog? = null

    /**
     * Lazy so that resources are first read inside the enableControls observer, when the fragment
     * is attached; reading resources on a detached fragment throws.
     */
    private val disabledAlpha by lazy {
        ResourcesCompat.getFloat(resources, R.dimen.disabled_alpha)
    }

    /**
     * Resolved the same lazy way; each enableControls state picks either this value or
     * disabledAlpha for every label.
     */
    private val enabledAlpha by lazy {
        ResourcesCompat.getFloat(resources, R.dimen.enabled_alpha)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the container only supplies layout params, and the returned
        // view is attached by the system.
        val view = inflater.inflate(R.layout.fragment_levelling, container, false)
        // Both view models come from the activity's ViewModelStore, so they outlive this
        // fragment's view and are the same instances that other fragments of this activity get for
        // these classes.
        standardJacksLevellingViewModel =
            ViewModelProviders.of(requireActivity(), standardJacksLevellingViewModelFactory)
                .get(StandardJacksLevellingViewModel::class.java)
        individualJacksLevellingViewModel =
            ViewModelProviders.of(requireActivity(), individualJacksLevellingViewModelFactory)
                .get(IndividualJacksLevellingViewModel::class.java)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // dispatched only once the view is started, after onCreateView has returned; that is why
        // requireView() works inside them.
        standardJacksLevellingViewModel.levellingViewConfiguration().observe(
            viewLifecycleOwner,
            object : Observer<LevellingViewConfiguration> {
                override fun onChanged(config: LevellingViewConfiguration) {
                    // The tongue flag governs five views: its layout, title, two spacers and
                    // buttons. The ?. calls skip views the inflated layout may lack, while the
                    // non-null calls expect the view to exist.
                    view.findViewById<LinearLayout>(R.id.byod_tongue_layout)?.setNotGone(config.showTongue)
                    requireView().findViewById<TextView>(R.id.individual_levelling_tongue_title)?.setNotGone(config.showTongue)
                    requireView().findViewById<Space>(R.id.levelling_middle_spacer)?.setNotGone(config.showTongue)
                    requireView().findViewById<Space>(R.id.levelling_rear_spacer)?.setNotGone(config.showTongue)
                    view.findViewById<LevellingButtonPair>(R.id.levelling_tongue_buttons).setNotGone(config.showTongue)
                    view.findViewById<LinearLayout>(R.id.middle_levelling_control_section).setNotGone(config.showMiddleControls)
                    view.findViewById<RadioButton>(R.id.levelling_individual_controls_tab).setNotGone(config.showIndividualControls)

                    // Status and warning go to both panels, with their string resources joined by
                    // a single space, so either tab shows the same text.
                    requireView().findViewById<TextView>(R.id.levelling_status_text).text =
                        config.status.toString(requireContext(), " ")
                    requireView().findViewById<TextView>(R.id.levelling_warning_text).text =
                        config.warning.toString(requireContext(), " ")
                    requireView().findViewById<TextView>(R.id.individual_levelling_status_text).text =
                        config.status.toString(requireContext(), " ")
                    requireView().findViewById<TextView>(R.id.individual_levelling_warning_text).text =
                        config.warning.toString(requireContext(), " ")
                }
            })
        standardJacksLevellingViewModel.currentLevellingTab().observe(viewLifecycleOwner, object : Observer<LevellingTabs> {
            override fun onChanged(tab: LevellingTabs) {
                // The listener is detached first so that check() below does not fire
                // levellingTabSelected and echo the tab back to the view model; it is reattached
                // at the end of this handler.
                requireView().findViewById<RadioGroup>(R.id.levelling_radio_group)
                    .setOnCheckedChangeListener(null)
                // tab.position indexes the ViewAnimator children and tab.viewId names the radio
                // button, so the two must agree with the layout's order of panels and buttons.
                requireView().findViewById<ViewAnimator>(R.id.levelling_view_animator)
                    .displayedChild = tab.position
                requireView().findViewById<RadioGroup>(R.id.levelling_radio_group)
                    .check(tab.viewId)
                // The current tab's button is disabled, so only the other tab can be chosen; for
                // INDIVIDUAL_CONTROLS the standard button is enabled and the individual one is
                // not.
                requireView().findViewById<RadioButton>(R.id.levelling_standard_controls_tab)
                    .isEnabled = (tab != LevellingTabs.STANDARD_CONTROLS)
                requireView().findViewById<RadioButton>(R.id.levelling_individual_controls_tab)
                    .isEnabled = (tab != LevellingTabs.INDIVIDUAL_CONTROLS)
                requireView().findViewById<RadioGroup>(R.id.levelling_radio_group)
                    .setOnCheckedChangeListener(checkedChangeListener)
            }
        })

        standardJacksLevellingViewModel.showError().observe(viewLifecycleOwner, NonNullObserver {
            // showError hands the flag to ErrorDialogVisibility and returns whatever
            // levellingErrorDialog then holds; errors are only observed when that is non-null.
            levellingErrorDialog = showError(it)
            levellingErrorDialog?.let {
                // Observed with the fragment as owner, not viewLifecycleOwner; a repeat emission
                // re-registers the same observer with the same owner, which LiveData ignores
                // rather than adding a duplicate.
                standardJacksLevellingViewModel.levellingErrors().observe(this, errorsObserver)
            }
        })

        standardJacksLevellingViewModel.enableControls().observe(viewLifecycleOwner, NonNullObserver {
            // Only Enabled turns the controls on; every other state disables them, and only
            // DisabledWithWarning passes true to setNotInvisible for the two information icons.
            val enabled = it is BaseLevellingViewModel.ControlsEnabledState.Enabled
            val disabledWithWarning = it is BaseLevellingViewModel.ControlsEnabledState.DisabledWithWarning
            // Example: a DisabledWithWarning state gives enabled false, disabledWithWarning true
            // and alpha equal to disabled_alpha, so every button pair is switched off and each
            // label is dimmed.
            val alpha = if (enabled) enabledAlpha else disabledAlpha

            // Individual-panel pairs use ?. because the layout may omit some of them, such as the
            // middle or tongue pairs.
            view.findViewById<LevellingButtonPair>(R.id.rear_left_button)?.buttonsEnabled(enabled)
            view.findViewById<LevellingButtonPair>(R.id.rear_right_button)?.buttonsEnabled(enabled)
            view.findViewById<LevellingButtonPair>(R.id.front_left_button)?.buttonsEnabled(enabled)
            view.findViewById<LevellingButtonPair>(R.id.front_right_button)?.buttonsEnabled(enabled)
            view.findViewById<LevellingButtonPair>(R.id.middle_left_button)?.buttonsEnabled(enabled)
            view.findViewById<LevellingButtonPair>(R.id.middle_right_button)?.buttonsEnabled(enabled)
            view.findViewById<LevellingButtonPair>(R.id.levelling_tongue_buttons)?.buttonsEnabled(enabled)
            view.findViewById<ImageView>(R.id.individual_controls_motor_disabled_information_icon).setNotInvisible(disabledWithWarning)
            view.findViewById<TextView>(R.id.individual_levelling_front_title).alpha = alpha
            view.findViewById<TextView>(R.id.individual_levelling_tongue_title)?.alpha = alpha
            view.findViewById<TextView>(R.id.individual_levelling_middle_title).alpha = alpha
            view.findViewById<TextView>(R.id.individual_levelling_rear_title).alpha = alpha
            view.findViewById<TextView>(R.id.individual_levelling_left_title).alpha = alpha
            view.findViewById<TextView>(R.id.individual_levelling_right_title).alpha = alpha
            view.findViewById<TextView>(R.id.individual_levelling_status_title).alpha = alpha
            view.findViewById<TextView>(R.id.individual_levelling_status_text).alpha = alpha
            view.findViewById<TextView>(R.id.individual_levelling_warning_text).alpha = alpha

            // Standard-panel views are looked up without ?., so the layout must contain them; only
            // the cancel button is optional.
            view.findViewById<LevellingButtonPair>(R.id.levelling_rear_buttons).buttonsEnabled(enabled)
            view.findViewById<LevellingButtonPair>(R.id.levelling_left_buttons).buttonsEnabled(enabled)
            view.findViewById<LevellingButtonPair>(R.id.levelling_right_buttons).buttonsEnabled(enabled)
            view.findViewById<LevellingButtonPair>(R.id.levelling_front_buttons).buttonsEnabled(enabled)
            view.findViewById<AlphaStateButton>(R.id.autolevel).isEnabled = enabled
            view.findViewById<AlphaStateButton>(R.id.retract_all).isEnabled = enabled
            view.findViewById<AlphaStateButton>(R.id.levelling_cancel_button)?.isEnabled = enabled
            view.findViewById<ImageView>(R.id.standard_controls_motor_disabled_information_icon).setNotInvisible(disabledWithWarning)
            view.findViewById<TextView>(R.id.levelling_status_title).alpha = alpha
            view.findViewById<TextView>(R.id.levelling_status_text).alpha = alpha
            view.findViewById<TextView>(R.id.levelling_warning_text).alpha = alpha
            if (disabledWithWarning){
                // The root view's tag names the dialog the information icons open
                view.tag = (it as BaseLevellingViewModel.ControlsEnabledState.DisabledWithWarning).dialogDetailsName
            }
        })

        // Both models route DisplayAction emissions into one handler, so a dialog requested by
        // either goes through the same single-dialog check in displayDialog; other action types
        // are ignored.
        standardJacksLevellingViewModel.displayActions.observe(viewLifecycleOwner, ScreenActionObserver {
            if (it is BaseLevellingViewModel.DisplayAction) {
                handleDisplayAction(it)
            }
        })
        individualJacksLevellingViewModel.displayActions.observe(viewLifecycleOwner, ScreenActionObserver {
            if (it is BaseLevellingViewModel.DisplayAction) {
                handleDisplayAction(it)
            }
        })

        // Each icon click passes the root view's tag to its model; as? String yields null when the
        // tag is unset or not a String.
        view.findViewById<ImageView>(R.id.individual_controls_motor_disabled_information_icon).setOnClickListener(
            object: View.OnClickListener {
                override fun onClick(v: View?) {
                    individualJacksLevellingViewModel.showDisabledInfoDialog(view?.tag as? String)
                }
            }
        )
        view.findViewById<ImageView>(R.id.standard_controls_motor_disabled_information_icon).setOnClickListener(
            object: View.OnClickListener {
                override fun onClick(v: View?) {
                    standardJacksLevellingViewModel.showDisabledInfoDialog(view?.tag as? String)
                }
            }
        )

        // Initial registration; the tab observer later detaches and reattaches this listener
        // around each programmatic check.
        view.findViewById<RadioGroup>(R.id.levelling_radio_group)
            .setOnCheckedChangeListener(checkedChangeListener)

        // Each jack pair gets four listeners: press actions take the pair itself and this
        // fragment, release actions take only the individual view model. The ?. chain skips pairs
        // the layout lacks, and findViewById is repeated to pass the same pair into the action.
        view.findViewById<LevellingButtonPair>(R.id.levelling_tongue_buttons)?.setOnRaisePressListener(
            IndividualRaiseTongueAction(
                view.findViewById(R.id.levelling_tongue_buttons),
                this
            )
        )
        view.findViewById<LevellingButtonPair>(R.id.levelling_tongue_buttons)?.setOnLowerPressListener(
            tongueLowerPress(
                view.findViewById(R.id.levelling_tongue_buttons),
                this
            )
        )
        view.findViewById<LevellingButtonPair>(R.id.levelling_tongue_buttons)?.setOnLowerReleaseListener(
            StopTongueOnLowerRelease(individualJacksLevellingViewModel)
        )
        view.findViewById<LevellingButtonPair>(R.id.levelling_tongue_buttons)?.setOnRaiseReleaseListener(
            StopTongueOnRaiseRelease(individualJacksLevellingViewModel)
        )

        view.findViewById<LevellingButtonPair>(R.id.front_left_button)?.setOnRaisePressListener(
            frontLeftRaisePress(view.findViewById(R.id.front_left_button), this)
        )
        view.findViewById<LevellingButtonPair>(R.id.front_left_button)?.setOnLowerPressListener(
            frontLeftLowerPress(view.findViewById(R.id.front_left_button), this)
        )
        view.findViewById<LevellingButtonPair>(R.id.front_left_button)?.setOnLowerReleaseListener(
            StopFrontLeftOnLowerRelease(individualJacksLevellingViewModel)
        )
        view.findViewById<LevellingButtonPair>(R.id.front_left_button)?.setOnRaiseReleaseListener(
            StopFrontLeftOnRaiseRelease(individualJacksLevellingViewModel)
        )

        view.findViewById<LevellingButtonPair>(R.id.front_right_button)?.setOnRaisePressListener(
            frontRightRaisePress(view.findViewById(R.id.front_right_button), this)
        )
        view.findViewById<LevellingButtonPair>(R.id.front_right_button)?.setOnLowerPressListener(
            frontRightLowerPress(view.findViewById(R.id.front_right_button), this)
        )
        view.findViewById<LevellingButtonPair>(R.id.front_right_button)?.setOnLowerReleaseListener(
            StopFrontRightOnLowerRelease(individualJacksLevellingViewModel)
        )
        view.findViewById<LevellingButtonPair>(R.id.front_right_button)?.setOnRaiseReleaseListener(
            StopFrontRightOnRaiseRelease(individualJacksLevellingViewModel)
        )

        view.findViewById<LevellingButtonPair>(R.id.middle_left_button)?.setOnRaisePressListener(
            RaiseMiddleLeftAction(view.findViewById(R.id.middle_left_button), this)
        )
        view.findViewById<LevellingButtonPair>(R.id.middle_left_button)?.setOnLowerPressListener(
            LowerMiddleLeftAction(view.findViewById(R.id.middle_left_button), this)
        )
        view.findViewById<LevellingButtonPair>(R.id.middle_left_button)?.setOnLowerReleaseListener(
            StopMiddleLeftOnLowerRelease(individualJacksLevellingViewModel)
        )
        view.findViewById<LevellingButtonPair>(R.id.middle_left_button)?.setOnRaiseReleaseListener(
            StopMiddleLeftOnRaiseRelease(individualJacksLevellingViewModel)
        )

        view.findViewById<LevellingButtonPair>(R.id.middle_right_button)?.setOnRaisePressListener(
            RaiseMiddleRightAction(view.findViewById(R.id.middle_right_button), this)
        )
        view.findViewById<LevellingButtonPair>(R.id.middle_right_button)?.setOnLowerPressListener(
            IndividualLowerMiddleRightAction(view.findViewById(R.id.middle_right_button), this)
        )
        view.findViewById<LevellingButtonPair>(R.id.middle_right_button)?.setOnLowerReleaseListener(
            StopMiddleRightOnLowerRelease(individualJacksLevellingViewModel)
        )
        view.findViewById<LevellingButtonPair>(R.id.middle_right_button)?.setOnRaiseReleaseListener(
            StopMiddleRightOnRaiseRelease(individualJacksLevellingViewModel)
        )

        view.findViewById<LevellingButtonPair>(R.id.rear_left_button)?.setOnRaisePressListener(
            IndividualRaiseRearLeftAction(view.findViewById(R.id.rear_left_button), this)
        )
        view.findViewById<LevellingButtonPair>(R.id.rear_left_button)?.setOnLowerPressListener(
            IndividualLowerRearLeftAction(view.findViewById(R.id.rear_left_button), this)
        )
        view.findViewById<LevellingButtonPair>(R.id.rear_left_button)?.setOnLowerReleaseListener(
            StopRearLeftOnLowerRelease(individualJacksLevellingViewModel)
        )
        view.findViewById<LevellingButtonPair>(R.id.rear_left_button)?.setOnRaiseReleaseListener(
            StopRearLeftOnRaiseRelease(individualJacksLevellingViewModel)
        )

        view.findViewById<LevellingButtonPair>(R.id.rear_right_button)?.setOnRaisePressListener(
            IndividualRaiseRearRightAction(view.findViewById(R.id.rear_right_button), this)
        )
        view.findViewById<LevellingButtonPair>(R.id.rear_right_button)?.setOnLowerPressListener(
            IndividualLowerRearRightAction(view.findViewById(R.id.rear_right_button), this)
        )
        view.findViewById<LevellingButtonPair>(R.id.rear_right_button)?.setOnLowerReleaseListener(
            StopRearRightOnLowerRelease(individualJacksLevellingViewModel)
        )
        view.findViewById<LevellingButtonPair>(R.id.rear_right_button)?.setOnRaiseReleaseListener(
            StopRearRightOnRaiseRelease(individualJacksLevellingViewModel)
        )

        // Standard-panel pairs are wired the same way, but their release actions go through the
        // standard view model; inside apply, this is the pair, hence this@LevellingFragment.
        view.findViewById<LevellingButtonPair>(R.id.levelling_front_buttons).apply {
            setOnLowerPressListener(StandardLowerFrontAction(view.findViewById(R.id.levelling_front_buttons), this@LevellingFragment))
            setOnRaisePressListener(StandardRaiseFrontAction(view.findViewById(R.id.levelling_front_buttons), this@LevellingFragment))
            setOnLowerReleaseListener(StopFrontOnLowerRelease(standardJacksLevellingViewModel))
            setOnRaiseReleaseListener(StopFrontOnRaiseRelease(standardJacksLevellingViewModel))
        }
        view.findViewById<LevellingButtonPair>(R.id.levelling_rear_buttons).apply {
            setOnLowerPressListener(StandardLowerRearAction(view.findViewById(R.id.levelling_rear_buttons), this@LevellingFragment))
            setOnRaisePressListener(rearRaisePress(view.findViewById(R.id.levelling_rear_buttons), this@LevellingFragment))
            setOnLowerReleaseListener(StopRearOnLowerRelease(standardJacksLevellingViewModel))
            setOnRaiseReleaseListener(StopRearOnRaiseRelease(standardJacksLevellingViewModel))
        }
        view.findViewById<LevellingButtonPair>(R.id.levelling_left_buttons).apply {
            setOnLowerPressListener(leftLowerPress(view.findViewById(R.id.levelling_left_buttons), this@LevellingFragment))
            setOnRaisePressListener(leftRaisePress(view.findViewById(R.id.levelling_left_buttons), this@LevellingFragment))
            setOnLowerReleaseListener(StopLeftOnLowerRelease(standardJacksLevellingViewModel))
            setOnRaiseReleaseListener(StopLeftOnRaiseRelease(standardJacksLevellingViewModel))
        }
        view.findViewById<LevellingButtonPair>(R.id.levelling_right_buttons).apply {
            setOnLowerPressListener(rightLowerPress(view.findViewById(R.id.levelling_right_buttons), this@LevellingFragment))
            setOnRaisePressListener(rightRaisePress(view.findViewById(R.id.levelling_right_buttons), this@LevellingFragment))
            setOnLowerReleaseListener(StopRightOnLowerRelease(standardJacksLevellingViewModel))
            setOnRaiseReleaseListener(StopRightOnRaiseRelease(standardJacksLevellingViewModel))
        }

        // Press starts auto levelling, handing the model a check object built around the autolevel
        // button; release is handled by StopAutoLevellingAction, and OnButtonPressListener joins
        // the two.
        val autoLevelOnPress = {
            val autoLevelButton: AlphaStateButton = view.findViewById(R.id.autolevel)
            standardJacksLevellingViewModel.startAutoLevelling(AutoLevelButtonEnabledCheck(autoLevelButton))
        }
        val autoLevelRelease = StopAutoLevellingAction(standardJacksLevellingViewModel)
        val autoLevelOnPressListener = OnButtonPressListener(autoLevelOnPress, autoLevelRelease)

        // Retract all follows the same press and release pairing, with
        // RetractAllButtonPressListener as the release side.
        val retractAllOnPress = {
            val retractAllButton: AlphaStateButton = view.findViewById(R.id.retract_all)
            standardJacksLevellingViewModel.startRetractAll(RetractAllButtonEnabledCheck(retractAllButton))
        }
        val retractAllRelease = RetractAllButtonPressListener(standardJacksLevellingViewModel)
        val retractAllOnPressListener = OnButtonPressListener(retractAllOnPress, retractAllRelease)

        // The cancel button is optional; when the layout lacks it, the press does nothing and no
        // touch listener is set below.
        val cancelOnPress: () -> Unit = {
            view.findViewById<AlphaStateButton>(R.id.levelling_cancel_button)?.let { cancelButton ->
                standardJacksLevellingViewModel.cancel(CancelButtonEnabledCheck(cancelButton))
            }
        }
        val cancelRelease = StopCancelAction(standardJacksLevellingViewModel)
        val cancelOnPressListener = OnButtonPressListener(cancelOnPress, cancelRelease)

        // Touch listeners are used because each action needs a separate press and release step,
        // which a click listener would not report.
        view.findViewById<AlphaStateButton>(R.id.autolevel).setOnTouchListener(
            autoLevelOnPressListener
        )

        view.findViewById<AlphaStateButton>(R.id.retract_all).setOnTouchListener(
            retractAllOnPressListener
        )

        view.findViewById<AlphaStateButton>(R.id.levelling_cancel_button)?.setOnTouchListener(
            cancelOnPressListener
        )

        // Every touch the top section reports through its intercept callback is forwarded to
        // onTouchOccurred on the standard model.
        view.findViewById<TouchInterceptableLinearLayout>(R.id.top_section).addTouchInterceptCallback {
            standardJacksLevellingViewModel.onTouchOccurred()
        }

        return view
    }

    /**
     * Returns the field rather than a new dialog, so the result is whatever levellingErrorDialog
     * holds after ErrorDialogVisibility runs, or null if nothing has assigned it.
     */
    private fun showError(visible: Boolean): Dialog? {
        ErrorDialogVisibility(this)(visible)
        return levellingErrorDialog
    }

    /**
     * DisplayDialog is the only branch, so any other DisplayAction subtype is ignored here.
     */
    private fun handleDisplayAction(displayAction: BaseLevellingViewModel.DisplayAction) {
        when (displayAction) {
            is BaseLevellingViewModel.DisplayAction.DisplayDialog -> {
                displayDialog(displayAction.dialogDetails)
            }
        }
    }

    /**
     * A getter, so each read builds a new listener and each reattach in the tab observer installs
     * a fresh but equivalent instance. checkedId is the radio button's view id, the same kind of
     * value as LevellingTabs.viewId.
     */
    private val checkedChangeListener: RadioGroup.OnCheckedChangeListener
        get() = object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                standardJacksLevellingViewModel.levellingTabSelected(checkedId)
            }
        }

    /**
     * Creates and shows a dialog
     * @param dialogDetails Resource References to Title and Message for the dialog
     */
    private fun displayDialog(dialogDetails: BaseLevellingViewModel.DialogDetails) {
        // Only one info dialog at a time: while one is showing, a new request is dropped, not
        // queued, even if it carries different text.
        if (levellingDisabledDialog?.isShowing == true) {
            return
        }
        // With no context, as after detachment, nothing is shown; titleRes and messageRes are
        // resolved to strings before the dialog is built.
        context?.let { ctx ->
            levellingDisabledDialog =
                InfoDialog.infoDialog(ctx, LevellingDisplayDialogBuilder(getString(dialogDetails.titleRes), getString(dialogDetails.messageRes)))
            levellingDisabledDialog?.show()
        }
    }

    /**
     * Updates the error dialog's body in place, and only while that dialog is showing; values that
     * arrive while it is hidden are skipped.
     */
    internal val errorsObserver : Observer<StringResources> = object : Observer<StringResources> {
        override fun onChanged(errorResources: StringResources?) {
            levellingErrorDialog?.let { dialog ->
                if (dialog.isShowing) {
                    // context!! throws if the fragment is detached, and info_body must exist in
                    // the dialog because the lookup is used without a null check; a null
                    // errorResources sets null text, which TextView shows as empty.
                    dialog.findViewById<TextView>(R.id.info_body).text = errorResources?.toString(context!!)
                }
            }
        }
    }

    /**
     * Holds the dialog last returned by showError and read by errorsObserver; it is internal, so
     * other code in this module can read or set it.
     */
    internal var levellingErrorDialog: Dialog? = null
}
