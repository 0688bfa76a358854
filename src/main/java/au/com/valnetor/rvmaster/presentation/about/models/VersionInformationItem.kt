/*
 * Pairs a version string with a visibility flag; the companion offers hidden placeholders that
 * show a dash.
 */
package au.com.valnetor.rvmaster.presentation.about.models

data class VersionInformationItem(
    val isVisible: Boolean,
    val versionText: String
) {
    companion object {
        const val DASH = "-"
        /**
         * notSupported and notKnown hold the same values, so data class equality treats them as
         * equal.
         */
        val notSupported = VersionInformationItem(isVisible = false, versionText = DASH)
        val notKnown = VersionInformationItem(isVisible = false, versionText = DASH)
    }
}
