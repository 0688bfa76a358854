/*
 * Contract for applying a device setup and later clearing it again.
 */
package au.com.valnetor.rvmaster.domain.devicesettings

interface DeviceSetter {
    fun setupDevice()
    fun clear()
}
