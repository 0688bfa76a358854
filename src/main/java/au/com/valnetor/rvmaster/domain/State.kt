/*
 * A value together with an optional pending value and a fault flag; pendingOrActualState gives the
 * pending value when one is set.
 */
package au.com.valnetor.rvmaster.domain

data class State<S>(val value: S, val pending: S? = null, val fault: Boolean = false) {

    val pendingOrActualState = pending ?: value
}
