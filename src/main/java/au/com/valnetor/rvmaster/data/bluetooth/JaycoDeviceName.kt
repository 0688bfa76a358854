/*
 * Two device name strings, a plain and a 5x variant, in one read-only list.
 */
package au.com.valnetor.rvmaster.data.bluetooth

val deviceNames = listOf(
    "RVGenius", "RVGenius5x")                    // System Master
