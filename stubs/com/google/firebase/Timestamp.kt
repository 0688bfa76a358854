// Stand-in for Firebase's Timestamp (not served here), called members only.
package com.google.firebase

import java.util.Date

/**
 * Unlike Firebase, nanoseconds outside 0..999,999,999 are not rejected.
 */
data class Timestamp(val seconds: Long, val nanoseconds: Int) : Comparable<Timestamp> {
    constructor(date: Date) : this(Math.floorDiv(date.time, 1000L), Math.floorMod(date.time, 1000L).toInt() * 1_000_000)

    fun toDate() = Date(seconds * 1000 + nanoseconds / 1_000_000)

    override fun compareTo(other: Timestamp) = compareValuesBy(this, other, { it.seconds }, { it.nanoseconds })

    companion object {
        @JvmStatic fun now() = Timestamp(Date())
    }
}
