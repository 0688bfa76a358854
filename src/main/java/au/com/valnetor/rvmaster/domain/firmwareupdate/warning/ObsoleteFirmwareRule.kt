/*
 * Decides whether one firmware version string counts as obsolete.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.warning

interface ObsoleteFirmwareRule {
    fun isObsolete(version: String): Boolean
}
