/*
 * Derives the BLE protocol supported-feature set from the connected device's product revision.
 * Device information is merged from node state and node connection state updates. Empty and
 * repeated revisions are dropped. Each remaining revision is turned into features by folding every
 * injected Rule over an all-true seed. Results are pushed into a BehaviorSubject that
 * observeSupportedFeatures exposes, and the pipeline is subscribed as soon as the class is
 * constructed.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation

import au.com.valnetor.rvmaster.application.extensions.mapIfNotNull
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.application.extensions.subscribeOnComputationThread
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import timber.log.Timber

class SupportedFeaturesProductRevisionMapper @Inject constructor(
    rules: Set<@JvmSuppressWildcards SupportedFeaturesProductRevisionMapper.Rule>,
    appStateStore: AppStateStore
) {
    /**
     * Each rule receives the revision and the features returned by the previous rule, so the
     * result depends on the iteration order of the injected set.
     */
    interface Rule {
        fun map(productRevision: String, supportedFeatures: BleProtocolSupportedFeatures): BleProtocolSupportedFeatures
    }

    /**
     * Seeded from the current app state, so subscribers get a value before any revision has been
     * mapped.
     */
    private val productRevisionMapperSubject = BehaviorSubject.createDefault(appStateStore.currentAppState.nodeState.supportedFeatures)

    // Product revision from either the node state or the connection state, whichever reports it
    private val featuresDisposable: Disposable = appStateStore.appStateObservable.map { it.nodeState }
        .let {
            // Either stream can report the revision, so a revision arriving through the connection
            // state alone still triggers a remap.
            Observable.merge(
                it.map { it.deviceInformation },
                appStateStore.appStateObservable.mapIfNotNull { it.nodeConnectionState }.mapIfNotNull { it.deviceInformation })
        }
        .map { it.productRevision }
        .filter { it.isNotEmpty() }
        .startWith(emptyDeviceInformation.productRevision)
        .distinctUntilChanged()
        .map {
            Timber.d("Product revision is : $it")
            // Starting each revision from a copy of the seed keeps results from one revision out
            // of the next.
            rules.fold(initialFeaturesSeed.copy(), { supportedFeatures, rule -> rule.map(it, supportedFeatures) })
        }
        .subscribeOnComputationThread()
        .observeOnMainThread()
        .subscribe(productRevisionMapperSubject::onNext)

    /**
     * Subscribers first receive the latest feature set held by the subject.
     */
    fun observeSupportedFeatures(): Observable<BleProtocolSupportedFeatures> =
        productRevisionMapperSubject

    companion object {
        private val emptyDeviceInformation = DeviceInformation()
        /**
         * Every flag starts true, and rules adjust it from there.
         */
        private val initialFeaturesSeed =
            BleProtocolSupportedFeatures(
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true
            )
    }
}
