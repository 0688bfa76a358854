/*
 * Lets Tuple(a, b, c, d, e) build a Tuple5 through the companion invoke operator.
 */
package au.com.valnetor.rvmaster.presentation.util

class Tuple{
    companion object{
        operator fun <A, B, C, D, E> invoke(a:A, b:B, c:C, d:D, e:E) = Tuple5(a, b, c, d, e)
    }
}
