/*
 * Collects version, serial and connection details for an about screen from several Rx streams and
 * republishes each as LiveData for the view to observe. The init block subscribes to every source
 * and adds each subscription to one CompositeDisposable, which onCleared disposes. Device details
 * come from two merged sources: live device information and the copy stored for the current
 * vehicle in the app state. When the Bluetooth connection becomes ready, the view model asks the
 * use cases to refresh device information and system status, which the subscriptions then pick up.
 */
package au.com.valnetor.rvmaster.presentation.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.valnetor.rvmaster.application.extensions.applyValue
import au.com.valnetor.rvmaster.application.extensions.mapIfNotNull
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.application.extensions.subscribeComputationObserveMain
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.application.extensions.subscribeOnMainThread
import au.com.valnetor.rvmaster.domain.BleExtender.RefreshBleExtenderUseCase
import au.com.valnetor.rvmaster.domain.BleExtender.model.BleExtender
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.configuration.MapVehicleCodeToIterationsUseCase
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import au.com.valnetor.rvmaster.domain.deviceinformation.RefreshDeviceInformationUseCase
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.input.system.RefreshSystemStatesUseCase
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion
import au.com.valnetor.rvmaster.domain.versioning.model.GatewayVersionInformation
import au.com.valnetor.rvmaster.presentation.about.models.VersionInformationItem
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class AboutViewModel @Inject constructor(
    refreshSystemStatesUseCase: RefreshSystemStatesUseCase,
    refreshDeviceInformationUseCase: RefreshDeviceInformationUseCase,
    deviceInformationObserver: Observable<DeviceInformation>,
    bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
    @Named("DEVICES_CONNECTED_VIA_BLUETOOTH") connectedDevicesObserver: Observable<Int>,
    @Named("CURRENT_CONFIGURATION_IO_VERSION") currentConfigurationIoVersionObservable: Observable<ValidatedVersion>,
    @Named("FLOORPLAN_IO_VERSION") floorPlanIoVersionObservable: Observable<ValidatedVersion>,
    @Named("GATEWAY_VERSIONING") gatewayIoVersionObservable: Observable<NullableWrapper<GatewayVersionInformation>>,
    appStateStore: AppStateStore,
    vehicleModelObservable: Observable<NullableWrapper<VehicleModel>>,
    mapVehicleCodeToIterationsUseCase: MapVehicleCodeToIterationsUseCase,
    bleExtenderUseCase: RefreshBleExtenderUseCase,
    bleExtenderObservable: Observable<NullableWrapper<BleExtender>>
): ViewModel() {

    companion object {
        /**
         * Placeholder shown when a required text value is blank or absent.
         */
        private const val DASH = "-"
    }

    /**
     * Holds every subscription made in init so that onCleared can end them all at once.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _nodeSerialNumber = MutableLiveData<String>()

    private val _masterUCVersion = MutableLiveData<String>()

    private val _slaveUCVersion = MutableLiveData<String>()

    private val _hardwareRevision = MutableLiveData<String>()

    private val _productRevision = MutableLiveData<String>()
    /**
     * True only when the product revision is non-blank; the view uses it to hide the optional row.
     */
    private val _productRevisionIsVisible = MutableLiveData<Boolean>()

    private val _rvmcSWVersion =  MutableLiveData<String>()

    private val _bleProtocolVersion = MutableLiveData<String>()
    private val _bleProtocolVersionIsVisible = MutableLiveData<Boolean>()

    private val _oemSpecificSerialNumber = MutableLiveData<String>()
    private val _oemSpecificSerialNumberIsVisible = MutableLiveData<Boolean>()

    private val _connectedDevices = MutableLiveData<Int>()

    /**
     * The four version items start as notSupported and keep that value until their stream first
     * emits.
     */
    private val _currentConfigurationIoVersion =
        MutableLiveData<VersionInformationItem>().applyValue(VersionInformationItem.notSupported)

    private val _floorPlanIoVersion =
        MutableLiveData<VersionInformationItem>().applyValue(VersionInformationItem.notSupported)

    private val _gatewayIoVersion =
        MutableLiveData<VersionInformationItem>().applyValue(VersionInformationItem.notSupported)

    private val _gatewayAppVersion =
        MutableLiveData<VersionInformationItem>().applyValue(VersionInformationItem.notSupported)

    /**
     * Starts as the dash and is only overwritten when a vehicle model is present, so a null model
     * keeps the last shown name.
     */
    private val _vehicleModelName = MutableLiveData<String>().applyValue(DASH)

    private val _floorPlanName = MutableLiveData<String>()

    private val _isBleExtenderAvailable = MutableLiveData<Boolean>()
    private val _bleExtenderFirmwareVersion = MutableLiveData<String>()

    init {
        // Device information stored for the current vehicle in the app state
        val lastConnectedDeviceInfoSerialized =
            appStateStore.appStateObservable.mapIfNotNull { it.nodeState.currentVehicle }
                .map { it.deviceInformation }

        // Either source can supply the device details. distinctUntilChanged drops a value equal to
        // the one just before it, so the stored and live copies of the same details do not update
        // the LiveData twice.
        val deviceInformationObservable = Observable.merge(
            deviceInformationObserver,
            lastConnectedDeviceInfoSerialized
        ).distinctUntilChanged()

        compositeDisposable.add(
            deviceInformationObservable
            .observeOnMainThread()
            .subscribe(
                {
                    // Runs on the main thread after observeOnMainThread, where LiveData values are
                    // set.
                    updateDeviceInfoLiveData(it)
                },
                { Timber.e(it) }
            )
        )

        compositeDisposable.add(
            connectedDevicesObserver.subscribe(
                {
                    // The count is stored as received, with no mapping or thread switch in this
                    // chain.
                    _connectedDevices.value = it
                },
                { Timber.e(it) }
            )
        )

        // Each ValidatedVersion case maps to one display item. A Known version shows its value as
        // given, Unknown shows notKnown and NotSupported shows notSupported.
        compositeDisposable.add(
            currentConfigurationIoVersionObservable
                .subscribeComputationObserveMain()
                .subscribe(
                    { version ->
                        _currentConfigurationIoVersion.value = when (version) {
                            is ValidatedVersion.Known ->
                                VersionInformationItem(true, version.value)
                            is ValidatedVersion.Unknown ->
                                VersionInformationItem.notKnown
                            is ValidatedVersion.NotSupported
                            -> VersionInformationItem.notSupported
                        }
                    },
                    { Timber.e(it) }
                )
        )

        // Same mapping as the configuration version. Here distinctUntilChanged sits after the
        // thread switch, so repeated equal versions are dropped before the LiveData is set.
        compositeDisposable.add(
            floorPlanIoVersionObservable
                .subscribeIoObserveMain()
                .distinctUntilChanged()
                .subscribe(
                    { version ->
                        _floorPlanIoVersion.value = when (version) {
                            is ValidatedVersion.Known ->
                                VersionInformationItem(true, version.value)
                            is ValidatedVersion.Unknown ->
                                VersionInformationItem.notKnown
                            is ValidatedVersion.NotSupported
                            -> VersionInformationItem.notSupported
                        }
                    },
                    { Timber.e(it) }
                )
        )

        compositeDisposable.add(
            gatewayIoVersionObservable
                .subscribeIoObserveMain()
                .subscribe(
                    { gateway ->
                        val value = gateway.value
                        // A missing gateway marks both the I/O and app versions as not supported,
                        // so neither keeps an older gateway's values.
                        if (value == null) {
                            _gatewayIoVersion.value = VersionInformationItem.notSupported
                            _gatewayAppVersion.value = VersionInformationItem.notSupported
                        } else {
                            // The app version is always shown as known when gateway information is
                            // present.
                            _gatewayAppVersion.value =
                                VersionInformationItem(true, value.gatewayAppVersion)
                            // Unlike the other I/O versions, a known gateway I/O version gets a
                            // "v" prefix. For example, a Known value of "1.2" is shown as "v1.2".
                            _gatewayIoVersion.value =
                                when (value.gatewayIoVersion) {
                                    is ValidatedVersion.Known -> VersionInformationItem(
                                        true,
                                        "v${(value.gatewayIoVersion as ValidatedVersion.Known).value}"
                                    )
                                    is ValidatedVersion.Unknown ->
                                        VersionInformationItem.notKnown
                                    is ValidatedVersion.NotSupported
                                    -> VersionInformationItem.notSupported
                                }
                        }
                    }
                ) { Timber.e(it) }
        )

        compositeDisposable.add(vehicleModelObservable
            .subscribeIoObserveMain()
            .subscribe(
                { vehicleModel ->
                    vehicleModel.value?.let {
                        // The name is the model series, a space, then the iteration names that the
                        // use case maps from the hex model code.
                        _vehicleModelName.value = "${it.modelSeries} " +
                            mapVehicleCodeToIterationsUseCase.mapVehicleCodeToIterationsNames(it.modelCodeInHex)
                    }
                },
                {
                    Timber.e(it)
                }
            )
        )

        // A null model maps to the dash. Because the dedup runs after this mapping, a new emission
        // that yields the same model name does not reset the LiveData.
        compositeDisposable.add(vehicleModelObservable.map { it.value?.modelName ?: DASH }
            .subscribeIoObserveMain()
            .distinctUntilChanged()
            .subscribe(
                {
                    _floorPlanName.value = it
                },
                { Timber.e(it) }
            )
        )

        // Every transition into ReadyToUse triggers a fresh refresh of device information and
        // system status. The results arrive through the device information subscription above, not
        // through this one.
        compositeDisposable.add(
            bluetoothConnectionStateObserver
                .state()
                .filter { it is BluetoothConnectionState.ReadyToUse }
                .subscribe {
                    // Both refreshes run on whatever thread the connection state is emitted on,
                    // since this chain has no scheduler switch.
                    refreshDeviceInformationUseCase.refreshDeviceInformation()
                    refreshSystemStatesUseCase.refreshSystemStatus()
                }
        )

        compositeDisposable.add(bleExtenderObservable
            .subscribeOnMainThread()
            .subscribe { wrapper ->
                wrapper.value?.let {
                    _bleExtenderFirmwareVersion.value = it.firmwareVersion
                    // Availability follows the firmware version. For example, a non-null version
                    // such as "2.0" gives true and a null version gives false.
                    _isBleExtenderAvailable.value = it.firmwareVersion != null
                }
            }
        )

        // Runs once, after the extender subscription is in place, so the view model is already
        // observing when the refresh is requested.
        bleExtenderUseCase.refreshBleExtenderInfo()
    }

    /**
     * Required fields fall back to the dash when blank; for example, a serial number of "  " is
     * shown as "-". Optional fields are passed through as given, and each has a separate
     * visibility flag that the view uses instead.
     */
    private fun updateDeviceInfoLiveData(deviceInfo: DeviceInformation) {
        _nodeSerialNumber.value = deviceInfo.serialNumber.takeUnless {
            it.isBlank()
        } ?: DASH
        _masterUCVersion.value = deviceInfo.masterUCVersion.takeUnless {
            it.isBlank()
        } ?:DASH
        _slaveUCVersion.value = deviceInfo.slaveUCVersion.takeUnless {
            it.isBlank()
        } ?: DASH
        _hardwareRevision.value = deviceInfo.hardwareRevision.takeUnless {
            it.isBlank()
        } ?: DASH

        _rvmcSWVersion.value = deviceInfo.rvmcSWVersion.takeUnless { it.isBlank() } ?: DASH

        // Optional information
        _productRevision.value = deviceInfo.productRevision
        // The visibility flag is derived from the same value, so an empty product revision is set
        // but hidden.
        _productRevisionIsVisible.value = deviceInfo.productRevision.isNotBlank()

        _bleProtocolVersion.value = deviceInfo.bleProtocolVersion
        _bleProtocolVersionIsVisible.value = deviceInfo.bleProtocolVersion.isNotBlank()

        _oemSpecificSerialNumber.value = deviceInfo.oemSpecificSerialNumber
        // The OEM serial number can be null; a null or blank value makes it invisible.
        _oemSpecificSerialNumberIsVisible.value = deviceInfo.oemSpecificSerialNumber?.isNotBlank() ?: false
    }

    override fun onCleared() {
        // Disposing here stops all init subscriptions, so no stream sets LiveData after the view
        // model is cleared. The call comes before the base class cleanup.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Each accessor exposes its backing MutableLiveData as read-only LiveData, so only this class
     * sets the values.
     */
    fun nodeSerialNumber(): LiveData<String> = _nodeSerialNumber
    fun masterUCVersion(): LiveData<String> = _masterUCVersion
    fun slaveUCVersion(): LiveData<String> = _slaveUCVersion
    fun hardwareRevision(): LiveData<String> = _hardwareRevision

    fun productRevision(): LiveData<String> = _productRevision
    fun productRevisionIsVisible(): LiveData<Boolean> = _productRevisionIsVisible

    fun rvmcSWVersion(): LiveData<String> = _rvmcSWVersion

    fun bleProtocolVersion(): LiveData<String> = _bleProtocolVersion
    fun bleProtocolVersionIsVisible(): LiveData<Boolean> = _bleProtocolVersionIsVisible

    fun oemSpecificSerialNumber(): LiveData<String> = _oemSpecificSerialNumber
    fun oemSpecificSerialNumberIsVisible(): LiveData<Boolean> = _oemSpecificSerialNumberIsVisible

    /**
     * Carries the raw count from the connected devices stream, with no fallback value.
     */
    fun connectedDevices(): LiveData<Int> = _connectedDevices
    fun currentConfigurationIoVersion(): LiveData<VersionInformationItem> = _currentConfigurationIoVersion
    fun floorPlanIoVersion(): LiveData<VersionInformationItem> = _floorPlanIoVersion
    fun gatewayIoVersion(): LiveData<VersionInformationItem> = _gatewayIoVersion
    fun gatewayAppVersion(): LiveData<VersionInformationItem> = _gatewayAppVersion
    /**
     * Holds the model name from the vehicle model, or the dash when there is no model.
     */
    fun floorPlanName(): LiveData<String> = _floorPlanName

    fun vehicleModelName(): LiveData<String> = _vehicleModelName

    /**
     * Has no value until the first extender emission that carries an extender.
     */
    fun isBleExtenderAvailable(): LiveData<Boolean> = _isBleExtenderAvailable
    fun bleExtenderFirmwareVersion(): LiveData<String> = _bleExtenderFirmwareVersion
}
