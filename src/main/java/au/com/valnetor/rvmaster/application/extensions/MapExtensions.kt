/*
 * Inverts a map; duplicate values keep the last key iterated.
 */
package au.com.valnetor.rvmaster.application.extensions

fun <K, V> Map<K, V>.flip(): Map<V, K> {
    val map = mutableMapOf<V, K>()
    for (item in entries) {
        map[item.value] = item.key
    }
    return map
}
