/*
 * Runs the vehicle configuration flow for a connected node, from choosing a configuration method
 * through vendor, series, iteration and model selection to optional extras and confirmation. The
 * chosen method decides where the flow starts: from the cached configuration, from vendor
 * selection, or from a JSON file opened in the file manager. Each step rebuilds the
 * CurrentVehicleConfiguration held in LiveData. Per-vendor option groups and shared options are
 * reloaded into lists that later option building reads, so a vendor must be loaded before a model
 * is picked. The inner TitleObject keeps the vendor, series, iteration and model title, clears
 * lower levels when a higher one changes, and is re-published after each step. On confirmation the
 * new model info is compared with the original to pick a full configuration write, an options and
 * serial update, or no write, and the flow navigates home on success.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.applyValue
import au.com.valnetor.rvmaster.application.extensions.launch
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.application.extensions.subscribeOnMainThread
import au.com.valnetor.rvmaster.application.extensions.isUsable
import au.com.valnetor.rvmaster.application.util.Event
import au.com.valnetor.rvmaster.application.util.UnzippedFile
import au.com.valnetor.rvmaster.data.configuration.VehicleConfiguration
import au.com.valnetor.rvmaster.data.configuration.getOptionalFeatureItems
import au.com.valnetor.rvmaster.data.configuration.makeConfigJsonFileName
import au.com.valnetor.rvmaster.data.exception.ConfigurationException
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.configuration.ConfigureRvmnUseCase
import au.com.valnetor.rvmaster.domain.configuration.LoadModelSeriesUseCase
import au.com.valnetor.rvmaster.domain.configuration.MapBundledVehicleCodeToVendorUseCase
import au.com.valnetor.rvmaster.domain.configuration.MapVehicleCodeToIterationsUseCase
import au.com.valnetor.rvmaster.domain.configuration.MapVehicleCodeToSeriesUseCase
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationInformation
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationMetadata
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationOption
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigureRvmnException
import au.com.valnetor.rvmaster.domain.configuration.model.Iteration
import au.com.valnetor.rvmaster.domain.configuration.model.ModelSeries
import au.com.valnetor.rvmaster.domain.configuration.model.OptionGroup
import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.devicesettings.DeviceSetter
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.file.RawFileLoader
import au.com.valnetor.rvmaster.domain.file.StringLoader
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.node.UpdateExtendedConfigUseCase
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import au.com.valnetor.rvmaster.presentation.common.showmessage.message
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.ConfigMethodTypeItem
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.IterationItem
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.ModelItem
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.OptionalFeatureItem
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.SeriesItem
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.VendorItem
import au.com.valnetor.rvmaster.presentation.configuration.model.CurrentVehicleConfiguration
import au.com.valnetor.rvmaster.presentation.configuration.model.VehicleConfigTitle
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver
import au.com.valnetor.rvmaster.presentation.motors.model.InfoState
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds all selection state for one configuration session. Properties are initialised in
 * declaration order, and several initialisers read earlier ones, so reordering the field
 * declarations can change behaviour. Constructor-injected use cases stay available to the inner
 * TitleObject, which maps model codes to vendor, series and iterations through them.
 */
@Suppress("TooManyFunctions")
class VehicleConfigurationViewModel @Inject constructor(
    private val configureRvmnUseCase: ConfigureRvmnUseCase,
    errorStateObserver: ErrorStateObserver,
    private val vehicleModelInfo: VehicleModelInfo?,
    optionalFeaturesObservableBleProtocol: Observable<BleProtocolSupportedFeatures>,
    deviceInformationObserver: Observable<DeviceInformation>,
    private val getDeviceDetailsUseCase: GetDeviceDetailsUseCase,
    private val rawFileLoader: RawFileLoader,
    private val stringLoader: StringLoader,
    private val loadModelSeriesUseCase: LoadModelSeriesUseCase,
    private val mapBundledVehicleCodeToVendorUseCase: MapBundledVehicleCodeToVendorUseCase,
    private val mapVehicleCodeToIterationsUseCase: MapVehicleCodeToIterationsUseCase,
    private val mapVehicleCodeToSeriesUseCase: MapVehicleCodeToSeriesUseCase,
    private val updateExtendedConfigUseCase: UpdateExtendedConfigUseCase,
    private val enabledFeatures: EnabledFeatures,
    private val deviceSetter: DeviceSetter,
    private val appStateStore: AppStateStore
) : BaseVehicleConfigurationViewModel(errorStateObserver) {

    /**
     * Vendor list captured once at construction; toVendorItems turns it into display items whose
     * selected flag follows currentVendorLiveData.
     */
    private val vendorList = Vendor.getVendors()
    /**
     * Read once at construction, so vehicleConfig and configMetadata below always reflect the
     * cached model and metadata as they were when this view model was created.
     */
    private val cachedVehicleConfigurationAndMetadata = appStateStore.currentAppState.cachedModelAndMetadata
    private val vehicleConfig: VehicleConfiguration?
        get() = cachedVehicleConfigurationAndMetadata?.model

    private val configMetadata: ConfigurationMetadata?
        get() = cachedVehicleConfigurationAndMetadata?.metaData

    /**
     * Files from an externally loaded floorplan. Only updateVehicleConfigFromJson sets them, and
     * onConfigTypeSelected resets them to null. writeFullConfiguration passes them on, so a null
     * value means a bundled configuration is being written.
     */
    private var nonBundledConfigurationFiles: List<UnzippedFile>? = null

    /**
     * The three getters below delegate on every access rather than caching, so each read reflects
     * the current device details and extended-config state.
     */
    private val isConfiguringMiniNode: Boolean
        get() = getDeviceDetailsUseCase.deviceIsMiniNode

    private val isUsingExtendedConfiguration: Boolean
        get() = getDeviceDetailsUseCase.supportsLongFormConfiguration

    private val isExtendedConfiguration: Boolean
        get() = updateExtendedConfigUseCase.isExtendedConfiguration()

    private val serialNumber = MutableLiveData<String>()
    /**
     * Shared option definitions for the current vendor. They are filled by onVendorSelection or
     * updateOptionsFromExternalConfig and read by getOptionalFeatureItems wherever option items
     * are built, so they must be loaded before a model is selected.
     */
    private val sharedOptionalFeatures = mutableListOf<ConfigurationOption>()
    private val modelSeries = MutableLiveData<List<SeriesItem>>()
    private val availableModelItems = MutableLiveData<List<ModelItem>>().applyValue(emptyList())
    private val availableIterationItems = MutableLiveData<List<IterationItem>>().applyValue(emptyList())
    /**
     * Starts as an already-disposed instance, so disposing it in onCleared is harmless even if
     * nothing was ever assigned.
     */
    private var serialNumberChangedDisposable: Disposable = Disposables.disposed()
    private val currentVehicleConfiguration = MutableLiveData<CurrentVehicleConfiguration>()
    private val currentIterationLiveData = MutableLiveData<Iteration>()
    private val vehicleConfigTitle = MutableLiveData<VehicleConfigTitle>()
    private val infoState = MutableLiveData<Event<InfoState>>()
    private val finishButtonEnabled = MutableLiveData<Boolean>().applyValue(false)
    /**
     * Starts false, which keeps Finish enabled for any input in validateSerialNumber until the
     * protocol subscription in init reports serial support.
     */
    private val serialNumberSupported = MutableLiveData<Boolean>().applyValue(false)
    /**
     * Seeded with the vendor mapped from the vehicle model info passed in, or null when none was
     * supplied. It must be declared before vendorItems, whose initialiser reads its value to mark
     * the selected vendor.
     */
    private val currentVendorLiveData = MutableLiveData(
        vehicleModelInfo?.let { mapBundledVehicleCodeToVendorUseCase.mapVehicleModelInfoToVendor(it) }
    )
    private val vendorItems = MutableLiveData<Array<VendorItem>>()
        .applyValue(vendorList.toVendorItems())

    /**
     * Last serial typed by the installer. It takes precedence over the device-reported serial in
     * displaySerialNumber, and confirmConfiguration reassigns it after a successful configuration.
     */
    private var inputSerialNumber: String = ""
    /**
     * Serial reported by the device; it stays empty until deviceInformationObserver emits one.
     * confirmConfiguration compares against it to decide whether the serial changed.
     */
    private var oemSpecificSerialFromRvmn: String = ""

    /**
     * Option groups for the current vendor. Like sharedOptionalFeatures, they are cleared and
     * refilled on every vendor load.
     */
    private val optionGroups = mutableListOf<OptionGroup>()

    val validFileNameList = ConfigureRvmnUseCase.validFileNameList

    private var yetToInitialiseTitle = AtomicBoolean(true)

    /**
     * Built from the same vehicle model info as the starting title. It is declared before the init
     * block, which reads it through initialiseConfigurationTitle.
     */
    private val titleObject = TitleObject(vehicleModelInfo)

    override var shouldNotShowErrorMessage = true

    /**
     * Sets up the title first, then subscribes to three streams kept in compositeDisposable:
     * configuration errors, device information and protocol-supported features.
     */
    init {
        initialiseConfigurationTitle(vehicleModelInfo)
        // Only ConfigureRvmnException errors that carry a message id produce a user message; other
        // error states and exceptions without an id are dropped here.
        compositeDisposable.add(
            errorStateObserver
                .stateFilteredSkipCurrent()
                .subscribeIoObserveMain()
                .filter { it is ConfigureRvmnException }
                .map { it as ConfigureRvmnException }
                .subscribe { exception ->
                    exception.messageId?.let { messageId ->
                        display(message(messageId))
                    }
                }
        )

        // distinctUntilChanged skips repeated identical device information. A null OEM serial
        // leaves the stored serial and the display untouched.
        compositeDisposable.addAll(
            deviceInformationObserver.observeOnMainThread()
                .distinctUntilChanged()
                .subscribe { deviceInformation ->
                    deviceInformation.oemSpecificSerialNumber?.let {
                        oemSpecificSerialFromRvmn = it
                        // Refreshes the shown serial, but installer input still wins over the
                        // device value, as displaySerialNumber shows.
                        displaySerialNumber(inputSerialNumber, oemSpecificSerialFromRvmn)
                    }
                },
            optionalFeaturesObservableBleProtocol
                .subscribeOnMainThread()
                .subscribe { bleProtocolSupportedFeatures ->
                    Timber.v("RVM_SUPPORTED_FEATURES $bleProtocolSupportedFeatures")
                    // Records whether the protocol supports an OEM serial. When it does not,
                    // Finish is enabled at once because no serial is needed; when it does, the
                    // button keeps its current state until the installer types.
                    serialNumberSupported.value = bleProtocolSupportedFeatures.oemSerialNumber
                    if (!bleProtocolSupportedFeatures.oemSerialNumber) {
                        finishButtonEnabled.value = true
                    }
                }
        )
    }

    /**
     * Publishes the starting title only when model info exists; otherwise the title LiveData stays
     * empty until a selection is made.
     */
    private fun initialiseConfigurationTitle(vehicleModelInfo: VehicleModelInfo?) {
        if (vehicleModelInfo != null) {
            vehicleConfigTitle.value = titleObject.toVehicleTitle()
        }
    }

    /**
     * Re-derives the whole title from the model code through mapFromVehicleConfig. A supplied
     * non-bundled vendor then replaces the mapped one, since the code mapping only knows bundled
     * vendors.
     */
    private fun updateCurrentConfigTitle(vehicleModelInfo: VehicleModelInfo?, nonBundledVendor: Vendor? = null) {
        if (vehicleModelInfo != null) {
            titleObject.mapFromVehicleConfig(vehicleModelInfo)
            if (nonBundledVendor != null) {
                titleObject.vendor = nonBundledVendor
            }
            vehicleConfigTitle.value = titleObject.toVehicleTitle()
        }
    }

    /**
     * Calls super first so the base class disposes its own subscriptions, then disposes the serial
     * subscription.
     */
    override fun onCleared() {
        super.onCleared()
        serialNumberChangedDisposable.dispose()
    }

    /**
     * Stores the typed serial before validating, so triggerSerialNumberDisplay and later display
     * updates show the latest input.
     */
    fun updateSerialNumber(serial: String) {
        inputSerialNumber = serial
        validateSerialNumber(serial)
    }

    private fun validateSerialNumber(serialNumberText: String) {
        // Finish is enabled when the text has a non-blank character or the protocol does not
        // support serials. For example, "  " with support true disables it, while any text with
        // support false enables it.
        finishButtonEnabled.value = if (serialNumberText.isNotBlank() || serialNumberSupported.value == false) {
            true
        } else {
            false
        }
    }

    /**
     * Produces the serial to write. It is the typed text only when a model is chosen and serial
     * support is known to be true; otherwise it is null, which means no serial is written.
     */
    private fun getNewSerialNumber(
        vehicleConfiguration: CurrentVehicleConfiguration,
        serialNumberText: String
    ) = if (vehicleConfiguration.modelItem != null) {
        if (serialNumberSupported.value == true) {
            serialNumberText
        } else {
            null
        }
    } else {
        null
    }

    fun triggerSerialNumberDisplay() {
        displaySerialNumber(inputSerialNumber, oemSpecificSerialFromRvmn)
    }

    /**
     * Installer input has priority over the device serial. Example: input "" and device "ABC"
     * shows "ABC"; input "X1" shows "X1"; both blank maps to null, so the LiveData keeps whatever
     * it last held.
     */
    private fun displaySerialNumber(installerInputSerialNumber: String, serialNumberFromRvmn: String) {
        // show serialNumber from rvmn, this may be empty
        // until such time an installer has typed a serial number manually.
        // show new serial number
        if (installerInputSerialNumber.isNotBlank()) {
            installerInputSerialNumber
        } else {
            serialNumberFromRvmn.ifBlank { null }
        }?.let {
            serialNumber.value = it
        }
    }

    /**
     * Does nothing if no configuration has been built yet. The inputSerialNumber parameter shadows
     * the field of the same name, which is why the success path qualifies the field explicitly.
     */
    fun confirmConfiguration(
        inputSerialNumber: String
    ) {
        currentVehicleConfiguration.value?.let { vehicleConfiguration ->
            val modelOptions = aggregateOptionalFeatures(vehicleConfiguration)
            val supportsLongFormConfiguration = getDeviceDetailsUseCase.supportsLongFormConfiguration
            val newVehicleModelInfo = getNewVehicleModelInfo(
                vehicleConfiguration.modelItem,
                supportsLongFormConfiguration,
                modelOptions
            )
            // Null unless serials are supported and a model is set; see getNewSerialNumber.
            val newSerialNumber = getNewSerialNumber(vehicleConfiguration, inputSerialNumber)

            // model ids are compared as hex numbers
            val modelIdHasChanged = vehicleModelInfo?.id?.toIntOrNull(HEX_RADIX) !=
                newVehicleModelInfo.id.toIntOrNull(HEX_RADIX)

            // Compares only the selected options as lists, so order and each option's fields both
            // count. With no original model info, null never equals the new list, so options count
            // as changed.
            val oldOptions = vehicleModelInfo?.getOptions(isExtendedConfiguration)?.filter { it.selected }
            val newOptions = newVehicleModelInfo.getOptions(isExtendedConfiguration)
                .filter { it.selected }
            val hasOptionsChanged = oldOptions != newOptions
            Timber.d("Selected options for old vehicle = $oldOptions, new set is $newOptions")

            val vehicleConfigChanged = modelIdHasChanged || hasOptionsChanged
            // null never equals a String, and the device serial starts as "". So when serials are
            // unsupported this is true, and the options branch below runs; updateOptionsAndSerial
            // then skips the serial write because the value is null.
            val serialHasChanged = newSerialNumber != oemSpecificSerialFromRvmn
            Timber.d(
                "supports long form config: $supportsLongFormConfiguration, config changing? $vehicleConfigChanged" +
                    ", serial changed? $serialHasChanged"
            )
            // Runs in a coroutine because writeFullConfiguration suspends.
            launch {
                // The order of the cases matters. A model id change forces a full write, which
                // also carries the serial. Otherwise any option or serial change sends only those.
                // With nothing changed, true lets the flow go home without writing.
                val configured = when {
                    modelIdHasChanged ->
                        writeFullConfiguration(vehicleConfiguration, newSerialNumber, newVehicleModelInfo)
                    vehicleConfigChanged || serialHasChanged ->
                        updateOptionsAndSerial(newSerialNumber, serialHasChanged, newVehicleModelInfo)
                    else -> true
                }
                // Only on success is the confirmed serial kept and the home screen opened; a
                // failed write leaves the installer on this screen.
                if (configured) {
                    this@VehicleConfigurationViewModel.inputSerialNumber = inputSerialNumber
                    navigateTo(NavigationAction.HOME_SCREEN)
                }
            }
        }
    }

    /**
     * Long-form devices receive the features in the third constructor argument with the second
     * left empty; other devices get the reverse. A missing model item throws, so confirmation
     * requires a model to have been selected.
     */
    private fun getNewVehicleModelInfo(
        modelItem: ModelItem?,
        supportsLongFormConfiguration: Boolean,
        optionalFeatures: List<OptionalFeature>
    ) = if (modelItem != null) {
        if (supportsLongFormConfiguration) {
            VehicleModelInfo(
                modelItem.vehicleModel,
                emptyList(),
                optionalFeatures,
                isMininode = isConfiguringMiniNode
            )
        } else {
            VehicleModelInfo(
                modelItem.vehicleModel,
                optionalFeatures,
                emptyList(),
                isMininode = isConfiguringMiniNode
            )
        }
    } else {
        throw RvMasterException("We're trying to configure the vehicle without having picked a valid model?")
    }

    /**
     * Returns false without starting anything when no model code is available.
     * currentVendorLiveData must hold a vendor, or the !! throws. A null result from
     * startConfigurationProcess is treated as failure.
     */
    private suspend fun writeFullConfiguration(
        vehicleConfiguration: CurrentVehicleConfiguration,
        newSerialNumber: String?,
        newVehicleModelInfo: VehicleModelInfo
    ): Boolean {
        val configurationInformation = ConfigurationInformation(
            newSerialNumber,
            vehicleConfiguration.modelItem?.vehicleModel?.modelCodeInHex ?: return false,
            newVehicleModelInfo,
            vendor = currentVendorLiveData.value!!
        )

        Timber.d("starting the configuration process")
        return configureRvmnUseCase.startConfigurationProcess(
            configurationInformation,
            nonBundledConfigurationFiles
        ) ?: false
    }

    /**
     * The serial is written only when it changed and is non-null, and always before the
     * configuration is sent. The result is always true, so this path never blocks navigation home.
     */
    private fun updateOptionsAndSerial(
        newSerialNumber: String?,
        serialHasChanged: Boolean,
        newVehicleModelInfo: VehicleModelInfo
    ): Boolean {
        if (serialHasChanged) newSerialNumber?.let { configureRvmnUseCase.writeSerialNumber(it) }
        configureRvmnUseCase.sendVehicleConfiguration(newVehicleModelInfo)
        return true
    }

    fun modelSeries(): LiveData<List<SeriesItem>> = modelSeries

    fun availableModelItems(): LiveData<List<ModelItem>> = availableModelItems

    fun currentVehicleConfiguration(): LiveData<CurrentVehicleConfiguration> = currentVehicleConfiguration
    fun vehicleConfigTitle(): LiveData<VehicleConfigTitle> = vehicleConfigTitle

    fun serialNumber(): LiveData<String> = serialNumber

    fun infoState(): LiveData<Event<InfoState>> = infoState

    fun serialNumberSupported(): LiveData<Boolean> = serialNumberSupported

    fun finishButtonEnabled(): LiveData<Boolean> = finishButtonEnabled

    fun availableVendors(): LiveData<Array<VendorItem>> = vendorItems

    fun currentVendor(): LiveData<Vendor?> = currentVendorLiveData
    /**
     * The selected flag is computed against currentVendorLiveData at call time, so callers must
     * update the current vendor first to get the right item marked.
     */
    private fun Array<out Vendor>.toVendorItems(): Array<VendorItem> {
        return map {
            VendorItem(
                it.vendorNameResource,
                it == currentVendorLiveData.value,
                it
            )
        }.toTypedArray()
    }

    /**
     * Sets the vendor before rebuilding the items, so the new vendor is the one flagged as
     * selected, then moves on to series selection.
     */
    fun vendorSelected(vendor: Vendor) {
        currentVendorLiveData.value = vendor

        val vendorItemsList = (Vendor.getVendors().map {
            VendorItem(
                it.vendorNameResource,
                it == vendor,
                it
            )
        })

        Timber.d(vendorItemsList.toString())

        vendorItems.value = vendorList.toVendorItems()

        navigateTo(
            VehicleConfigurationNavigationAction.SeriesSelection(true)
        )
    }

    /**
     * Keeps the unzipped files so a later full write can use the external floorplan instead of
     * bundled files.
     */
    private fun updateConfigurationType(unzippedFile: List<UnzippedFile>) {
        nonBundledConfigurationFiles = unzippedFile
    }

    /**
     * Clears any external files first, so only a floorplan loaded after this choice is used.
     * Selection is by name resource: the two known resources have their own branches, and anything
     * else, such as the external floorplan item, opens the file manager.
     */
    fun onConfigTypeSelected(configMethodTypeItem: ConfigMethodTypeItem) {
        nonBundledConfigurationFiles = null
        when (configMethodTypeItem.nameResource) {
            R.string.config_update_existing_options -> {
                // The vendor comes from the cached configuration's vendor prefix, falling back to
                // mapping the cached metadata's model code; with neither, the node is treated as
                // unconfigured.
                fun cachedVendor(): Vendor? {
                    return vehicleConfig?.vendor?.let { Vendor.fromPrefix(it) }
                        ?: configMetadata?.let {
                            mapBundledVehicleCodeToVendorUseCase.mapVehicleCodeToVendor(
                                it.modelCodeInHex
                            )
                        }
                }

                val vendor = cachedVendor()

                if (vendor == null) {
                    Timber.d("node is not configured yet")
                    return
                }
                // Must be set before onVendorSelection, which throws when no vendor is present.
                currentVendorLiveData.value = vendor

                onVendorSelection() // triggers call to set currentVehicleConfiguration

                // Only set when onVendorSelection could rebuild the configuration from cached
                // data; otherwise no model is preselected and the flow waits for the installer.
                val modelItem = currentVehicleConfiguration.value?.modelItem
                if (modelItem != null) {
                    // Passing true makes modelSelected reuse the cached configuration instead of
                    // loading a bundled file by model code.
                    modelSelected(modelItem, usingInitialProvidedModel = true)
                }

                // Runs last so the title reflects the original model info, with the cached vendor
                // prefix overriding the code-mapped vendor when present.
                updateCurrentConfigTitle(vehicleModelInfo, vehicleConfig?.vendor?.let { Vendor.fromPrefix(it) })
            }
            R.string.config_new_system -> {
                navigateToVendorSelectionScreen()
            }
            else -> {
                navigateTo(VehicleConfigurationNavigationAction.OpenFileManager(true))
            }
        }
    }

    private fun navigateToVendorSelectionScreen() {
        navigateTo(VehicleConfigurationNavigationAction.VendorSelection(true))
    }

    /**
     * Both error calls throw IllegalStateException, so this requires a current vendor with series
     * information. It reloads the vendor's option data, publishes the sorted series, and may
     * rebuild the configuration from the cached model.
     */
    fun onVendorSelection() {
        val vendor = currentVendorLiveData.value ?: error("no vendor selected?!?!?!?!")
        val supportedSeriesInformation = loadModelSeriesUseCase.getModelSeriesInformation(vendor)
            ?: error("no vendor selected?!?!?!?!")
        // Replaces whatever earlier calls added to optionGroups and sharedOptionalFeatures.
        optionGroups.clear()
        // getOptionalFeatureItems reads optionGroups and sharedOptionalFeatures later, so they
        // must be refreshed here before any model selection.
        optionGroups.addAll(supportedSeriesInformation.optionGroups)
        val modelSeriesItems = mapModelSeriesToModelSeriesItems(
            supportedSeriesInformation.getModelSeries(isConfiguringMiniNode)
        )
        sharedOptionalFeatures.clear()
        sharedOptionalFeatures.addAll(supportedSeriesInformation.optionList)

        modelSeries.value = modelSeriesItems

        // Without cached metadata no configuration is prefilled, and only the vendor part of the
        // title is updated at the end.
        configMetadata?.let { metadata ->
            if (!mapBundledVehicleCodeToVendorUseCase.vehicleCodeIsInVendor(
                    metadata.modelCodeInHex,
                    currentVendorLiveData.value
                )
            ) {
                // The cached model belongs to another vendor, so only the title's vendor changes;
                // changeVendor also clears series, iteration and model when the vendor differs.
                vehicleConfigTitle.value = titleObject
                    .apply { currentVendorLiveData.value?.let { changeVendor(it) } }
                    .toVehicleTitle()

                yetToInitialiseTitle.set(false)
            } else {
                vehicleConfig?.let {
                    // Rebuilds the selected model and a placeholder series (index 0, no
                    // ModelSeries, no iterations) from the cached configuration and metadata code.
                    val modelItem = ModelItem(
                        it.modelName,
                        selected = true,
                        vehicleModel = VehicleModel(
                            it.modelSeries,
                            it.modelName,
                            metadata.modelCodeInHex
                        )
                    )
                    val seriesItem = SeriesItem(
                        0,
                        null,
                        emptyList(),
                        true,
                        it.modelSeries
                    )

                    val optionalFeatureItems = getOptionalFeatureItems(
                        vehicleConfig ?: throw ConfigurationException(
                            "Failed to create configuration for non-bundled floorplan"
                        ),
                        sharedOptionalFeatures.toList(),
                        optionGroups,
                        isUsingExtendedConfiguration
                    ).toMutableList()

                    // Bit indexes of every option the original vehicle had, selected or not; an
                    // empty list when no model info exists, which filters out every item below.
                    val optionsForVehicle = vehicleModelInfo?.getOptions(isExtendedConfiguration)?.map { it.bitIndex }
                        ?: listOf()

                    // Keeps only items the vehicle already knew. A grouped item needs all of its
                    // bits present. Example: the vehicle has bits [1, 3]; a single item on bit 3
                    // stays, while a group on bits 3 and 4 is dropped.
                    val bundledFloorPlanOptions =
                        optionalFeatureItems.filter {
                            when (it) {
                                is OptionalFeatureItem.GroupedOptionalFeatureItem -> optionsForVehicle.containsAll(
                                    it.optionFeatures.map { feature -> feature.optionalFeatureBit }
                                )
                                is OptionalFeatureItem.SingleOptionalFeatureItem ->
                                    optionsForVehicle.contains(it.optionalFeatureBit)
                            }
                        }.map {
                            // Copies each kept feature's selected state from the matching original
                            // option by bit index, mutating the items in place; a bit with no
                            // match keeps its default.
                            when (it) {
                                is OptionalFeatureItem.GroupedOptionalFeatureItem -> {
                                    it.optionFeatures.forEach { feature ->
                                        vehicleModelInfo?.getOptions(isExtendedConfiguration)
                                            ?.firstOrNull { option ->
                                                option.bitIndex == feature.optionalFeatureBit
                                            }
                                            ?.let { option -> feature.selected = option.selected }
                                    }
                                }
                                is OptionalFeatureItem.SingleOptionalFeatureItem -> {
                                    val selected = vehicleModelInfo?.getOptions(isExtendedConfiguration)?.let { options ->
                                        options.firstOrNull { option ->
                                            option.bitIndex == it.optionalFeatureBit
                                        }?.selected
                                    }
                                    if (selected != null) {
                                        it.selected = selected
                                    }
                                }
                            }
                            it
                        }
                    // Becomes the configuration later read by onConfigTypeSelected to preselect
                    // the model.
                    val initialConfiguration = CurrentVehicleConfiguration(
                        seriesItem,
                        modelItem,
                        bundledFloorPlanOptions
                    )
                    currentVehicleConfiguration.value = initialConfiguration
                }
            }
        }

        // Runs on every path, so the title vendor always follows the current vendor even when the
        // branch above already changed it.
        currentVendorLiveData.value?.let {
            titleObject.changeVendor(it)
            vehicleConfigTitle.value = titleObject.toVehicleTitle()
        }
    }

    /**
     * Applies a configuration loaded from an external JSON file. It reloads option data for the
     * file's vendor, builds model, series and iteration objects from the file, merges them into
     * the current configuration, updates the title, and then runs model selection.
     */
    private fun updateOptionsFromExternalConfig(
        vehicleConfiguration: VehicleConfiguration,
        modelCodeInHex: String,
        vendor: Vendor,
        iterations: List<Char>
    ) {
        // Reloaded here because the file's vendor may differ from whatever was loaded before;
        // option building below reads these lists.
        val supportedSeriesInformation = loadModelSeriesUseCase.getModelSeriesInformation(vendor)
        optionGroups.clear()
        optionGroups.addAll(supportedSeriesInformation.optionGroups)
        sharedOptionalFeatures.clear()
        sharedOptionalFeatures.addAll(supportedSeriesInformation.optionList)

        val vehicleModel = VehicleModel(
            vehicleConfiguration.modelSeries,
            vehicleConfiguration.modelName,
            modelCodeInHex
        )

        val modelItem = ModelItem(
            vehicleModel.modelName,
            selected = true,
            vehicleModel = vehicleModel
        )

        val seriesItem = SeriesItem(
            0,
            null,
            emptyList(),
            true,
            vehicleModel.modelSeries
        )

        // Each character of the file's iterations string becomes one iteration holding the single
        // model. Example: "AB" gives Iteration(0, "A") and Iteration(1, "B"); an empty list gives
        // no iterations.
        val iterationObjects = iterations.mapIndexed { index, char ->
            Iteration(index, char.toString(), arrayOf(vehicleModel))
        }
        val series = ModelSeries(
            vehicleModel.modelSeries,
            0,
            iterationObjects
        )

        val optionalFeatureItems = getOptionalFeatureItems(
            vehicleConfiguration,
            sharedOptionalFeatures.toList(),
            optionGroups,
            isUsingExtendedConfiguration
        ).toMutableList()

        // Options already chosen are kept only when both the series name and the model code string
        // match the file; any other case replaces them with items freshly built from the file.
        // With no current configuration, a new one is created without a model item.
        val vehicleConfig = currentVehicleConfiguration.value?.let { config ->
            if (config.series?.nameString == vehicleConfiguration.modelSeries) {
                if (config.modelItem?.vehicleModel?.modelCodeInHex == modelCodeInHex) {
                    config.copy(series = seriesItem, modelItem = modelItem, vendor = vendor)
                } else {
                    config.copy(
                        series = seriesItem,
                        modelItem = modelItem,
                        optionalFeatureItems = optionalFeatureItems,
                        vendor = vendor
                    )
                }
            } else {
                config.copy(
                    series = seriesItem,
                    modelItem = modelItem,
                    optionalFeatureItems = optionalFeatureItems,
                    vendor = vendor
                )
            }
        } ?: CurrentVehicleConfiguration(seriesItem, null, optionalFeatureItems, vendor = vendor)

        this.currentVehicleConfiguration.value = vehicleConfig

        // Replaces the whole title at once, skipping the reset rules of the change methods, since
        // the file supplies every level.
        titleObject.updateVehicleTitle(vendor, series, iterationObjects, vehicleModel)

        vehicleConfigTitle.value = titleObject.toVehicleTitle()

        // The private overload recomputes options and picks the next screen; because the current
        // model item is either null or has a different code, or already matches, the file's model
        // ends up as the current one.
        modelSelected(modelItem, vehicleConfiguration)
    }

    /**
     * Iterations are sorted by index for display. The current configuration is kept when the
     * series name is unchanged; otherwise it restarts with this series and no model, discarding
     * earlier options.
     */
    fun modelSeriesSelected(series: SeriesItem) {
        availableIterationItems.value = series.iterations.sortedWith(iterationComparator)
        currentVehicleConfiguration.value = currentVehicleConfiguration.value?.let {
            if (it.series?.nameString == series.nameString) {
                currentVehicleConfiguration.value
            } else {
                CurrentVehicleConfiguration(series, null)
            }
        } ?: CurrentVehicleConfiguration(series, null)
        // A lone unnamed iteration is chosen automatically, which goes straight to model
        // selection.
        if (shouldSkipIterationScreen(series.iterations)) {
            onIterationSelected(series.iterations.first().iteration)
        } else {
            navigateTo(VehicleConfigurationNavigationAction.IterationSelection(true))
        }
        // Requires the item to carry a ModelSeries; the !! throws for items built with a null
        // series.
        titleObject.changeSeries(series.series!!)
        vehicleConfigTitle.value = titleObject.toVehicleTitle()
    }

    // a single unnamed iteration needs no selection screen
    private fun shouldSkipIterationScreen(iterations: List<IterationItem>): Boolean {
        // Example: one iteration named "" or null skips the screen; one named "A", or two
        // iterations, shows it.
        return iterations.size == 1 && iterations.first().iteration.name.isNullOrEmpty()
    }

    /**
     * Iterations without models are dropped and a null iteration name becomes "". All items start
     * unselected, and series are sorted by index, so indexes 2, 0, 1 come out as 0, 1, 2.
     */
    private fun mapModelSeriesToModelSeriesItems(series: List<ModelSeries>): List<SeriesItem> {
        val comparator = compareBy<SeriesItem> { it.index }
        return series.map { modelSeries ->
            val index = modelSeries.index

            val iterationList = modelSeries.iterations
                .filterNot { it.models.isEmpty() }
                .map { iteration ->
                    val name = iteration.name ?: ""
                    val index = iteration.index
                    val models = iteration.models.map { model ->
                        ModelItem(model.modelName, false, model)
                    }
                    IterationItem(index, iteration, models, false, nameString = name)
                }
            SeriesItem(index, modelSeries, iterationList, false, modelSeries.name)
        }.sortedWith(comparator)
    }

    fun availableIterations(): LiveData<List<IterationItem>> = availableIterationItems

    /**
     * Publishes the iteration's models sorted by name and opens model selection. A model is
     * pre-marked when its code string equals the original vehicle's code exactly, so "0a" and "0A"
     * would not match here.
     */
    fun onIterationSelected(iteration: Iteration) {
        currentIterationLiveData.value = iteration
        val models = iteration.models
        val modelItems = models.map {
            val modelName = it.modelName
            val selected = it.modelCodeInHex == vehicleModelInfo?.model?.modelCodeInHex
            ModelItem(modelName, selected, it)
        }.sortedWith(modelItemComparator)

        availableModelItems.value = modelItems

        navigateTo(
            VehicleConfigurationNavigationAction.ModelSelection(true)
        )

        titleObject.changeIteration(iteration)
        vehicleConfigTitle.value = titleObject.toVehicleTitle()
    }

    /**
     * With usingInitialProvidedModel true, the cached configuration is used and a missing one
     * throws. Otherwise the vendor is mapped from the model code, its bundled JSON file is loaded
     * asynchronously, and failure to map, load or parse throws. Both paths end in the same option
     * rebuild and title update.
     */
    fun modelSelected(modelItem: ModelItem, usingInitialProvidedModel: Boolean = false) {
        viewModelScope.launch {
            if (usingInitialProvidedModel) {
                val vehicleConfig = vehicleConfig ?: throw ConfigurationException(
                    "Failed to create configuration"
                )
                modelSelected(modelItem, vehicleConfig)

                titleObject.changeModel(modelItem.vehicleModel)
                vehicleConfigTitle.value = titleObject.toVehicleTitle()
                return@launch
            }

            val vendor = mapBundledVehicleCodeToVendorUseCase
                .mapVehicleCodeToVendor(
                    modelItem.vehicleModel.modelCodeInHex
                ) ?: error("Null vendor for vehicle code!")

            // The file name combines the vendor prefix with the model code; makeConfigJsonFileName
            // decides its exact form.
            val configFileName = makeConfigJsonFileName(
                vendor.prefix,
                modelItem.vehicleModel.modelCodeInHex
            )
            val vehicleConfig =
                VehicleConfiguration.newInstance(
                    rawFileLoader.getFileByFileNameAsync(
                        configFileName
                    ).await()
                ) ?: throw ConfigurationException("Failed to create configuration")
            modelSelected(modelItem, vehicleConfig)

            titleObject.changeModel(modelItem.vehicleModel)
            vehicleConfigTitle.value = titleObject.toVehicleTitle()
        }
    }

    /**
     * setOptionsForModel must run first, since it decides from the still-current model code
     * whether to keep the existing option selections. If no configuration exists, nothing is
     * updated and no navigation happens.
     */
    private fun modelSelected(modelItem: ModelItem, vehicleConfiguration: VehicleConfiguration) {
        setOptionsForModel(vehicleConfiguration, modelItem.vehicleModel.modelCodeInHex)
        currentVehicleConfiguration.value?.let {
            val existingModelItem = it.modelItem
            val existingModelCode = existingModelItem?.vehicleModel?.modelCodeInHex
            // Keeps the existing item when the code string is unchanged, preserving its state;
            // otherwise the new item replaces it.
            val newModelItem = if (existingModelCode == modelItem.vehicleModel.modelCodeInHex) {
                it.modelItem
            } else {
                modelItem
            }
            Timber.d("The selected model is $newModelItem")
            currentVehicleConfiguration.value = it.copy(
                modelItem = newModelItem
            )
            // Skips the extras screen and goes to confirmation when no option is showable.
            if (hasValidOptionalFeatures()) {
                navigateTo(VehicleConfigurationNavigationAction.OptionalExtrasSelection)
            } else {
                navigateTo(VehicleConfigurationNavigationAction.ConfigurationConfirmation(true))
            }
        }
    }

    /**
     * True only when at least one single item has a non-blank name or at least one group has any
     * features; an empty list or no configuration gives false.
     */
    private fun hasValidOptionalFeatures(): Boolean {
        return currentVehicleConfiguration.value?.let { vehicleConfiguration ->
            vehicleConfiguration.optionalFeatureItems.isNotEmpty() &&
                vehicleConfiguration.optionalFeatureItems.any {
                    when (it) {
                        is OptionalFeatureItem.SingleOptionalFeatureItem -> it.nameString.isNotBlank()
                        is OptionalFeatureItem.GroupedOptionalFeatureItem -> it.optionFeatures.any()
                    }
                }
        } ?: false
    }

    /**
     * Deduplicates by feature bit for single items and by id for groups. distinctBy keeps the
     * first occurrence, so the sort applied before this call decides which duplicate survives.
     */
    private fun distinctByOptionalFeatureBit(it: List<OptionalFeatureItem>): List<OptionalFeatureItem> {
        return it.distinctBy { optionalFeatureItem ->
            when (optionalFeatureItem) {
                is OptionalFeatureItem.SingleOptionalFeatureItem -> {
                    optionalFeatureItem.optionalFeatureBit
                }
                is OptionalFeatureItem.GroupedOptionalFeatureItem -> {
                    optionalFeatureItem.id
                }
            }
        }
    }

    /**
     * Sorts by option name before deduplicating, then refreshes the title and replaces the option
     * list in the current configuration. It does nothing when no configuration exists.
     */
    private fun updateCurrentVehicleOptionalExtras(optionalExtras: List<OptionalFeatureItem>) {
        currentVehicleConfiguration.value?.let { vehicleConfiguration: CurrentVehicleConfiguration ->
            val sortedAndDistinctFeatures = distinctByOptionalFeatureBit(
                optionalExtras.sortedWith(optionalExtrasComparator)
            )
            vehicleConfigTitle.value = titleObject.toVehicleTitle()
            currentVehicleConfiguration.value = vehicleConfiguration.copy(
                optionalFeatureItems = sortedAndDistinctFeatures
            )
        }
    }

    /**
     * Flattens groups first, then single items, into bit and selected pairs sorted by bit.
     * Example: a group with bit 4 selected and bit 5 not, plus single bit 2 selected, gives [(2,
     * true), (4, true), (5, false)].
     */
    private fun aggregateOptionalFeatures(it: CurrentVehicleConfiguration): List<OptionalFeature> {
        val optionalFeatures = mutableListOf<OptionalFeatureItem.SingleOptionalFeatureItem>()
        it.optionalFeatureItems.asSequence()
            .filter { optionalFeatureItem -> optionalFeatureItem is OptionalFeatureItem.GroupedOptionalFeatureItem }
            .map { optionalFeatureItem -> optionalFeatureItem as OptionalFeatureItem.GroupedOptionalFeatureItem }
            .forEach { optionalFeatureItem ->
                optionalFeatures.addAll(optionalFeatureItem.optionFeatures)
            }
        optionalFeatures.addAll(
            it.optionalFeatureItems
                .asSequence()
                .filter { optionalFeatureItem -> optionalFeatureItem is OptionalFeatureItem.SingleOptionalFeatureItem }
                .map { optionalFeatureItem -> optionalFeatureItem as OptionalFeatureItem.SingleOptionalFeatureItem }
                .toList()
        )
        return optionalFeatures
            .map { optionalFeatureItem ->
                OptionalFeature(
                    optionalFeatureItem.optionalFeatureBit,
                    optionalFeatureItem.selected
                )
            }
            .sortedWith(optionalFeatureComparator)
    }

    /**
     * Starts from option items freshly built for the model. Within the same series, the current
     * selections are kept when the code is unchanged or equal as a hex number; any other case uses
     * the fresh items. Items with blank option names are dropped before publishing.
     */
    private fun setOptionsForModel(vehicleConfiguration: VehicleConfiguration, modelCodeInHex: String) {
        var optionalFeatureItems = getOptionalFeatureItems(
            vehicleConfiguration,
            sharedOptionalFeatures.toList(),
            optionGroups,
            isUsingExtendedConfiguration
        ).toMutableList()
        currentVehicleConfiguration.value?.let {
            val currentModelCode = it.modelItem?.vehicleModel?.modelCodeInHex
            if (it.series?.nameString == vehicleConfiguration.modelSeries) {
                if (currentModelCode != modelCodeInHex) {
                    // Codes that differ as strings but match as hex, e.g. "0a" and "A" (both 10),
                    // keep the current selections. The right side is parsed only when the strings
                    // differ, and a non-hex code then never matches.
                    val newModelCode = modelCodeInHex.toIntOrNull(HEX_RADIX)
                    if (
                        newModelCode != null &&
                        currentModelCode?.toIntOrNull(HEX_RADIX) == newModelCode
                    ) {
                        optionalFeatureItems = it.optionalFeatureItems.toMutableList()
                    }
                } else {
                    optionalFeatureItems = it.optionalFeatureItems.toMutableList()
                }
            }
        }
        // single select groups always have one option selected
        optionalFeatureItems.filterIsInstance<OptionalFeatureItem.GroupedOptionalFeatureItem>()
            .filter { optionalFeatureItem: OptionalFeatureItem.GroupedOptionalFeatureItem -> optionalFeatureItem.isSingleSelectGroup() }
            .forEach { singleOptionalFeatureGroup ->
                (singleOptionalFeatureGroup.optionFeatures as MutableList).apply {
                    // Sorting by the selected flag puts unselected features first, because false
                    // orders before true. Example: [A selected, B, C] becomes [B, C, A]. The lists
                    // are changed in place, so they must support modification, and kept items
                    // shared with the current configuration change too.
                    if (size > 1) {
                        sortWith(optionFeatureSortComparator)
                    }
                    // Only a group with no selection gets its first feature selected; an existing
                    // selection is left as is.
                    if (none { it.selected }) {
                        firstOrNull()?.let {
                            it.selected = true
                        }
                    }
                }
            }
        (optionalFeatureItems.filter { item -> item.optionName.isNotBlank() }).let {
            updateCurrentVehicleOptionalExtras(it)
        }
    }

    /**
     * Replaces each single item with the incoming one that has the same bit; groups and unmatched
     * items stay. Incoming items whose bit is not already present are ignored. The result is
     * sorted by name and deduplicated.
     */
    fun updateOptionalExtras(optionalExtras: List<OptionalFeatureItem.SingleOptionalFeatureItem>) {
        currentVehicleConfiguration.value?.let { vehicleConfiguration: CurrentVehicleConfiguration ->
            val sortedAndDistinctFeatures = distinctByOptionalFeatureBit(
                vehicleConfiguration.optionalFeatureItems.map {
                    when (it) {
                        is OptionalFeatureItem.GroupedOptionalFeatureItem -> {
                            it
                        }
                        is OptionalFeatureItem.SingleOptionalFeatureItem -> {
                            optionalExtras.find { feature ->
                                feature.optionalFeatureBit == it.optionalFeatureBit
                            } ?: it
                        }
                    }
                }.sortedWith(optionalExtrasComparator)
            )
            currentVehicleConfiguration.value = vehicleConfiguration.copy(
                optionalFeatureItems = sortedAndDistinctFeatures
            )
        }
    }

    /**
     * Swaps in the group with the matching id, leaving everything else, then sorts by name and
     * deduplicates; an id not present changes nothing.
     */
    fun updateOptionalExtras(optionalExtra: OptionalFeatureItem.GroupedOptionalFeatureItem) {
        currentVehicleConfiguration.value?.let { vehicleConfiguration ->
            val sortedExtras = vehicleConfiguration.optionalFeatureItems.map {
                when (it) {
                    is OptionalFeatureItem.GroupedOptionalFeatureItem -> {
                        if (it.id == optionalExtra.id) optionalExtra else it
                    }
                    is OptionalFeatureItem.SingleOptionalFeatureItem -> {
                        it
                    }
                }
            }.sortedWith(optionalExtrasComparator)
            val sortedAndDistinctFeatures = distinctByOptionalFeatureBit(sortedExtras)
            currentVehicleConfiguration.value =
                vehicleConfiguration.copy(optionalFeatureItems = sortedAndDistinctFeatures)
        }
    }

    fun onInfoIconSelectedForGroup() {
        // Wrapped in Event so observers can tell a new emission from a redelivered one. The same
        // information is shown whatever group was tapped.
        infoState.value = Event(getInfoForGroup())
    }

    private fun getInfoForGroup(): InfoState {
        return InfoState.Info(
            R.string.sky_bunk_installation_title,
            R.string.sky_bunk_installation_instructions
        )
    }

    fun onNavigateToHome() {
        // Clears the device before setting it up again, so setup starts from an empty state.
        deviceSetter.clear()
        deviceSetter.setupDevice()
    }

    fun navigateToFinalConfirmationScreen() {
        navigateTo(VehicleConfigurationNavigationAction.ConfigurationConfirmation(false))
    }

    fun navigateBack() {
        navigateTo(VehicleConfigurationNavigationAction.Back)
    }

    /**
     * Initialised after the init block, so only methods called after construction can use it.
     */
    private val iterationComparator = compareBy<IterationItem> { it.index }

    /**
     * The first two methods are always listed. Updating existing options is enabled only when
     * model info was provided, and the external floorplan entry is added only when that feature is
     * enabled.
     */
    fun buildConfigMethodTypeDataSource(): List<ConfigMethodTypeItem> {
        return arrayListOf(
            ConfigMethodTypeItem(
                nameResource = R.string.config_new_system,
                selected = false
            ),
            ConfigMethodTypeItem(
                nameResource = R.string.config_update_existing_options,
                selected = false,
                isEnabled = vehicleModelInfo != null
            )
        ).apply {
            if (enabledFeatures.isNonBundledFloorPlanSupported) {
                add(
                    ConfigMethodTypeItem(
                        nameResource = R.string.config_load_external_floorplan,
                        selected = false
                    )
                )
            }
        }
    }

    /**
     * Stores the files first, so a later full write uses them. The bytes are decoded as UTF-8
     * twice: once to read the iterations string and once to build the configuration. A missing
     * iterations member gives an empty list.
     */
    fun updateVehicleConfigFromJson(
        jsonArray: ByteArray,
        fileName: String,
        unzippedFiles: List<UnzippedFile>
    ) {
        // step 1: store the non-bundled configuration files
        updateConfigurationType(unzippedFiles)

        val modelCode = getModelCodeInHexFromFileName(fileName)
        // step 2: load json file
        val listIterationsJson: JsonElement? =
            JsonParser.parseString(String(jsonArray, Charsets.UTF_8)).asJsonObject["iterations"]
        // asString treats the member as a JSON string, and each character becomes one iteration
        // name in updateOptionsFromExternalConfig.
        val listIterations = listIterationsJson?.asString?.toList() ?: emptyList()
        // step 3: convert it to vehicleConfig object
        // step 4: from vehiclConfig object, extract out the vendor
        val vehicleConfig = VehicleConfiguration.newInstance(String(jsonArray, Charsets.UTF_8))
            ?: throw ConfigurationException("Failed to create configuration")
        // Only a vendor known by prefix is accepted; checkNotNull throws IllegalStateException
        // otherwise, before any state besides the stored files changes.
        val vendor = Vendor.fromPrefix(vehicleConfig.vendor)
        checkNotNull(vendor) { "Vendor should not be null" }
        // step 5: update current vendor
        currentVendorLiveData.value = vendor
        // step 6: call update from external config
        updateOptionsFromExternalConfig(
            vehicleConfig,
            modelCode,
            vendor,
            listIterations
        )
    }

    /**
     * Takes the text between "_0x" and ".json". Example: "plan_0x1F.json" gives "1F". Without
     * "_0x" the whole name is kept, so "plan.json" gives "plan".
     */
    private fun getModelCodeInHexFromFileName(fileName: String) =
        fileName
            .substringAfter("_0x")
            .substringBefore(".json")

    companion object {
        const val HEX_RADIX = 16
    }

    /**
     * Mutable title state. Each change method clears the levels below the one it changes, and
     * toVehicleTitle turns the current state into display text. As an inner class it uses the
     * outer view model's string loader and mapping use cases.
     */
    inner class TitleObject(
        var vendor: Vendor?,
        var series: ModelSeries?,
        var iteration: List<Iteration>?,
        var model: VehicleModel?
    ) {

        /**
         * Iteration chosen through changeIteration; changeModel later collapses the iteration list
         * to it.
         */
        @SuppressWarnings("TopLevelPropertyNaming")
        private var pendingIteration: Iteration? = null

        /**
         * Builds the starting state from optional model info; with null info every level starts
         * null.
         */
        constructor(vehicleModelInfo: VehicleModelInfo?) : this(
            vendor = initialVendor(vehicleModelInfo),
            series = initialSeries(vehicleModelInfo),
            iteration = initialIterations(vehicleModelInfo),
            model = vehicleModelInfo?.model
        )

        /**
         * Runs toVehicleTitle during construction, so the outer string loader must already be
         * usable at that point.
         */
        init {
            Timber.d(toVehicleTitle().text)
        }

        /**
         * Choosing a different vendor invalidates series, iteration and model; choosing the same
         * vendor keeps them.
         */
        fun changeVendor(vendor: Vendor) {
            if (this.vendor != vendor) {
                series = null
                iteration = null
                model = null
                this.vendor = vendor
            }
            Timber.d(toVehicleTitle().text)
        }

        /**
         * A different series clears iteration and model; the same series changes nothing.
         */
        fun changeSeries(series: ModelSeries) {
            if (this.series != series) {
                iteration = null
                model = null
                this.series = series
            }
            Timber.d(toVehicleTitle().text)
        }

        /**
         * When the list is null or lacks the iteration, it becomes that one iteration, the model
         * is cleared and it is remembered as pending. When the list already contains it, such as a
         * mapped list [A, B] with A chosen, nothing changes.
         */
        fun changeIteration(iteration: Iteration) {
            when {
                this.iteration?.none { it == iteration } == true -> {
                    model = null
                    this.iteration = listOf(iteration)
                    pendingIteration = iteration
                }
                this.iteration == null -> {
                    model = null
                    this.iteration = listOf(iteration)
                    pendingIteration = iteration
                }
            }
            Timber.d(toVehicleTitle().text)
        }

        /**
         * A new model collapses the iteration list to the pending iteration when one exists; the
         * same model changes nothing.
         */
        fun changeModel(model: VehicleModel) {
            if (this.model != model) {
                this.model = model
                pendingIteration?.let { this.iteration = listOf(it) }
            }
            Timber.d(toVehicleTitle().text)
        }

        /**
         * Joins usable iteration names with "/". Example: ["A", "B"] builds "/A/B", and the
         * leading slash is removed to give "A/B". A null or empty list gives "".
         */
        fun toVehicleTitle(): VehicleConfigTitle {
            return VehicleConfigTitle(
                vendorName = vendor?.vendorNameResource?.let { stringLoader.loadStringById(it) },
                seriesName = series?.name,
                iterations = iteration?.map { it.name }?.filter { it.isUsable() }.let { iterationStringList ->
                    var stringBuilder = StringBuilder()

                    if (iterationStringList != null) {
                        for (element in iterationStringList) {
                            stringBuilder.append("/").append(element)
                        }
                    }
                    val stitchedList = stringBuilder
                        .toString()
                    if (stitchedList.startsWith("/")) {
                        stitchedList.replaceFirst("/", "")
                    } else stitchedList
                },
                modelName = model?.modelName
            )
        }

        /**
         * Overwrites all four levels from the model code, bypassing the reset rules. When no
         * series is mapped, a series named after the model with index 0 and no iterations is used.
         */
        fun mapFromVehicleConfig(vehicleModelInfo: VehicleModelInfo) {
            val model = vehicleModelInfo.model
            val vehicleCodeInHex = model.modelCodeInHex

            // vendor
            vendor = mapBundledVehicleCodeToVendorUseCase.mapVehicleCodeToVendor(vehicleCodeInHex)
            // series
            series = mapVehicleCodeToSeriesUseCase.mapVehicleCodeToSeries(vehicleCodeInHex)
                ?: ModelSeries(model.modelSeries, 0, emptyList())
            // iteration
            iteration =
                mapVehicleCodeToIterationsUseCase.mapVehicleCodeToIterationsList(vehicleCodeInHex)
            // model
            this.model = model
        }

        /**
         * Sets all four levels directly with no clearing; callers supply a consistent set.
         */
        fun updateVehicleTitle(
            vendor: Vendor?,
            series: ModelSeries?,
            iteration: List<Iteration>?,
            model: VehicleModel?
        ) {
            this.vendor = vendor
            this.series = series
            this.iteration = iteration
            this.model = model
        }
    }

    /**
     * A vendor prefix in the model info wins; otherwise the vendor is mapped from the model code.
     * Either may give null.
     */
    private fun initialVendor(vehicleModelInfo: VehicleModelInfo?): Vendor? {
        val providedVendor = vehicleModelInfo
            ?.vendor
            ?.let { Vendor.fromPrefix(it) }

        return providedVendor
            ?: vehicleModelInfo?.model
                ?.modelCodeInHex
                ?.let { mapBundledVehicleCodeToVendorUseCase.mapVehicleCodeToVendor(it) }
    }

    /**
     * The mapped series for the model code, or a placeholder with index 0 and no iterations; null
     * only when there is no model info.
     */
    private fun initialSeries(vehicleModelInfo: VehicleModelInfo?): ModelSeries? {
        return vehicleModelInfo?.model?.let { model ->
            mapVehicleCodeToSeriesUseCase.mapVehicleCodeToSeries(
                model.modelCodeInHex
            ) ?: ModelSeries(
                model.modelSeries,
                0,
                emptyList()
            )
        }
    }

    /**
     * Iterations mapped from the model code; the list may be null, which toVehicleTitle shows as
     * an empty iteration text.
     */
    private fun initialIterations(vehicleModelInfo: VehicleModelInfo?): List<Iteration>? {
        return vehicleModelInfo?.model?.let { model ->
            mapVehicleCodeToIterationsUseCase.mapVehicleCodeToIterationsList(
                model.modelCodeInHex
            )
        }
    }
}

/**
 * Orders aggregated features by bit index, so lists compared in confirmConfiguration line up.
 */
private val optionalFeatureComparator = compareBy(OptionalFeature::bitIndex)

/**
 * Boolean order puts unselected features before selected ones.
 */
private val optionFeatureSortComparator = compareBy<OptionalFeatureItem.SingleOptionalFeatureItem>
{
    it.selected
}
/**
 * Orders option items by option name before deduplication.
 */
private val optionalExtrasComparator = compareBy<OptionalFeatureItem> { it.optionName }
/**
 * Orders model items by display name for the model selection list.
 */
private val modelItemComparator = compareBy<ModelItem> { it.nameString }
