/*
 * Lets callers await Bluetooth prerequisites (permissions, adapter on, location services) as
 * Deferred booleans. Steps that need the user are published to AppStateStore as a
 * BluetoothRequirement, and the injected result stream is watched for a result of the same
 * requirement subclass, which completes the Deferred. Each waiting subscription is held in a
 * shared CompositeDisposable until its Deferred finishes. On a wall unit, enabling Bluetooth
 * bypasses the store and calls the adapter directly.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

import au.com.valnetor.rvmaster.application.extensions.areLocationServicesEnabled
import au.com.valnetor.rvmaster.application.extensions.checkIfBluetoothPermissionsAreGranted
import au.com.valnetor.rvmaster.application.extensions.subscribeOnIoThread
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothSetupManager
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirement
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirementResult

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

import timber.log.Timber

@Singleton
class BluetoothSetupManagerImpl @Inject constructor(
    private val context: Context,
    private val appStateStore: AppStateStore,
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    private val bluetoothRequirementResultObserver: Observable<BluetoothRequirementResult>
) : BluetoothSetupManager {

    /**
     * Holds the subscriptions that wait for the results of the requested requirements.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

    /**
     * Null rather than false when there is no adapter, so callers can tell a missing adapter from
     * a disabled one.
     */
    override fun isBluetoothEnabled(): Boolean? {
        return bluetoothAdapter?.isEnabled
    }

    override fun getLocationServicesAreEnabled(): Boolean {
        return context.areLocationServicesEnabled()
    }

    /**
     * Unlike enableLocationServicesAsync, this publishes a requirement even when permissions are
     * already granted.
     */
    override fun requestBluetoothPermissionsAsync(giveReason: Boolean): Deferred<Boolean> {
        return fulfillBluetoothRequirementAsync(BluetoothRequirement.GrantBluetoothPermissions(giveReason))
    }

    override fun bluetoothPermissionsAlreadyGranted(): Boolean {
        return context.checkIfBluetoothPermissionsAreGranted()
    }

    override fun enableBluetoothAsync(giveReason: Boolean): Deferred<Boolean> {
        // Wall units enable the adapter with no user prompt and return an already-completed
        // Deferred, false when BLUETOOTH_CONNECT is not granted or there is no adapter.
        return if (isWallUnit) {
            val bluetoothPermissionsAreGranted = ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
            if (bluetoothPermissionsAreGranted) {
                CompletableDeferred(bluetoothAdapter?.enable() ?: false)
            } else {
                CompletableDeferred(false)
            }
        } else {
            fulfillBluetoothRequirementAsync(BluetoothRequirement.EnableBluetooth(giveReason))
        }
    }

    override fun enableLocationServicesAsync(giveReason: Boolean): Deferred<Boolean> {

        // Skips publishing a requirement when location services are already on.
        if (getLocationServicesAreEnabled()) {
            return CompletableDeferred(true)
        }

        return fulfillBluetoothRequirementAsync(BluetoothRequirement.EnableLocationServices(giveReason))
    }

    /**
     * Publishes the requirement to the store and completes with the first result received
     * for a requirement of the same type.
     */
    private fun fulfillBluetoothRequirementAsync(requirement: BluetoothRequirement): Deferred<Boolean> {

        Timber.d("We want to fulfil a new requirement result: $requirement")

        val deferred = CompletableDeferred<Boolean>()

        // Matching is by runtime class only, so a result for EnableBluetooth(false) also completes
        // a request made with EnableBluetooth(true); once the Deferred is complete, later matches
        // have no effect.
        val disposable =
            bluetoothRequirementResultObserver
                .doOnNext {
                    Timber.d("We received a new requirement result: $it")
                }
                .subscribeOnIoThread()
                .filter { it.requirement::class.java == requirement::class.java }
                .subscribe({

                    //We received the value from the user

                    deferred.complete(it.requirementIsFulfilled)
                }, {

                    //The subscription failed
                    deferred.cancel(
                        CancellationException(it.localizedMessage)
                    )
                })
        compositeDisposable.add(disposable)
        // CompositeDisposable.remove also disposes, so the subscription ends once the first
        // matching result arrives or the Deferred is cancelled.
        deferred.invokeOnCompletion { compositeDisposable.remove(disposable) }

        //Updates the store with the new requirement
        appStateStore.updateBluetoothRequirement(requirement)

        // If the result stream errors, the Deferred is cancelled with a CancellationException, so
        // awaiting it throws instead of yielding false.
        return deferred
    }

}
