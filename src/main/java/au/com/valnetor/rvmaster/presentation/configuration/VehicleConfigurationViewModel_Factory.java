/*
 * Builds VehicleConfigurationViewModel instances for Dagger from sixteen dependencies. The
 * constructor and the static create method store one Provider per dependency without resolving any
 * of them. get asks every provider for its value in the fixed constructor order and hands the
 * results to newInstance, which calls the view model constructor. newInstance is static and takes
 * ready values, so it can build the view model without any providers. No state is shared between
 * calls apart from the stored providers.
 */
package au.com.valnetor.rvmaster.presentation.configuration;

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.domain.configuration.ConfigureRvmnUseCase;
import au.com.valnetor.rvmaster.domain.configuration.LoadModelSeriesUseCase;
import au.com.valnetor.rvmaster.domain.configuration.MapBundledVehicleCodeToVendorUseCase;
import au.com.valnetor.rvmaster.domain.configuration.MapVehicleCodeToIterationsUseCase;
import au.com.valnetor.rvmaster.domain.configuration.MapVehicleCodeToSeriesUseCase;
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo;
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation;
import au.com.valnetor.rvmaster.domain.devicesettings.DeviceSetter;
import au.com.valnetor.rvmaster.domain.file.RawFileLoader;
import au.com.valnetor.rvmaster.domain.file.StringLoader;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.domain.node.UpdateExtendedConfigUseCase;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, whose get method is how the object graph obtains this view
 * model. The class holds no mutable state, since every field is final and set once in the
 * constructor.
 */
public final class VehicleConfigurationViewModel_Factory implements Factory<VehicleConfigurationViewModel> {
  /**
   * Each field below is a Provider rather than the dependency itself, so nothing is looked up
   * until get runs, and every later get call asks the providers again.
   */
  private final Provider<ConfigureRvmnUseCase> configureRvmnUseCaseProvider;

  private final Provider<ErrorStateObserver> errorStateObserverProvider;

  private final Provider<VehicleModelInfo> vehicleModelInfoProvider;

  /**
   * The provider yields an RxJava Observable, so the view model receives the stream of
   * BleProtocolSupportedFeatures values rather than a single snapshot; this class never subscribes
   * to it.
   */
  private final Provider<Observable<BleProtocolSupportedFeatures>> optionalFeaturesObservableBleProtocolProvider;

  /**
   * Same shape as the field above: the Observable of DeviceInformation is passed on unsubscribed.
   */
  private final Provider<Observable<DeviceInformation>> deviceInformationObserverProvider;

  private final Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

  private final Provider<RawFileLoader> rawFileLoaderProvider;

  private final Provider<StringLoader> stringLoaderProvider;

  private final Provider<LoadModelSeriesUseCase> loadModelSeriesUseCaseProvider;

  private final Provider<MapBundledVehicleCodeToVendorUseCase> mapBundledVehicleCodeToVendorUseCaseProvider;

  private final Provider<MapVehicleCodeToIterationsUseCase> mapVehicleCodeToIterationsUseCaseProvider;

  private final Provider<MapVehicleCodeToSeriesUseCase> mapVehicleCodeToSeriesUseCaseProvider;

  private final Provider<UpdateExtendedConfigUseCase> updateExtendedConfigUseCaseProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  private final Provider<DeviceSetter> deviceSetterProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  /**
   * Only assigns fields and makes no Provider.get call, so a dependency that cannot be supplied
   * shows up at the first get call rather than here. No null check is made on the arguments.
   */
  public VehicleConfigurationViewModel_Factory(
      Provider<ConfigureRvmnUseCase> configureRvmnUseCaseProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<VehicleModelInfo> vehicleModelInfoProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> optionalFeaturesObservableBleProtocolProvider,
      Provider<Observable<DeviceInformation>> deviceInformationObserverProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<RawFileLoader> rawFileLoaderProvider,
      Provider<StringLoader> stringLoaderProvider,
      Provider<LoadModelSeriesUseCase> loadModelSeriesUseCaseProvider,
      Provider<MapBundledVehicleCodeToVendorUseCase> mapBundledVehicleCodeToVendorUseCaseProvider,
      Provider<MapVehicleCodeToIterationsUseCase> mapVehicleCodeToIterationsUseCaseProvider,
      Provider<MapVehicleCodeToSeriesUseCase> mapVehicleCodeToSeriesUseCaseProvider,
      Provider<UpdateExtendedConfigUseCase> updateExtendedConfigUseCaseProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<DeviceSetter> deviceSetterProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    this.configureRvmnUseCaseProvider = configureRvmnUseCaseProvider;
    this.errorStateObserverProvider = errorStateObserverProvider;
    this.vehicleModelInfoProvider = vehicleModelInfoProvider;
    this.optionalFeaturesObservableBleProtocolProvider = optionalFeaturesObservableBleProtocolProvider;
    this.deviceInformationObserverProvider = deviceInformationObserverProvider;
    this.getDeviceDetailsUseCaseProvider = getDeviceDetailsUseCaseProvider;
    this.rawFileLoaderProvider = rawFileLoaderProvider;
    this.stringLoaderProvider = stringLoaderProvider;
    this.loadModelSeriesUseCaseProvider = loadModelSeriesUseCaseProvider;
    this.mapBundledVehicleCodeToVendorUseCaseProvider = mapBundledVehicleCodeToVendorUseCaseProvider;
    this.mapVehicleCodeToIterationsUseCaseProvider = mapVehicleCodeToIterationsUseCaseProvider;
    this.mapVehicleCodeToSeriesUseCaseProvider = mapVehicleCodeToSeriesUseCaseProvider;
    this.updateExtendedConfigUseCaseProvider = updateExtendedConfigUseCaseProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
    this.deviceSetterProvider = deviceSetterProvider;
    this.appStateStoreProvider = appStateStoreProvider;
  }

  @Override
  public VehicleConfigurationViewModel get() {
    // Resolves the sixteen providers left to right, the order in which Java evaluates arguments,
    // so a provider that throws stops the later ones from being asked and no view model is made.
    // Every call reaches the new expression in newInstance, so each call returns a distinct view
    // model; whether the dependencies inside it are shared between calls depends on what each
    // provider returns.
    return newInstance(configureRvmnUseCaseProvider.get(), errorStateObserverProvider.get(), vehicleModelInfoProvider.get(), optionalFeaturesObservableBleProtocolProvider.get(), deviceInformationObserverProvider.get(), getDeviceDetailsUseCaseProvider.get(), rawFileLoaderProvider.get(), stringLoaderProvider.get(), loadModelSeriesUseCaseProvider.get(), mapBundledVehicleCodeToVendorUseCaseProvider.get(), mapVehicleCodeToIterationsUseCaseProvider.get(), mapVehicleCodeToSeriesUseCaseProvider.get(), updateExtendedConfigUseCaseProvider.get(), enabledFeaturesProvider.get(), deviceSetterProvider.get(), appStateStoreProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same sixteen providers in
   * the same order.
   */
  public static VehicleConfigurationViewModel_Factory create(
      Provider<ConfigureRvmnUseCase> configureRvmnUseCaseProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<VehicleModelInfo> vehicleModelInfoProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> optionalFeaturesObservableBleProtocolProvider,
      Provider<Observable<DeviceInformation>> deviceInformationObserverProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<RawFileLoader> rawFileLoaderProvider,
      Provider<StringLoader> stringLoaderProvider,
      Provider<LoadModelSeriesUseCase> loadModelSeriesUseCaseProvider,
      Provider<MapBundledVehicleCodeToVendorUseCase> mapBundledVehicleCodeToVendorUseCaseProvider,
      Provider<MapVehicleCodeToIterationsUseCase> mapVehicleCodeToIterationsUseCaseProvider,
      Provider<MapVehicleCodeToSeriesUseCase> mapVehicleCodeToSeriesUseCaseProvider,
      Provider<UpdateExtendedConfigUseCase> updateExtendedConfigUseCaseProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<DeviceSetter> deviceSetterProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    return new VehicleConfigurationViewModel_Factory(configureRvmnUseCaseProvider, errorStateObserverProvider, vehicleModelInfoProvider, optionalFeaturesObservableBleProtocolProvider, deviceInformationObserverProvider, getDeviceDetailsUseCaseProvider, rawFileLoaderProvider, stringLoaderProvider, loadModelSeriesUseCaseProvider, mapBundledVehicleCodeToVendorUseCaseProvider, mapVehicleCodeToIterationsUseCaseProvider, mapVehicleCodeToSeriesUseCaseProvider, updateExtendedConfigUseCaseProvider, enabledFeaturesProvider, deviceSetterProvider, appStateStoreProvider);
  }

  /**
   * Builds the view model directly from resolved values, for callers that already hold them, such
   * as get above. The parameter order must match the VehicleConfigurationViewModel constructor.
   * Every parameter type here differs, including the two Observable types, which differ only in
   * their type argument, so a swapped pair fails to compile rather than wiring the wrong value.
   */
  public static VehicleConfigurationViewModel newInstance(ConfigureRvmnUseCase configureRvmnUseCase,
      ErrorStateObserver errorStateObserver, VehicleModelInfo vehicleModelInfo,
      Observable<BleProtocolSupportedFeatures> optionalFeaturesObservableBleProtocol,
      Observable<DeviceInformation> deviceInformationObserver,
      GetDeviceDetailsUseCase getDeviceDetailsUseCase, RawFileLoader rawFileLoader,
      StringLoader stringLoader, LoadModelSeriesUseCase loadModelSeriesUseCase,
      MapBundledVehicleCodeToVendorUseCase mapBundledVehicleCodeToVendorUseCase,
      MapVehicleCodeToIterationsUseCase mapVehicleCodeToIterationsUseCase,
      MapVehicleCodeToSeriesUseCase mapVehicleCodeToSeriesUseCase,
      UpdateExtendedConfigUseCase updateExtendedConfigUseCase, EnabledFeatures enabledFeatures,
      DeviceSetter deviceSetter, AppStateStore appStateStore) {
    // Values go through unchanged, so a null from any provider reaches the constructor as null.
    return new VehicleConfigurationViewModel(configureRvmnUseCase, errorStateObserver, vehicleModelInfo, optionalFeaturesObservableBleProtocol, deviceInformationObserver, getDeviceDetailsUseCase, rawFileLoader, stringLoader, loadModelSeriesUseCase, mapBundledVehicleCodeToVendorUseCase, mapVehicleCodeToIterationsUseCase, mapVehicleCodeToSeriesUseCase, updateExtendedConfigUseCase, enabledFeatures, deviceSetter, appStateStore);
  }
}
