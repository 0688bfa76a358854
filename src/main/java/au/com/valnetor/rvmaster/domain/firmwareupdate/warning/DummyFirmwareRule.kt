/*
 * Rule that never marks any firmware version as obsolete.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.warning

import javax.inject.Inject

class DummyFirmwareRule @Inject constructor() : ObsoleteFirmwareRule {
    override fun isObsolete(version: String): Boolean {
        return false
    }
}
