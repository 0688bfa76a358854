/*
 * Cloud-side device store; it adds nothing beyond DeviceRepository's shared mini-node flag.
 */
package au.com.valnetor.rvmaster.domain.saveddevice

interface CloudDeviceRepository : DeviceRepository
