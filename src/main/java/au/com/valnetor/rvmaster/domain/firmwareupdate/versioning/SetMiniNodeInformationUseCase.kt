/*
 * Works out the mini-node flag and filters device names before handing both to the node
 * information receiver.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.versioning

import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase

import javax.inject.Inject

class SetMiniNodeInformationUseCase @Inject constructor(
	private val getDeviceDetailsUseCase: GetDeviceDetailsUseCase,
	private val nodeInformationReceiver: NodeInformationReceiver
) {

	fun isMiniNode(name: String) {
		// A name starting with RVGenius5x is a mini node whatever the saved details say. For
		// example, "RVGenius5xA" gives true; any other name falls back to the stored flag.
		val matches = Regex("^(RVGenius5x).*\$").matches(name)
		val deviceIsMiniNode = getDeviceDetailsUseCase.deviceIsMiniNode
		val isMiniNode = matches || deviceIsMiniNode

		nodeInformationReceiver.setIsMiniNodeAndNewBootloader(isMiniNode)
	}

	fun setDeviceName(deviceName: String) {
		// Blank names and the "Unknown Device" placeholder are dropped, so the previously stored
		// name stays.
		if (deviceName.isNotBlank() && !deviceName.contentEquals("Unknown Device")) {
			nodeInformationReceiver.setDeviceName(deviceName)
		}
	}
}
