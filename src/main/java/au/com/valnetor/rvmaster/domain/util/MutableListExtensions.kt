/*
 * Returns a new list with every predicate match replaced by newValue.
 */
package au.com.valnetor.rvmaster.domain.util

fun <T> List<T>.replaceWhen(newValue: T, predicate: (T) -> Boolean): List<T> =
    map { item -> if (predicate(item)) newValue else item }
