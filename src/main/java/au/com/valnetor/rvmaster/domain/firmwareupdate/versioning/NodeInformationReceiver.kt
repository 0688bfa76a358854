/*
 * Write side of node information: sets the device name and mini-node flag.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.versioning

interface NodeInformationReceiver {
	fun setDeviceName(deviceName: String)
	fun setIsMiniNodeAndNewBootloader(isMiniNode: Boolean)
}
