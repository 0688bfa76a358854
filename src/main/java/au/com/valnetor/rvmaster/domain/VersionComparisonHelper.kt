/*
 * Compares dotted version strings one component at a time, with an optional depth that limits the
 * comparison to major, minor or patch levels. The boolean helpers reject empty input, then use the
 * sign of compare.
 */
package au.com.valnetor.rvmaster.domain

object VersionComparisonHelper {

    /**
     * depth is how many leading components compare inspects; ALL takes every component.
     */
    enum class SemverGroup(val depth: Int) {
        MAJOR(1),
        MINOR(2),
        PATCH(3),
        ALL(Int.MAX_VALUE)
    }

    fun isLeftGreaterThanRight(left: String, right: String, group: SemverGroup = SemverGroup.ALL): Boolean {
        // An empty version on either side is never greater.
        if (right.isNullOrEmpty() || left.isNullOrEmpty()) {
            return false
        } else {
            return compare(left, right, group) > 0
        }
    }

    fun isLeftEqualToOrGreaterThanRight(
        left: String,
        right: String,
        group: SemverGroup = SemverGroup.ALL
    ): Boolean {
        // Identical strings return true before the empty check runs.
        if (right == left) {
            return true
        } else {
            if (right.isNullOrEmpty() || left.isNullOrEmpty()) {
                return false
            }
            return compare(left, right, group) >= 0
        }
    }

    fun isLeftEqualToRight(left: String, right: String, group: SemverGroup = SemverGroup.ALL): Boolean {
        if (right == left) {
            return true
        } else {
            if (right.isNullOrEmpty() || left.isNullOrEmpty()) {
                return false
            }
            return compare(left, right, group) == 0
        }
    }

    // Pads the shorter version with zeros and returns the first non-zero component difference within the group's depth.
    fun compare(leftVersionString: String, rightVersionString: String, group: SemverGroup): Int {

        // Non-numeric parts become 0, so "1.x" parses as [1, 0].
        var leftVersion = leftVersionString.split('.').map{ it.toIntOrNull()?:0 }.toIntArray()
        var rightVersion = rightVersionString.split('.').map{ it.toIntOrNull()?:0 }.toIntArray()

        if (leftVersion.size < rightVersion.size) {
            leftVersion = leftVersion.copyOf(rightVersion.size)
        } else if (leftVersion.size > rightVersion.size) {
            rightVersion = rightVersion.copyOf(leftVersion.size)
        }

        val zippedAndDiffed = leftVersion.zip(rightVersion){ a, b -> a - b }
        // Example: 1.2.3 against 1.3 pads the right side to [1,3,0] and gives diffs [0,-1,3];
        // MINOR returns -1, MAJOR returns 0.
        return zippedAndDiffed.take(group.depth).firstOrNull { it != 0 }?:0
    }

}
