/*
 * Domain model holding the extender's firmware version, null by default.
 */
package au.com.valnetor.rvmaster.domain.BleExtender.model

data class BleExtender (
    var firmwareVersion: String? = null
)
