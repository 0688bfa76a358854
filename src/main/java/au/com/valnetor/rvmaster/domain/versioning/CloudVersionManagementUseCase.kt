package au.com.valnetor.rvmaster.domain.versioning

import au.com.valnetor.rvmaster.domain.VersionComparisonHelper
import au.com.valnetor.rvmaster.domain.versioning.model.TransportType
import au.com.valnetor.rvmaster.domain.versioning.model.TransportVersionState

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject
import javax.inject.Named

/**
 * Observes the cloud schema version to check if its major version is now too high for the app to control.
 */
class CloudVersionManagementUseCase @Inject constructor(
    @Named("CLOUD_SCHEMA_VERSION_OBSERVER") private val cloudSchemaVersionObserver: Observable<String>,
    private val transportVersionStatePublisher: PublishProcessor<TransportVersionState>
) {
    private var cloudSchemaVersionDisposable: Disposable = Disposables.disposed()

    /**
     * Start listening for the cloud version changes that should be considered after a cloud connection.
     */
    fun startObservingCloudVersion() {
        // Each emitted schema version is checked on its own. A lower version publishes nothing.
        cloudSchemaVersionDisposable = cloudSchemaVersionObserver.subscribe { latestCloudSchemaVersion ->
            performVersioningControlCheck(latestCloudSchemaVersion)
        }
    }

    /**
     * substringBefore returns the whole string when there is no '.', so "2" is compared as "2".
     * For "2.0.1" the left side is "2". The right side is "1".
     */
    private fun performVersioningControlCheck(latestCloudSchemaVersion: String) {
        // The major API version comes prior to the first period, so only the substring preceding that gets considered.
        val latestCloudSchemaMajorVersion =
            latestCloudSchemaVersion.substringBefore('.')
        // Only the "1" of "1.8.0" is used. The minor and patch parts are never compared.
        val minimumSupportedCloudMajorVersion =
            "1.8.0".substringBefore('.')
        val cloudVersionIsHigher = VersionComparisonHelper.isLeftGreaterThanRight(
            latestCloudSchemaMajorVersion,
            minimumSupportedCloudMajorVersion
        )
        if (cloudVersionIsHigher) {
            transportVersionStatePublisher.onNext(TransportVersionState.NoLongerSupported(TransportType.CLOUD))
        }
    }
}
