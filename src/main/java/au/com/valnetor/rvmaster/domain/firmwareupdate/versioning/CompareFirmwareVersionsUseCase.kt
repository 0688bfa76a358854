/*
 * Decides whether the connected node's firmware is older than, equal to or newer than the firmware
 * bundled with the app, and publishes the matching NodeVerificationAction on a shared subject.
 * queryFirmwareVersions combines Bluetooth states with device information and waits for a
 * verifying connection and a node version that has an update timestamp. It then compares that
 * version with the bundle chosen by firmwareVersionToCheck. A subscription made at construction
 * cancels a pending query on disconnect.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.versioning

import au.com.valnetor.rvmaster.application.extensions.rxDelayNoCancel
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.VersionComparisonHelper
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.GetBundledFirmwareUseCase
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.models.FirmwareVersionComparisonResult
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class CompareFirmwareVersionsUseCase @Inject constructor(
  private val getBundledFirmwareUseCase: GetBundledFirmwareUseCase,
  private val bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
  private val deviceInformationObservable: Observable<DeviceInformation>,
  private val nodeInformationProvider: NodeInformationProvider,
  @Named("IS_WALL_UNIT")
  private val isWallUnit: Boolean,
  val nodeState: NodeState,
  private val appStateStore: AppStateStore,
  private val nodeVerificationActionSubject: BehaviorSubject<NodeVerificationAction>
) {
  /**
   * Starts as already disposed so the first query can dispose it without a check, and it holds
   * only the latest query, so a new call cancels the previous one.
   */
  private var queryFirmwareVersionDisposable: Disposable = Disposables.disposed()
  private var canUpdateViaBluetooth: Boolean = false
  private val getDeviceCanPerformFirmwareUpgrade: Boolean
    get() {
      // Evaluated on every access; a null isMiniNode counts as false.
      return isWallUnit || nodeInformationProvider.isMiniNode == true
    }

  fun queryFirmwareVersions() {
    if (!getDeviceCanPerformFirmwareUpgrade) {
      // Devices that cannot upgrade are reported acceptable without reading any version.
      nodeVerificationActionSubject.onNext(NodeVerificationAction.FirmwareVersionOnNodeIsAcceptable)
      return
    }

    val currentUCNodeVersionStream = bluetoothConnectionStateObserver
        .state()
        .filter { it is BluetoothConnectionState.Verifying || it is BluetoothConnectionState.Disconnected }
        .map {
          Timber.d("state is $it")
          // Each Verifying or Disconnected emission makes combineLatest emit again with the latest
          // device information.
          if (it is BluetoothConnectionState.Verifying) {
            NullableWrapper(it.verificationTimestamp)
          } else {
            NullableWrapper((it as BluetoothConnectionState.Disconnected).disconnectionTimestamp)
          }
        }
    val info = Observables.combineLatest(currentUCNodeVersionStream, deviceInformationObservable)

    queryFirmwareVersionDisposable.dispose()
    queryFirmwareVersionDisposable = info
        .filter { bluetoothConnectionStateObserver.currentState is BluetoothConnectionState.Verifying }
        .doOnNext { deviceInfoPair ->
          Timber.d("master uc timestamp info is not null? ${deviceInfoPair.second.masterUCVersionLastNodeUpdateTimestamp != null}")
        }
        .filter {
          // Holds back device information until it carries a node update timestamp.
          it.second.masterUCVersionLastNodeUpdateTimestamp != null
        }
        .map { deviceInfoPair ->
          deviceInfoPair.second.masterUCVersion.replace(VERSION_REGEX.toRegex(), "")
              .also {
                Timber.d("Remote firmware version is $it")
              }
        }
        .map {
          // An exception from firmwareVersionToCheck goes to the error callback, which only logs
          // it, so no action is emitted.
          val localFirmwareVersion = firmwareVersionToCheck()

          when {
            VersionComparisonHelper.isLeftGreaterThanRight(
                localFirmwareVersion,
                it
            ) -> {
              FirmwareVersionComparisonResult.BUNDLE_VERSION_GREATER_THAN_REMOTE
            }
            // Plain string equality, so both versions must match character for character after
            // stripping.
            localFirmwareVersion == it                                         -> {
              FirmwareVersionComparisonResult.VERSIONS_ARE_THE_SAME
            }
            else                                                               -> {
              FirmwareVersionComparisonResult.REMOTE_GREATER_THAN_BUNDLED_VERSION
            }
          }
        }
        .subscribeIoObserveMain()
        .take(1)
        .subscribe({
          // Because of take(1), only the first result is handled, and a later check needs another
          // call to queryFirmwareVersions.
          Timber.d("When configuring the vehicle, the firmware versions are $it")
          when (it) {
            FirmwareVersionComparisonResult.REMOTE_GREATER_THAN_BUNDLED_VERSION -> {
              // The node is ahead of the bundle, and "higher on node" is reported.
              nodeVerificationActionSubject.onNext(NodeVerificationAction.FirmwareVersionIsHigherOnNode)
            }
            FirmwareVersionComparisonResult.VERSIONS_ARE_THE_SAME               -> {
              nodeVerificationActionSubject.onNext(NodeVerificationAction.FirmwareVersionOnNodeIsAcceptable)
            }
            FirmwareVersionComparisonResult.BUNDLE_VERSION_GREATER_THAN_REMOTE  -> {
              nodeVerificationActionSubject.onNext(NodeVerificationAction.FirmwareVersionIsLowerOnNode)
            }
            else                                                                -> throw IllegalStateException("Something went wrong -- we can't determine if we need to upgrade")
          }
        }, { throwable ->
          Timber.e(throwable, "Could not compare firmware versions")
        })

  }

  /**
   * Runs at construction, after queryFirmwareVersionDisposable is initialised; it must stay
   * declared below that field, because an early Disconnected emission disposes it.
   */
  private val connectionDisposable =
      bluetoothConnectionStateObserver.state().filter { getDeviceCanPerformFirmwareUpgrade }
          .subscribe {
            if (it is BluetoothConnectionState.Disconnected) {
              queryFirmwareVersionDisposable.dispose()
              // Bluetooth updates stay allowed for 500 ms after a disconnect before
              // canUpdateViaBluetooth is cleared.
              rxDelayNoCancel(500, {
                canUpdateViaBluetooth = false
              })
            } else if (it is BluetoothConnectionState.Verifying) {
              canUpdateViaBluetooth = true
            }
          }

  /**
   * Picks the bundled firmware version the node should run, based on the node version stored in
   * app state rather than the value in the stream.
   */
  fun firmwareVersionToCheck(): String {
    val currentFirmwareVersion = appStateStore.getCurrentAppState()
        .nodeConnectionState
        ?.deviceInformation
        ?.masterUCVersion
        ?.replace(VERSION_REGEX.toRegex(), "")
        .also {
          // Throws when app state has no node version, so callers must first have received device
          // information.
          if (it == null) throw Exception("should have the remote version by now")
        }!!

    // Versions are stripped like the node version and sorted newest first, because the comparator
    // swaps its arguments.
    val last = getBundledFirmwareUseCase.getAllBundledFirmwares()
        .map { it.version.replace(VERSION_REGEX.toRegex(), "") }
        .sortedWith { a, b -> VersionComparisonHelper.compare(b, a, VersionComparisonHelper.SemverGroup.ALL) }
    return when {
      nodeInformationProvider.isMiniNode == true
          || VersionComparisonHelper.isLeftEqualToOrGreaterThanRight(
          currentFirmwareVersion,
          EXTERNAL_BOOTLOADER_FIRMWARE_VERSION
      ) -> {
        // Mini nodes and nodes at or above 3.0.0 get the newest bundle; first() throws when no
        // firmware is bundled.
        last.first()
      }
      // Node below the external bootloader version: newest bundled firmware below that version
      else                                                                                     -> {
        // For example, node 2.5.1 with bundles 3.1.0, 2.9.0 and 2.4.0 gives 2.9.0.
        last.firstOrNull { VersionComparisonHelper.isLeftGreaterThanRight(EXTERNAL_BOOTLOADER_FIRMWARE_VERSION, it) }
            ?: throw Exception("Suitable Firmware not found")
      }
    }
  }

  companion object {
    private const val INVALID_VERSION_DEFAULT = "-2147483648"
    /**
     * Node versions below this get only bundles strictly below it.
     */
    private const val EXTERNAL_BOOTLOADER_FIRMWARE_VERSION = "3.0.0"
    private const val VERSION_REGEX = "[^\\d.]"
  }
}
