/*
 * Holds five typed values; as a data class it gives equality and destructuring.
 */
package au.com.valnetor.rvmaster.presentation.util

data class Tuple5<A, B, C, D, E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
)
