/*
 * Contract for checking node firmware, upgrading it and flagging a newer-than-expected version.
 */
package au.com.valnetor.rvmaster.domain.node.verification

interface UpdateFirmwareDelegate {
    fun checkFirmware()
    fun upgradeFirmware()
    fun firmwareHigherThanExpected()
}
