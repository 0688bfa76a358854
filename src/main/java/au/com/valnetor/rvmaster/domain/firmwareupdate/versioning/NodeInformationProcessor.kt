/*
 * Keeps the latest device name and mini-node flag in BehaviorSubjects, so writers through the
 * receiver interface and readers through the provider interface share one singleton state. The
 * snapshot getters return null until a value is pushed, while observers get the last value and
 * then each update.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.versioning

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NodeInformationProcessor @Inject constructor() : NodeInformationProvider, NodeInformationReceiver {

	private val isMiniNodeSubject = BehaviorSubject.create<Boolean>()
	private val deviceNameSubject = BehaviorSubject.create<String>()

	override val deviceName: String?
		get() = deviceNameSubject.value
	override val isMiniNode: Boolean?
		get() = isMiniNodeSubject.value

	override fun setIsMiniNodeAndNewBootloader(isMiniNode: Boolean) {
		isMiniNodeSubject.onNext(isMiniNode)
	}

	override fun setDeviceName(deviceName: String) {
		deviceNameSubject.onNext(deviceName)
	}

	override fun observeIsMiniNode(): Observable<Boolean> = isMiniNodeSubject

	override fun observeDeviceName(): Observable<String> = deviceNameSubject
}
