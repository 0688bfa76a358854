/*
 * Publishes whether the connected master firmware is obsolete. Wall units are fixed to false.
 * Otherwise each change to a ready connection checks one master version from device information
 * against all injected rules, and every other connection state resets the flag to false. Both
 * streams feed one BehaviorSubject, so subscribers get the latest verdict straight away.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.warning

import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Named

class ObsoleteFirmwareVersionUseCase @Inject constructor(
    connectionStateObserver: BluetoothConnectionStateObserver,
    deviceInformationObservable: Observable<DeviceInformation>,
    rules: Set<@JvmSuppressWildcards ObsoleteFirmwareRule>,
    @Named("IS_WALL_UNIT") isWallUnit: Boolean
) {

    /**
     * Starts empty, so observers get nothing until the wall-unit flag or a connection state
     * produces a value.
     */
    private val obsoleteFirmwareSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        if (isWallUnit) {
            obsoleteFirmwareSubject.onNext(false)
        } else {
            // When a connection becomes ready, check the master firmware version against every rule
            connectionStateObserver.state()
                .distinctUntilChanged()
                .switchMap {
                    // Only the first device information after each ready transition is checked.
                    // switchMap drops a pending lookup if the state changes first, and an empty
                    // rule set yields false.
                    if (it is BluetoothConnectionState.ReadyToUse) deviceInformationObservable.take(1)
                    else Observable.empty<DeviceInformation>()
                }
                .map { it.masterUCVersion }
                .doOnNext { Timber.d("Checking if firmware version $it needs a warning") }
                .map { version ->
                    rules.any { it.isObsolete(version) }
                }
                .subscribe(obsoleteFirmwareSubject)

            // Any other connection state clears the warning
            connectionStateObserver.state()
                .distinctUntilChanged()
                .filter { it !is BluetoothConnectionState.ReadyToUse }
                .map { false }
                .subscribe(obsoleteFirmwareSubject)
        }
    }

    fun observeCurrentlyConnectedToObsoleteFirmware(): Observable<Boolean> = obsoleteFirmwareSubject
}
