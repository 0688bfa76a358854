/*
 * A stepper view that shows a title, a central text and up/down buttons, and sends taps and held
 * presses to an IncrementalComponentChangeListener. The data passed to setComponentItem has
 * canIncrement and canDecrement flags, and enableComponent sets an overall enabled flag; every
 * callback checks both. Holding a button fires one step at once, then repeats every 100 ms through
 * an Rx interval until release, until the flags turn false, or until the view is detached. The
 * lateinit listener has to be set before any button fires a callback, or reading it throws.
 */
package au.com.valnetor.rvmaster.presentation.widget.incrementalComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.presentation.common.OnIncrementalChangeListener
import au.com.valnetor.rvmaster.presentation.util.increaseTappableAreaOfView
import au.com.valnetor.rvmaster.presentation.util.obtainStyledAttributes
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.view_incremental_button_component.view.*
import timber.log.Timber

class NewIncrementalStepComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    /**
     * Stays null until setComponentItem and is cleared on detach. While it is null, the ?. and ==
     * true checks fail, so no button calls the listener.
     */
    private var componentData: IncrementalComponentData? = null
    lateinit var listener: IncrementalComponentChangeListener
    private var componentIsEnabled = true
    /**
     * Starts as an already disposed instance, so disposing on release or detach before any press
     * is harmless. Each press replaces it with the new interval subscription.
     */
    private var incrementDisposable: Disposable = Disposables.disposed()
    private var decrementDisposable: Disposable = Disposables.disposed()

    /**
     * Lazy, so the dimen is read from resources only when the alpha is first applied.
     */
    private val disabledAlpha: Float by lazy {
        ResourcesCompat.getFloat(resources, R.dimen.disabled_alpha)
    }
    private val enabledAlpha: Float by lazy {
        ResourcesCompat.getFloat(resources, R.dimen.enabled_alpha)
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with a null root drops the inflated root's layout_ attributes, and addView
        // then gives it default LinearLayout params.
        val componentView = inflater.inflate(R.layout.view_incremental_button_component, null)
        addView(componentView)

        attrs.obtainStyledAttributes(context, R.styleable.IncrementalStepComponent) {
            // Reads the attribute at index 1 of IncrementalStepComponent by position; if it is
            // absent, the layout's own central text stays.
            val componentMiddleText = getString(1)
            componentMiddleText?.let {
                componentView.findViewById<TextView>(R.id.incremental_component_central_text).text = it
            }
        }

        incremental_button_component_up_button.background = ContextCompat.getDrawable(context, R.drawable.selector_up)
        incremental_button_component_down_button.background = ContextCompat.getDrawable(context, R.drawable.selector_down)

        incremental_button_component_up_button.setOnTouchListener(
            OnIncrementalChangeListener(
                onTapListener = {
                    if (componentIsEnabled) componentData?.run {
                        // A tap gives exactly one increment, and only while the component is
                        // enabled and the data allows it.
                        if (canIncrement) listener.onIncrement()
                    }
                },
                onPressListener = {
                    if (!componentIsEnabled) return@OnIncrementalChangeListener
                    if (componentData?.canIncrement == true) listener.onIncrement()
                    // keep incrementing while the button is held and incrementing is allowed
                    incrementDisposable = Observable.interval(INCREMENT_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                        .takeWhile {
                            // Checked on every tick before observeOnMainThread. Once it is false
                            // the stream completes, so repeats stop even while the button is still
                            // held. Example: holding for 350 ms with canIncrement true gives the
                            // immediate call plus ticks at 100, 200 and 300 ms, four increments.
                            componentData?.canIncrement == true && componentIsEnabled
                        }
                        .doOnNext {
                            Timber.d("Next Increment Time is: $it, is disposed? ${incrementDisposable.isDisposed}")
                        }
                        .observeOnMainThread()
                        .subscribe {
                            Timber.v("Incrementing, component is enabled: $componentIsEnabled")
                            // Checked again at delivery, since the component can be disabled
                            // between the takeWhile check and this callback.
                            if (componentIsEnabled) {
                                listener.onIncrement()
                            }
                        }
                },
                onReleaseListener = {
                    Timber.v("Stop incrementing!")
                    incrementDisposable.dispose()
                }
            )
        )

        incremental_button_component_down_button.setOnTouchListener(
            OnIncrementalChangeListener(
                onTapListener = {
                    if (componentIsEnabled) componentData?.run {
                        if (canDecrement) listener.onDecrement()
                    }
                },
                onPressListener = {
                    if (!componentIsEnabled) return@OnIncrementalChangeListener
                    if (componentData?.canDecrement == true) listener.onDecrement()
                    // keep decrementing while the button is held and decrementing is allowed
                    decrementDisposable = Observable.interval(INCREMENT_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                        .takeWhile {
                            // Same stop rule as the up button: repeats end as soon as decrementing
                            // is disallowed or the component is disabled.
                            componentData?.canDecrement == true && componentIsEnabled
                        }
                        .observeOnMainThread()
                        .subscribe {
                            Timber.v("Decrementing, component is enabled: $componentIsEnabled")
                            if (componentIsEnabled) {
                                listener.onDecrement()
                            }
                        }
                },
                onReleaseListener = {
                    Timber.v("Stop decrementing!")
                    decrementDisposable.dispose()
                }
            )
        )

        incremental_button_component_down_button.increaseTappableAreaOfView()
        incremental_button_component_up_button.increaseTappableAreaOfView()
    }

    fun setComponentItem(componentData: IncrementalComponentData) {
        this.componentData = componentData
        incremental_component_title_text.text = context.getString(componentData.titleTextId)
        incremental_component_central_text.text = componentData.middleText
        // A button is enabled only when both its data flag and the component flag are true. For
        // example, canIncrement false with the component enabled leaves the up button disabled and
        // drawn at disabledAlpha.
        incremental_button_component_up_button.isEnabled = componentData.canIncrement && componentIsEnabled
        incremental_button_component_down_button.isEnabled = componentData.canDecrement && componentIsEnabled

        incremental_button_component_up_button.alpha = if (incremental_button_component_up_button.isEnabled) {
            enabledAlpha
        } else {
            disabledAlpha
        }
        incremental_button_component_down_button.alpha = if (incremental_button_component_down_button.isEnabled) {
            enabledAlpha
        } else {
            disabledAlpha
        }
    }

    override fun onDetachedFromWindow() {
        // Clearing the data makes taps do nothing until setComponentItem is called again.
        // Disposing both streams stops any repeat still running from a held button.
        componentData = null
        incrementDisposable.dispose()
        decrementDisposable.dispose()
        super.onDetachedFromWindow()
    }

    fun setComponentValueChangeListener(changeListener: IncrementalComponentChangeListener) {
        this.listener = changeListener
    }

    fun enableComponent(isEnabled: Boolean) {
        Timber.d("Enabled? $isEnabled")
        // This sets both buttons to isEnabled whatever canIncrement and canDecrement say, and a
        // later setComponentItem applies those flags again. Until then, a button the data
        // disallows can look enabled, but its callbacks still emit nothing because they check the
        // data flags.
        componentIsEnabled = isEnabled
        incremental_button_component_up_button.run {
            setEnabled(isEnabled)
        }
        incremental_button_component_down_button.run {
            setEnabled(isEnabled)
        }

        // One alpha is used for the title, the central text and both buttons.
        val textAlpha: Float = if (isEnabled) {
            enabledAlpha
        } else {
            disabledAlpha
        }

        incremental_component_title_text.run {
            alpha = textAlpha
        }
        incremental_component_central_text.run {
            alpha = textAlpha
        }
        this.incremental_button_component_up_button.run {
            alpha = textAlpha
        }
        this.incremental_button_component_down_button.run {
            alpha = textAlpha
        }
    }

    companion object {

        /**
         * The period between repeats while a button is held; the decrement stream uses it too.
         */
        private const val INCREMENT_DELAY_MILLISECONDS = 100L
    }
}
