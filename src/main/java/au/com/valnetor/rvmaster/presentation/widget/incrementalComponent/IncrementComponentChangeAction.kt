/*
 * Lists the two directions, increment and decrement, a value can change.
 */
package au.com.valnetor.rvmaster.presentation.widget.incrementalComponent

enum class IncrementComponentChangeAction {
    INCREMENT,
    DECREMENT
}
