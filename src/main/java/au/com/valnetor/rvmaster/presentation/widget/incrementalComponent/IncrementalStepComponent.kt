/*
 * A compound widget with an up and a down button that turns presses into onIncrement and
 * onDecrement calls on an IncrementalComponentChangeListener. The XML attribute
 * incremetalComponentType is read once in init. It picks between two touch handlers for each
 * button, each with its own repeat rate while the button is held. Repeating uses an RxJava
 * interval that stops once componentData reports no further step or the component is disabled. The
 * host must call setComponentValueChangeListener before any press, then setComponentItem to supply
 * the current limits and texts.
 */
package au.com.valnetor.rvmaster.presentation.widget.incrementalComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.presentation.common.OnButtonPressListener
import au.com.valnetor.rvmaster.presentation.common.OnIncrementalChangeListener
import au.com.valnetor.rvmaster.presentation.util.increaseTappableAreaOfView
import au.com.valnetor.rvmaster.presentation.util.obtainStyledAttributes
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.android.synthetic.main.view_incremental_button_component.view.*
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Takes a non-null AttributeSet, so it is built from XML layout inflation rather than from code
 * with attrs absent.
 */
class IncrementalStepComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Stays null until setComponentItem and is nulled again on detach; while null every
     * canIncrement or canDecrement check reads as false, so repeating stops.
     */
    private var componentData: IncrementalComponentData? = null
    /**
     * Must be set through setComponentValueChangeListener before the first press, or the first
     * touch throws UninitializedPropertyAccessException.
     */
    lateinit var listener: IncrementalComponentChangeListener
    private var componentIsEnabled = true
    /**
     * Both start already disposed, so the release handlers and onDetachedFromWindow can dispose
     * them safely before any press has created a real subscription.
     */
    private var incrementDisposable: Disposable = Disposables.disposed()
    private var decrementDisposable: Disposable = Disposables.disposed()

    companion object {
        // Repeat period for a non-zero incrementType, in which the first step fires on
        // subscription and each later one every 50 ms.
        private const val INCREMENT_BEHAVIOUR_DELAY_MILLISECONDS = 50L
        // Repeat period for incrementType 0: one step on press, then one every 100 ms while the
        // button is held.
        private const val MOTOR_BEHAVIOUR_DELAY_MILLISECONDS = 100L
    }

    /**
     * Lazy, so the resource is read once, on first use after the view has its resources.
     */
    private val disabledAlpha by lazy {
        ResourcesCompat.getFloat(resources, R.dimen.disabled_alpha)
    }

    private val enabledAlpha by lazy {
        ResourcesCompat.getFloat(resources, R.dimen.enabled_alpha)
    }


    init {

        // Inflated without a parent and then attached through addView below.
        val incremental_component = LayoutInflater.from(context).inflate(R.layout.view_incremental_button_component, null)

        // Stays 0 when the attribute is absent, which selects the 100 ms behaviour for both
        // buttons.
        var incrementType: Int = 0

        attrs.obtainStyledAttributes(context, R.styleable.IncrementalStepComponent) {
            incrementType = getInt(R.styleable.IncrementalStepComponent_incremetalComponentType, 0)
            getString(R.styleable.IncrementalStepComponent_titleText)?.let { text ->
                incremental_component.incremental_component_central_text.text = text
            }
            getString(R.styleable.IncrementalStepComponent_middleText)?.let { text ->
                incremental_component.incremental_component_title_text.text = text
            }
        }

        // The synthetic lookups below search this view's children, so the buttons are only found
        // once the inflated layout has been added.
        this.addView(incremental_component)

        incremental_button_component_up_button.background = ContextCompat.getDrawable(context, R.drawable.selector_up)
        incremental_button_component_down_button.background = ContextCompat.getDrawable(context, R.drawable.selector_down)

        // The behaviour is fixed at construction; changing the type later has no effect because
        // these listeners are never replaced.
        incremental_button_component_up_button.setOnTouchListener(setIncrementOnTouchListener(incrementType))
        incremental_button_component_down_button.setOnTouchListener(setDecrementOnTouchListener(incrementType))

        incremental_button_component_down_button.increaseTappableAreaOfView()
        incremental_button_component_up_button.increaseTappableAreaOfView()
    }

    /**
     * Builds the down button's handler; for type 0 the first lambda steps once and starts
     * repeating, and the second stops it.
     */
    private fun setDecrementOnTouchListener(incrementType: Int): View.OnTouchListener =
            if (incrementType == 0)
                OnButtonPressListener(
                        { if (componentIsEnabled) {
                            listener.onDecrement()
                            // With a 100 ms interval, a hold of 350 ms gives the immediate call
                            // plus ticks at 100, 200 and 300 ms, so onDecrement runs four times.
                            decrementDisposable = Observable.interval(MOTOR_BEHAVIOUR_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                                    .takeWhile { componentData?.canDecrement ?: false && componentIsEnabled }
                                    .observeOnMainThread()
                                    .subscribe {
                                        Timber.v("Decrementing, component is enabled: $componentIsEnabled")
                                        if (componentIsEnabled)
                                        listener.onDecrement() }
                        }
                        },
                        {
                            Timber.v("Stop decrementing!")
                            // Ends the repeat started above; takeWhile also ends it on its own
                            // when the limit is reached.
                            decrementDisposable.dispose()
                        })
            else
                OnIncrementalChangeListener(
                        { if (componentIsEnabled)
                            // Single step that, unlike the type 0 branch, checks the limit before
                            // calling the listener.
                            if (componentData?.canDecrement ?: false) {
                                listener.onDecrement()
                            } },
                        {

                            if (componentIsEnabled) {
                                // doOnSubscribe fires the first step at once, so a 120 ms hold
                                // gives that step plus ticks at 50 and 100 ms, three onDecrement
                                // calls in all.
                                decrementDisposable = Observable.interval(INCREMENT_BEHAVIOUR_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                                        .doOnSubscribe { if (componentData?.canDecrement ?: false) listener.onDecrement() }
                                        .takeWhile { componentData?.canDecrement ?: false && componentIsEnabled }
                                        .observeOnMainThread()
                                        .subscribe {
                                            Timber.v("Decrementing, component is enabled: $componentIsEnabled")
                                            if (componentIsEnabled)
                                                listener.onDecrement() }
                            }
                        },
                        {
                            Timber.v("Stop decrementing!")
                            decrementDisposable.dispose()
                        })



    /**
     * Mirrors the decrement handler for the up button, using canIncrement and incrementDisposable.
     */
    private fun setIncrementOnTouchListener(incrementType: Int): View.OnTouchListener =
            if (incrementType == 0)
                OnButtonPressListener(
                        {
                            if (componentIsEnabled) {
                                listener.onIncrement()
                                incrementDisposable = Observable.interval(MOTOR_BEHAVIOUR_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                                        .takeWhile { componentData?.canIncrement ?: false && componentIsEnabled }
                                        .doOnNext { Timber.d("Next Increment Time is: $it, is disposed? ${incrementDisposable.isDisposed}")  }
                                        .observeOnMainThread()
                                        .subscribe {
                                            Timber.v("Incrementing, component is enabled: $componentIsEnabled")
                                            if (componentIsEnabled)
                                                listener.onIncrement() }
                            }
                        },
                        {
                            Timber.v("Stop incrementing!")
                            incrementDisposable.dispose()
                        })
            else
                OnIncrementalChangeListener(
                        { if (componentIsEnabled)
                            // Checks the limit as well as the enabled flag, so no call is made
                            // when canIncrement is false.
                            if (componentData?.canIncrement ?: false) {
                                listener.onIncrement()
                            } },
                        {

                            if (componentIsEnabled) {
                                // Same timing as the decrement branch: one step on subscribe, then
                                // one every 50 ms until release, until canIncrement is false, or
                                // until the component is disabled.
                                incrementDisposable = Observable.interval(INCREMENT_BEHAVIOUR_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                                        .doOnSubscribe { if (componentData?.canIncrement ?: false) listener.onIncrement() }
                                        .takeWhile { componentData?.canIncrement ?: false && componentIsEnabled }
                                        .doOnNext { Timber.d("Next Increment Time is: $it, is disposed? ${incrementDisposable.isDisposed}")  }
                                        .observeOnMainThread()
                                        .subscribe {
                                            Timber.v("Incrementing, component is enabled: $componentIsEnabled")
                                            if (componentIsEnabled)
                                            listener.onIncrement() }
                            }
                        },
                        {
                            Timber.v("Stop incrementing!")
                            incrementDisposable.dispose()
                        })

    /**
     * Stores the limits read by every takeWhile and enables each button only when its step is
     * allowed and the component is enabled; for example canIncrement false leaves the up button
     * disabled at disabled alpha.
     */
    fun setComponentItem(componentData: IncrementalComponentData) {
        this.componentData = componentData
        this.incremental_component_title_text.text = context.getString(componentData.titleTextId)

        this.incremental_component_central_text.text = componentData.middleText

        this.incremental_button_component_up_button.isEnabled = componentData.canIncrement && componentIsEnabled
        this.incremental_button_component_down_button.isEnabled = componentData.canDecrement && componentIsEnabled

        incremental_button_component_up_button.alpha = if (incremental_button_component_up_button.isEnabled)  enabledAlpha else disabledAlpha
        incremental_button_component_down_button.alpha = if (incremental_button_component_down_button.isEnabled) enabledAlpha else disabledAlpha
    }


    /**
     * Clearing componentData before disposing makes any tick already in flight fail its takeWhile
     * check.
     */
    override fun onDetachedFromWindow() {
        componentData = null
        incrementDisposable.dispose()
        decrementDisposable.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Must run before any button is pressed, since the touch handlers call listener directly.
     */
    fun setComponentValueChangeListener(changeListener: IncrementalComponentChangeListener) {
        listener = changeListener
    }


    /**
     * Sets both buttons to isEnabled as given, without regard to canIncrement or canDecrement,
     * until the next setComponentItem applies the limits again.
     */
    fun enableComponent(isEnabled: Boolean) {
        Timber.d("Enabled? $isEnabled")
        componentIsEnabled = isEnabled
        this.incremental_button_component_up_button.isEnabled = isEnabled
        this.incremental_button_component_down_button.isEnabled = isEnabled
        // All four views share one alpha here, while setComponentItem sets the button alphas
        // individually from each button's state.
        val alpha = if (isEnabled) enabledAlpha else disabledAlpha
        this.incremental_component_title_text.alpha = alpha
        this.incremental_component_central_text.alpha = alpha
        this.incremental_button_component_up_button.alpha = alpha
        this.incremental_button_component_down_button.alpha = alpha
    }

}
