/*
 * Read side of node information: nullable snapshots plus streams of name and flag.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.versioning

import io.reactivex.Observable

interface NodeInformationProvider {
	val deviceName: String?
	val isMiniNode: Boolean?

	fun observeIsMiniNode(): Observable<Boolean>
	fun observeDeviceName(): Observable<String>
}
