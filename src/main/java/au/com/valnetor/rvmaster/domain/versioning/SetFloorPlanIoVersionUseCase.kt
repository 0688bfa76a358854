/*
 * Keeps the app state's floor plan IO version in step with the connected node. Once setUpUseCase
 * runs, each Connected state subscribes to the external-flash support stream. A true value
 * launches a coroutine that reads crc.conf from the node and stores its version as Known, and a
 * false value stores NotSupported. Disconnected cancels any running read and drops the support
 * subscription, so the next connection starts fresh.
 */
package au.com.valnetor.rvmaster.domain.versioning

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.file.FileLoader
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class SetFloorPlanIoVersionUseCase @Inject constructor(
    @Named("REMOTE_FILE_LOADER") private val remoteFileLoader: FileLoader,
    private val appStateStore: AppStateStore,
    @Named("NODE_SUPPORTS_WRITING_TO_EXTERNAL_FLASH")
    private val supportsWritingToExternalStorageObservable: Observable<Boolean>,
    private val connectionObservable: BluetoothConnectionStateObserver
) {

    /**
     * Holds the in-flight remote read so that a newer support value or a disconnect can cancel it
     * before it stores a stale version.
     */
    private var updateNodeStateFloorPlanJob: Job? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts already disposed, so it is never null before setUpUseCase subscribes.
     */
    private var connectionDisposable: Disposable = Disposables.disposed()

    fun setUpUseCase() {
        setupConnectionObserver()
    }

    private fun setupConnectionObserver() {
        connectionDisposable = connectionObservable.state()
            .subscribe { state ->
                when (state) {
                    is BluetoothConnectionState.Connected -> startObservingExternalStorageAvailability()

                    is BluetoothConnectionState.Disconnected -> {
                        // Cancelling here stops a read launched during the old connection from
                        // updating the app state after the link is gone.
                        updateNodeStateFloorPlanJob?.cancel(
                            CancellationException("Connection to node terminated")
                        )
                        // clear disposes the support subscription but keeps the container usable
                        // for the next Connected, which dispose would not.
                        compositeDisposable.clear()
                    }

                    else -> {
                    }
                }
            }
    }

    private fun startObservingExternalStorageAvailability() {
        compositeDisposable.add(
            supportsWritingToExternalStorageObservable
                .distinctUntilChanged()
                .subscribe(
                    { supportsIt -> updateTheNodeStateFloorPlanVersion(supportsIt) },
                    { Timber.e(it) }
                )
        )
    }

    private fun updateTheNodeStateFloorPlanVersion(supportsWritingToExternalStorage: Boolean) {
        // Any earlier read is cancelled first, so only the latest support value decides the stored
        // version.
        updateNodeStateFloorPlanJob?.cancel()
        if (supportsWritingToExternalStorage) {
            updateNodeStateFloorPlanJob = GlobalScope.launch(
                CoroutineExceptionHandler { _, exception ->
                    Timber.e(exception)
                }
            ) {
                val version = getRemoteCrcVersion()
                appStateStore.updateFloorplanIoVersion(version)
            }
        } else {
            appStateStore.updateFloorplanIoVersion(ValidatedVersion.NotSupported())
        }
    }

    // The CRC version is the last line of the node's crc.conf file.
    suspend fun getRemoteCrcVersion(): ValidatedVersion {
        val loading = remoteFileLoader.getFileAsync("/fs/settings/", "crc.conf")
        // A failure thrown while loading is logged by the launch's exception handler and leaves
        // the stored version unchanged.
        val fileBytes = loading.await()

        val crcVersion = fileBytes
            .toString(Charsets.UTF_8)
            .trim()
            .split("\n")
            .last()

        return ValidatedVersion.Known(crcVersion)
    }
}
