package au.com.valnetor.rvmaster.application.extensions

/**
 * On an empty list, removeAt(-1) throws IndexOutOfBoundsException.
 */
fun <E> MutableList<E>.removeLast(): E {
    return this.removeAt(index = size - 1)
}

/**
 * Returns true if any of the supplied elements are equal to any of the elements in this Collection.
 */
fun <E> Collection<E>.containsAny(
    vararg elements: E
): Boolean {
    // With no elements supplied this returns false, even for a non-empty collection.
    return elements.any { this.contains(it) }
}

/**
 * Returns true if any of the supplied elements are equal to any of the elements in this Array.
 */
fun <E> Array<E>.containsAny(
    vararg elements: E
): Boolean {
    return (elements).any { this.contains(it) }
}

/**
 * Returns the first index `[Int]` matching the given [predicate], or `null` if there
 * is no such index.
 */
inline fun <T> Iterable<T>.firstIndexOrNull(predicate: (T) -> Boolean): Int? =
    withIndex().firstOrNull { predicate(it.value) }?.index
