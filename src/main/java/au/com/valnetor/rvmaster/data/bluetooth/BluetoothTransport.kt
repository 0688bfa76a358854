/*
 * Runs the node's Bluetooth LE link. connect drops any earlier links and opens one per client the
 * manager lists. Client 0 discovers services through DiscoverServicesFunction, and every client
 * subscribes to those of its characteristics that the discovered services contain. Each
 * notification and read is decoded by process and passed on. Commands and requests go through
 * LocalTransportActionsQueuer, which calls execute back, and execute drops them while no primary
 * connection exists. All subscriptions share connectionDisposables, which tearDown and every new
 * connect clear together with the manager's connections.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import au.com.valnetor.rvmaster.application.extensions.hexStringToByteArray
import au.com.valnetor.rvmaster.data.bluetooth.client.RxBleClientManager
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.Result
import au.com.valnetor.rvmaster.domain.TransportAction
import au.com.valnetor.rvmaster.domain.VehicleConfigurationResponse
import au.com.valnetor.rvmaster.domain.authentication.AuthenticationCommand
import au.com.valnetor.rvmaster.domain.authentication.AuthenticationRepository
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase
import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice
import au.com.valnetor.rvmaster.domain.connection.UpdateNodeConnectionStateUseCase
import au.com.valnetor.rvmaster.domain.deviceinformation.HardwareRevisionResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SoftwareRevisionResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase
import au.com.valnetor.rvmaster.domain.optionalfeatures.BleVersionDependentFeatures.Feature
import au.com.valnetor.rvmaster.domain.exception.BluetoothConnectionException
import au.com.valnetor.rvmaster.domain.exception.LocalExceptionOrigin
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.node.ProcessResponseUseCase
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import au.com.valnetor.rvmaster.domain.saveddevice.SaveDeviceDetailsUseCase
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import com.google.firebase.Timestamp
import com.polidea.rxandroidble2.RxBleConnection

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.runtime.mcumgr.exception.McuMgrException
import io.runtime.mcumgr.managers.FsManager
import io.runtime.mcumgr.managers.ImageManager
import io.runtime.mcumgr.transfer.DownloadCallback
import io.runtime.mcumgr.transfer.UploadCallback

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

import timber.log.Timber

/**
 * The node over Bluetooth LE: connects every client of the RxBleClientManager, authenticates on the
 * primary connection, runs the queued commands and requests and hands every read and notification
 * to ProcessResponseUseCase. Files and images go through mcumgr.
 */
@Singleton
class BluetoothTransport @Inject constructor(
    val rxBleClientManager: RxBleClientManager,
    private val localTransportActionsQueuer: LocalTransportActionsQueuer,
    private val processResponseUseCase: ProcessResponseUseCase,
    private val updateErrorStateUseCase: UpdateErrorStateUseCase,
    val updateBluetoothConnectionStateUseCase: UpdateBluetoothConnectionStateUseCase,
    private val saveDeviceDetailsUseCase: SaveDeviceDetailsUseCase,
    private val bluetoothConnection: BluetoothConnectionStateObserver,
    private val authenticationRepository: AuthenticationRepository,
    val mcuMgrFactory: McuMgrFactory,
    private val supportedFeaturesUseCase: SupportedFeaturesUseCase,
    private val getDeviceDetailsUseCase: GetDeviceDetailsUseCase,
    private val updateNodeConnectionStateUseCase: UpdateNodeConnectionStateUseCase,
) : LocalTransportProtocol() {

    /**
     * tearDown resets both to null. While fileTransferManager is null, uploads report false and
     * downloads fail at once.
     */
    var imageManager: ImageManager? = null
    var fileTransferManager: FsManager? = null

    /**
     * The device of the current or most recent attempt. connect compares against it, process
     * attaches it to vehicle configuration responses, and bluetoothDeviceOf falls back to it.
     * tearDown leaves it set.
     */
    private var device: RvmBleDevice? = null
    /**
     * Holds every subscription started here, so clearing it stops notifications, reads, writes and
     * authentication all together.
     */
    private val connectionDisposables = CompositeDisposable()

    /**
     * Looked up on every access, so it follows clearConnections. Code that captured a connection
     * earlier can compare identity with this value to tell whether that connection is still the
     * current one.
     */
    private val primaryConnection: RxBleConnection?
        get() = rxBleClientManager.primaryClientDetails?.connection

    init {
        // Every action queued through sendCommand or sendRequest reaches execute through this
        // callback.
        localTransportActionsQueuer.setActionCallback { execute(it) }
    }

    override fun sendCommand(command: Command) = localTransportActionsQueuer.sendCommand(command)

    override fun sendRequest(request: Request) = localTransportActionsQueuer.sendRequest(request)

    override fun connect(rvmBleDevice: RvmBleDevice) {
        Timber.d("RVM_BLUETOOTH_CONN connecting to $rvmBleDevice")
        // The pairing screen and the scanner both ask for the device they found: the device this transport connects or is
        // connected to is that attempt (replacing it re-ran Connecting, Connected and Verifying within milliseconds, and the
        // node check's stop on the replaced connection's states could come after the new check had started).
        if (rvmBleDevice.deviceMacAddress == device?.deviceMacAddress &&
            updateBluetoothConnectionStateUseCase.currentState !is BluetoothConnectionState.Disconnected) return
        // A new attempt (another device) replaces an earlier one: the earlier connections stop being current, so nothing
        // still running for them authenticates or fails this one.
        connectionDisposables.clear()
        // Connections are cleared before the new address is set, so the manager builds the new
        // clients for this device only.
        rxBleClientManager.clearConnections()
        device = rvmBleDevice
        rxBleClientManager.setDeviceAddress(rvmBleDevice.deviceMacAddress)
        // Connecting is published before any subscription starts, so later state changes from the
        // connection chains follow it.
        updateBluetoothConnectionStateUseCase.update(BluetoothConnectionState.Connecting)
        rxBleClientManager.clientDetails.forEachIndexed { index, clientDetails ->
            val bleDevice = clientDetails.device ?: return@forEachIndexed
            // Passing false asks for a direct connection instead of RxAndroidBle's auto-connect,
            // so the attempt fails instead of waiting for the device.
            val connectObservable = bleDevice.establishConnection(false)
            // An error on any client's chain reaches onConnectionError, which tears down every
            // client, not only the one that failed.
            connectionDisposables.add(
                connectObservable
                    .doOnNext(ConnectionIndexConsumer(index, this))
                    .flatMap { connection ->
                        val discovery = if (index == 0) {
                            // Only index 0 runs discovery through DiscoverServicesFunction. The
                            // other clients store their discovered services on their client
                            // details directly.
                            connection.discoverServices().flatMap(DiscoverServicesFunction(connection, this))
                        } else {
                            connection.discoverServices().doOnSuccess { clientDetails.services = it }
                        }
                        // Characteristics missing from the discovered services are filtered out,
                        // so notifications are set up only where they exist.
                        // PrimaryConnectionConsumer runs when this stream is subscribed, after
                        // discovery has finished. Each notification is paired with its UUID so
                        // process knows which decoder to use.
                        discovery.flatMapObservable { services ->
                            Observable.fromIterable(clientDetails.characteristicUuids.filter { uuid ->
                                services.bluetoothGattServices.any { it.getCharacteristic(uuid) != null }
                            }).flatMap { uuid ->
                                connection.setupNotification(uuid).flatMap { it }.map { uuid to it }
                            }.doOnSubscribe { PrimaryConnectionConsumer(bleDevice, this, connectObservable).accept(connection) }
                        }
                    }
                    .subscribe(
                        { (uuid, payload) -> process(uuid, payload, LocalExceptionOrigin.ResponseNotification(uuid.toString())) },
                        { onConnectionError(it) }
                    )
            )
        }
    }

    /**
     * Publishes Disconnecting first. tearDown then ends with Disconnected.
     */
    override fun disconnect() {
        updateBluetoothConnectionStateUseCase.update(BluetoothConnectionState.Disconnecting)
        tearDown()
    }

    /**
     * getDefaultAdapter returns null on a device without Bluetooth, and the answer is then false.
     * The same holds for the coded PHY check below.
     */
    override fun supportsLe2Phy(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isLe2MPhySupported ?: false

    override fun supportsLeCodedPhy(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isLeCodedPhySupported ?: false

    /**
     * Completes at once. Without a primary connection it reports the minimum GATT MTU.
     */
    override suspend fun getMTUAsync(): Deferred<Int> =
        CompletableDeferred(primaryConnection?.mtu ?: RxBleConnection.GATT_MTU_MINIMUM)

    /**
     * The device is resolved in order: the argument, then the current device, then the saved one.
     * If none exists, nothing happens.
     */
    override fun createBond(rvmBleDevice: RvmBleDevice?) {
        bluetoothDeviceOf(rvmBleDevice)?.createBond()
    }

    /**
     * Returns null when no device can be resolved, and otherwise whether the platform reports it
     * bonded.
     */
    override fun isBonded(rvmBleDevice: RvmBleDevice?): Boolean? =
        bluetoothDeviceOf(rvmBleDevice)?.let { it.bondState == BluetoothDevice.BOND_BONDED }

    /**
     * Saves only after connect has set a device.
     */
    override fun saveDevice() {
        device?.let { saveDeviceDetailsUseCase.saveDevice(it) }
    }

    /**
     * Reads the node's information characteristics one after another, then marks the verification
     * information as aggregated.
     */
    override fun requestRvmnInformation() {
        // Without a primary connection nothing is read and the verification information is never
        // marked as aggregated.
        val connection = primaryConnection ?: return
        val services = rxBleClientManager.primaryClientDetails?.services
        // If services were never stored, nothing passes the filter. The empty stream then
        // completes at once and still marks the information aggregated.
        val uuids = informationUuids.filter { uuid ->
            services?.bluetoothGattServices?.any { it.getCharacteristic(uuid) != null } ?: false
        }
        connectionDisposables.add(
            Observable.fromIterable(uuids)
                .concatMapSingle { uuid -> connection.readCharacteristic(uuid).map { uuid to it } }
                .subscribe(
                    { (uuid, payload) -> process(uuid, payload, LocalExceptionOrigin.RequestRvmnInformation) },
                    { fail(LocalExceptionOrigin.RequestRvmnInformation, it) },
                    { updateNodeConnectionStateUseCase.setVerificationInformationAggregated() }
                )
        )
    }

    /**
     * Reads the token from the node and answers it encrypted with the shared key and followed by
     * this device's identifier. The node refuses a wrong answer, which fails the write.
     */
    fun authenticate() {
        // Returns without doing anything when there is no primary connection, so nothing changes
        // state.
        val connection = primaryConnection ?: return
        connectionDisposables.add(
            Single.just(connection)
                .flatMap(AuthenticateConnectionFunction(connection, this))
                .flatMap { token ->
                    val command = AuthenticationCommand(
                        token,
                        authenticationRepository.getDeviceAuthenticationIdentifier(),
                        authenticationKey
                    )
                    // The answer is written to the authentication characteristic through
                    // SendCustomAuthenticationFunction. A write error reaches the error handler
                    // below.
                    connection.getCharacteristic(uuidCharacteristicAuthentication)
                        .flatMap(SendCustomAuthenticationFunction(connection, command))
                }
                .subscribe(
                    {
                        Timber.v("RVM_BLUETOOTH_CONN Authenticated")
                        // Verifying is published only after the write succeeds.
                        updateBluetoothConnectionStateUseCase.update(BluetoothConnectionState.Verifying())
                    },
                    {
                        // A failure from a connection that has since been replaced is ignored, so
                        // it cannot fail or disconnect a newer attempt.
                        if (connection === primaryConnection) {
                            fail(LocalExceptionOrigin.Authentication(), it)
                            disconnect()
                        }
                    }
                )
        )
    }

    /**
     * Reads the hardware revision from the primary connection and hands it on as a response.
     */
    fun fetchHardwareVersionInformation(): Single<HardwareRevisionResponse> =
        (primaryConnection?.readCharacteristic(uuidCharacteristicHardwareRevision)
            ?: Single.error(RvMasterException("No primary connection", origin = LocalExceptionOrigin.Discovery)))
            .map { decodeHardwareRevisionResponsePayload(it) }
            .doOnSuccess { processResponseUseCase.process(it) }

    /**
     * Completes with false on failure and never completes exceptionally.
     */
    override fun send(path: String, file: ByteArray): CompletableDeferred<Boolean> =
        CompletableDeferred<Boolean>().also { upload(path, file) { success -> it.complete(success) } }

    /**
     * Always succeeds with a Result. A failed upload arrives as Result.Failure, not as an error
     * signal.
     */
    override fun sendSingle(path: String, file: ByteArray): Single<Result<Boolean>> = Single.create { emitter ->
        upload(path, file) { success ->
            emitter.onSuccess(
                if (success) Result.Success(true)
                else Result.Failure(RvMasterException("Failed to send $path", origin = LocalExceptionOrigin.Connection))
            )
        }
    }

    @Deprecated("We should prefer fetching things via the reactive overload, but this is still okay to use off main")
    override fun getFile(directory: String?, fileName: String): ByteArray =
        getFileSingle(directory, fileName).blockingGet()

    /**
     * No separator is added between the two parts. For example, "logs/" and "a.txt" give
     * "logs/a.txt", and a null directory uses the file name alone.
     */
    override fun getFileSingle(directory: String?, fileName: String): Single<ByteArray> =
        Single.create { emitter -> download((directory ?: "") + fileName, { emitter.onSuccess(it) }, { emitter.onError(it) }) }

    /**
     * Completes exceptionally on failure, with the McuMgrException built in download.
     */
    override suspend fun getFileAsync(directory: String?, fileName: String, scope: CoroutineScope): Deferred<ByteArray> =
        CompletableDeferred<ByteArray>().also { deferred ->
            download((directory ?: "") + fileName, { deferred.complete(it) }, { deferred.completeExceptionally(it) })
        }

    private fun download(path: String, onSuccess: (ByteArray) -> Unit, onError: (Throwable) -> Unit) {
        // Without a file manager the error callback runs at once and nothing is requested.
        val manager = fileTransferManager ?: return onError(McuMgrException("Not connected, cannot read $path"))
        manager.fileDownload(path, object : DownloadCallback {
            // Wraps the library's error in a new exception that names the path.
            override fun onDownloadFailed(error: McuMgrException) = onError(McuMgrException("Failed to read $path", error))
            override fun onDownloadCompleted(name: String, data: ByteArray) = onSuccess(data)
        })
    }

    private fun upload(path: String, file: ByteArray, onResult: (Boolean) -> Unit) {
        // Without a file manager the result is false at once.
        val manager = fileTransferManager ?: return onResult(false)
        manager.fileUpload(path, file, object : SimpleFirmwareUpgradeCallback() {
            // Failure and cancellation both report false.
            override fun onUploadFailed(error: McuMgrException) = onResult(false)
            override fun onUploadCanceled() = onResult(false)
            override fun onUploadCompleted() = onResult(true)
        })
    }

    private fun execute(action: TransportAction) {
        val connection = primaryConnection
        if (connection == null) {
            Timber.w("RVM_BLUETOOTH_QUEUE Not connected, dropping $action")
            // A dropped action gets a false callback and is not retried here.
            action.callback?.invoke(false)
            return
        }
        when (action) {
            is Command -> connectionDisposables.add(
                connection.queue(TimeBoundRxBleOperation(action)).ignoreElements().subscribe(
                    { action.callback?.invoke(true) },
                    {
                        fail(LocalExceptionOrigin.CommandWrite(action.uuid.toString()), it)
                        // After a failed write the error is published, ProcessResponseUseCase is
                        // asked to revert state for the command, and the caller then hears false.
                        processResponseUseCase.revertState(action)
                        action.callback?.invoke(false)
                    }
                )
            )
            is Request -> action.uuids.forEach { uuid ->
                connectionDisposables.add(
                    connection.readCharacteristic(uuid).subscribe(
                        {
                            process(uuid, it, LocalExceptionOrigin.RequestRead(uuid.toString()))
                            // process catches its own errors, so the callback is true even when
                            // decoding failed.
                            action.callback?.invoke(true)
                        },
                        {
                            fail(LocalExceptionOrigin.RequestRead(uuid.toString()), it)
                            action.callback?.invoke(false)
                        }
                    )
                )
            }
        }
    }

    /**
     * Never throws. A decoding or handling failure is reported through fail with the caller's
     * origin.
     */
    private fun process(uuid: UUID, payload: ByteArray, origin: LocalExceptionOrigin) {
        try {
            val response = decodeResponsePayload(uuid, payload)
            if (response is SoftwareRevisionResponse) {
                // Stores the protocol version reported by the software revision before the
                // response is handled.
                saveDeviceDetailsUseCase.saveBleApiVersion(response.value.bleProtocolVersion)
            }
            if (response is VehicleConfigurationResponse) {
                // The device and the extended-PWM flag are attached before processing, so the
                // handler receives them with the configuration.
                response.device = device
                response.supportsExtendedPwms = supportedFeaturesUseCase.isFeatureAvailable(Feature.PWMS)
            }
            processResponseUseCase.process(response)
        } catch (e: Throwable) {
            fail(origin, e)
        }
    }

    /**
     * Any connection-chain error is reported first, and then everything is torn down.
     */
    private fun onConnectionError(error: Throwable) {
        fail(LocalExceptionOrigin.Connection, error)
        tearDown()
    }

    private fun tearDown() {
        // Subscriptions are cleared first, so no callback from the old links runs during the rest
        // of the teardown. Disconnected, stamped with the current time, is published last.
        connectionDisposables.clear()
        rxBleClientManager.clearConnections()
        imageManager = null
        fileTransferManager = null
        updateNodeConnectionStateUseCase.resetNodeConnectionState()
        updateBluetoothConnectionStateUseCase.update(BluetoothConnectionState.Disconnected(Timestamp.now()))
    }

    /**
     * Logs the error and publishes a BluetoothConnectionException with the message, cause and
     * origin. It does not disconnect on its own.
     */
    private fun fail(origin: LocalExceptionOrigin, error: Throwable) {
        Timber.e(error, "RVM_BLUETOOTH $origin failed")
        updateErrorStateUseCase.update(BluetoothConnectionException(error.message, error, origin))
    }

    private fun bluetoothDeviceOf(rvmBleDevice: RvmBleDevice?): BluetoothDevice? =
        (rvmBleDevice ?: device ?: getDeviceDetailsUseCase.device)?.let {
            // The BluetoothDevice is looked up by MAC address through the primary client.
            rxBleClientManager.primaryClient.getBleDevice(it.deviceMacAddress).bluetoothDevice
        }

    companion object {
        /** Setting holding the node's shared authentication key, 16 bytes in hex. */
        const val AUTHENTICATION_KEY_SETTING = "rvmaster.node.authenticationKey"
        private const val DEFAULT_AUTHENTICATION_KEY = "00000000000000000000000000000000"

        /**
         * Read from the system property on every access and decoded from hex into bytes, so a
         * change to the property applies to the next authentication.
         */
        val authenticationKey: ByteArray
            get() = (System.getProperty(AUTHENTICATION_KEY_SETTING) ?: DEFAULT_AUTHENTICATION_KEY).hexStringToByteArray()

        /**
         * requestRvmnInformation reads these characteristics in this order, keeping only those
         * that the discovered services contain.
         */
        private val informationUuids = listOf(
            uuidCharacteristicSerialNumber,
            uuidCharacteristicHardwareRevision,
            uuidCharacteristicSoftwareRevision,
            uuidCharacteristicVehicleConfiguration,
            uuidCharacteristicOemSpecificSerialNumber,
        )
    }
}
