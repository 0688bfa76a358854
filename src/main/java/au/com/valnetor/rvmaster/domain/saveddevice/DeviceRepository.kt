/*
 * Common contract for device stores: a nullable mini-node flag, where null means it is not set.
 */
package au.com.valnetor.rvmaster.domain.saveddevice

interface DeviceRepository {

    var isMiniNode: Boolean?
}
