/*
 * Callback pair that receivers implement to react to increment and decrement events.
 */
package au.com.valnetor.rvmaster.presentation.widget.incrementalComponent

interface IncrementalComponentChangeListener {
    fun onIncrement()
    fun onDecrement()
}
