package au.com.valnetor.rvmaster.application.injection.component;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeConfigModelsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeConfigOptionalExtrasFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeEnergyFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeFansFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeSensorFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeVehicleConfigurationConfirmationFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeVehicleConfigurationFragment;
import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase;
import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.generator.GeneratorUseCase;
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenUseCase;
import au.com.valnetor.rvmaster.domain.output.motors.OperateMotorUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.fans.SwitchFanUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.fans.SwitchFanUseCase_Factory;
import au.com.valnetor.rvmaster.domain.solar.GoPowerEnabledUseCase;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveViewModel;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigModelsFragment;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigModelsFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigOptionalExtrasFragment;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigOptionalExtrasFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationConfirmationFragment;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationConfirmationFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationFragment;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationViewModel;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.energy.EnergyViewModel;
import au.com.valnetor.rvmaster.presentation.fans.FansFragment;
import au.com.valnetor.rvmaster.presentation.fans.FansFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.fans.FansViewModelFactory;
import au.com.valnetor.rvmaster.presentation.fans.FansViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.motors.VentsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.sensors.PropaneSensorDelegateImpl;
import au.com.valnetor.rvmaster.presentation.sensors.PropaneSensorDelegateImpl_Factory;
import au.com.valnetor.rvmaster.presentation.sensors.SensorFragment;
import au.com.valnetor.rvmaster.presentation.sensors.SensorFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.sensors.SensorViewModel;
import au.com.valnetor.rvmaster.presentation.sensors.SensorViewModelFactory;
import au.com.valnetor.rvmaster.presentation.sensors.SensorViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.sensors.SensorViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.sensors.TemperatureSensorDelegateImpl;
import au.com.valnetor.rvmaster.presentation.sensors.TemperatureSensorDelegateImpl_Factory;
import au.com.valnetor.rvmaster.presentation.sensors.TireSensorDelegateImpl;
import au.com.valnetor.rvmaster.presentation.sensors.TireSensorDelegateImpl_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root object graph for the app. Each nested class builds the objects one fragment type needs,
 * reading the provider fields of this component. Those fields must therefore already be set before
 * any nested class is constructed.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Wires a VehicleConfigurationConfirmationFragment. It builds the same
   * VehicleConfigurationViewModel graph as the other configuration fragments.
   */
  private static final class VehicleConfigurationConfirmationFragmentSubcomponentImpl implements FragmentModule_ContributeVehicleConfigurationConfirmationFragment.VehicleConfigurationConfirmationFragmentSubcomponent {
    private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    private

    void initialize(final VehicleConfigurationConfirmationFragment singletonArg0) {
      // The provider is not wrapped in DoubleCheck.provider, so every get() builds a new
      // VehicleConfigurationViewModel. A single view model is only reused through the lazy handle
      // inside one ViewModelFactory.
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override

    public void inject(final VehicleConfigurationConfirmationFragment fragment) {
      injectVehicleConfigurationConfirmationFragment(fragment);
    }

    private VehicleConfigurationConfirmationFragment injectVehicleConfigurationConfirmationFragment(
        final VehicleConfigurationConfirmationFragment instance) {
      // Members of the base fragment types are set before the fragment's own fields, so the
      // android injector is in place first.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      VehicleConfigurationConfirmationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
  }

  /**
   * Wires a ConfigModelsFragment. Its provider graph matches the other configuration fragments,
   * but this component instance does not share the view model with them.
   */
  private static final class ConfigModelsFragmentSubcomponentImpl implements FragmentModule_ContributeConfigModelsFragment.ConfigModelsFragmentSubcomponent {
    private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

    private final ConfigModelsFragmentSubcomponentImpl configModelsFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ConfigModelsFragmentSubcomponentImpl(final DaggerApplicationComponent applicationComponent,
        final ConfigModelsFragment singletonArg0) {
      this.applicationComponent = applicationComponent;
      // Runs in the constructor, so every provider field is assigned before inject() can read it.
      // Calling inject() on an instance whose initialize has not run would pass a null provider
      // into DoubleCheck.lazy.
      initialize(singletonArg0);
    }

    private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel() {
      // DoubleCheck.lazy defers building the view model until the first get() and then returns
      // that same instance. Each call to this method creates a new Lazy, so two fragments injected
      // through separate calls get separate view models.
      return new ViewModelFactory<>(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
    }

    private

    void initialize(final ConfigModelsFragment singletonArg0) {
      // Sixteen parent providers, in the order the view model factory's create expects. Swapping
      // two providers of the same type would still compile but feed the wrong source.
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override

    public void inject(final ConfigModelsFragment fragment) {
      injectConfigModelsFragment(fragment);
    }

    private ConfigModelsFragment injectConfigModelsFragment(final ConfigModelsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConfigModelsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
  }

  /**
   * Wires a ConfigOptionalExtrasFragment, with the same unscoped VehicleConfigurationViewModel
   * provider as the other configuration fragments.
   */
  private static final class ConfigOptionalExtrasFragmentSubcomponentImpl implements FragmentModule_ContributeConfigOptionalExtrasFragment.ConfigOptionalExtrasFragmentSubcomponent {
    private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

    private final ConfigOptionalExtrasFragmentSubcomponentImpl configOptionalExtrasFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ConfigOptionalExtrasFragmentSubcomponentImpl(final DaggerApplicationComponent applicationComponent,
        final ConfigOptionalExtrasFragment singletonArg0) {
      this.applicationComponent = applicationComponent;
      initialize(singletonArg0);
    }

    private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
    }

    private

    void initialize(final ConfigOptionalExtrasFragment singletonArg0) {
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override

    public void inject(final ConfigOptionalExtrasFragment fragment) {
      injectConfigOptionalExtrasFragment(fragment);
    }

    private ConfigOptionalExtrasFragment injectConfigOptionalExtrasFragment(
        final ConfigOptionalExtrasFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConfigOptionalExtrasFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
  }

  /**
   * Wires a VehicleConfigurationFragment, with the same unscoped VehicleConfigurationViewModel
   * provider as the other configuration fragments.
   */
  private static final class VehicleConfigurationFragmentSubcomponentImpl implements FragmentModule_ContributeVehicleConfigurationFragment.VehicleConfigurationFragmentSubcomponent {
    private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

    private final VehicleConfigurationFragmentSubcomponentImpl vehicleConfigurationFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private VehicleConfigurationFragmentSubcomponentImpl(final DaggerApplicationComponent applicationComponent,
        final VehicleConfigurationFragment singletonArg0) {
      this.applicationComponent = applicationComponent;
      initialize(singletonArg0);
    }

    private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
    }

    private

    void initialize(final VehicleConfigurationFragment singletonArg0) {
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override

    public void inject(final VehicleConfigurationFragment fragment) {
      injectVehicleConfigurationFragment(fragment);
    }

    private VehicleConfigurationFragment injectVehicleConfigurationFragment(
        final VehicleConfigurationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      VehicleConfigurationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
  }

  /**
   * Wires a FansFragment. Fans get a factory that is cached for this subcomponent, while vents get
   * a new factory on every injection.
   */
  private static final class FansFragmentSubcomponentImpl implements FragmentModule_ContributeFansFragment.FansFragmentSubcomponent {
    private Provider<FansViewModelFactory> fansViewModelFactoryProvider;

    private Provider<SwitchFanUseCase> switchFanUseCaseProvider;

    private final FansFragmentSubcomponentImpl fansFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private FansFragmentSubcomponentImpl(final DaggerApplicationComponent applicationComponent,
        final FansFragment singletonArg0) {
      this.applicationComponent = applicationComponent;
      initialize(singletonArg0);
    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel() {
      // connectionSensitiveViewModelProvider belongs to the parent component. Any scoping of it is
      // decided there, and the lazy handle only delays the first get().
      return new ViewModelFactory<>(DoubleCheck.lazy(applicationComponent.connectionSensitiveViewModelProvider));
    }

    private OperateMotorUseCase operateMotorUseCase() {
      // A new OperateMotorUseCase on every call. The casts narrow the values from the parent
      // providers to the types the constructor takes.
      return new OperateMotorUseCase((TransportActionable) applicationComponent.provideTransportActionUseCaseProvider.get(), (Long) applicationComponent.provideThrottleIntervalProvider.get());
    }

    private VentsViewModelFactory ventsViewModelFactory() {
      // Unscoped: every call builds a new VentsViewModelFactory and a new OperateMotorUseCase. The
      // observables and flags are read from the parent when this method runs, not when the factory
      // is used later.
      return new VentsViewModelFactory(applicationComponent.observableOfListOfMotor(), (MotorFaultsEnabledUseCase) applicationComponent.motorFaultsEnabledUseCaseProvider.get(), applicationComponent.observableOfBleProtocolSupportedFeatures(), operateMotorUseCase(), applicationComponent.refreshOutputStatesUseCase(), (LockScreenUseCase) applicationComponent.lockScreenUseCaseProvider.get(), applicationComponent.namedObservableOfBoolean(), applicationComponent.namedObservableOfBoolean2(), applicationComponent.observableOfNullableWrapperOfLockoutType(), applicationComponent.namedObservableOfBoolean3(), applicationComponent.namedBoolean(), applicationComponent.enabledFeatures());
    }

    private

    void initialize(final FansFragment singletonArg0) {
      // switchFanUseCaseProvider is assigned inside the argument list, so the field and the
      // factory hold the same unscoped provider. Each get() on it yields a new SwitchFanUseCase.
      // Wrapping in DoubleCheck.provider keeps one FansViewModelFactory per subcomponent instance.
      this.fansViewModelFactoryProvider = DoubleCheck.provider(FansViewModelFactory_Factory.create(switchFanUseCaseProvider = SwitchFanUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider), applicationComponent.provideFansObservableProvider, applicationComponent.provideIsTabletProvider));
    }

    @Override

    public void inject(final FansFragment fragment) {
      injectFansFragment(fragment);
    }

    /**
     * Injection order runs from the most general type to the most specific. The android injector
     * comes first, then the connection-sensitive factory, then the fans and vents factories.
     */
    private FansFragment injectFansFragment(final FansFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      FansFragment_MembersInjector.injectFansViewModelFactory(instance, fansViewModelFactoryProvider.get());
      FansFragment_MembersInjector.injectVentsViewModelFactory(instance, ventsViewModelFactory());
      return instance;
    }
  }

  /**
   * Wires a SensorFragment. Three sensor delegates feed one SensorViewModel, which is wrapped in a
   * SensorViewModelFactory.
   */
  private static final class SensorFragmentSubcomponentImpl implements FragmentModule_ContributeSensorFragment.SensorFragmentSubcomponent {
    private Provider<TireSensorDelegateImpl> tireSensorDelegateImplProvider;

    private Provider<PropaneSensorDelegateImpl> propaneSensorDelegateImplProvider;

    private Provider<TemperatureSensorDelegateImpl> temperatureSensorDelegateImplProvider;

    private Provider<SensorViewModel> sensorViewModelProvider;

    private Provider<SensorViewModelFactory> sensorViewModelFactoryProvider;

    private final SensorFragmentSubcomponentImpl sensorFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SensorFragmentSubcomponentImpl(final DaggerApplicationComponent applicationComponent,
        final SensorFragment singletonArg0) {
      this.applicationComponent = applicationComponent;
      initialize(singletonArg0);
    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(applicationComponent.connectionSensitiveViewModelProvider));
    }

    private

    void initialize(final SensorFragment singletonArg0) {
      // Providers must be assigned before they are handed to SensorViewModel_Factory.create below.
      // That call captures the field values as they are at that moment, so reordering these lines
      // would capture null.
      this.tireSensorDelegateImplProvider = DoubleCheck.provider(TireSensorDelegateImpl_Factory.create(applicationComponent.providesTireSensorConfigurationProvider, applicationComponent.provideCommonAppSettingsObservableProvider, applicationComponent.errorStateObserverProvider, applicationComponent.providesSensorsSlotsObservableProvider, applicationComponent.getPressureScaleUseCaseProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.sensorUseCaseProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, applicationComponent.userSettingsStoreProvider));
      // Unlike the tire and temperature delegates, this provider is not wrapped in
      // DoubleCheck.provider. Each get() on it creates a new PropaneSensorDelegateImpl.
      this.propaneSensorDelegateImplProvider = PropaneSensorDelegateImpl_Factory.create(applicationComponent.errorStateObserverProvider, applicationComponent.providesSensorsSlotsObservableProvider, applicationComponent.sensorUseCaseProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider);
      this.temperatureSensorDelegateImplProvider = DoubleCheck.provider(TemperatureSensorDelegateImpl_Factory.create(applicationComponent.errorStateObserverProvider, applicationComponent.providesSensorsSlotsObservableProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.sensorUseCaseProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, applicationComponent.userSettingsStoreProvider));
      // Scoped to this subcomponent. Repeated get() calls return the same SensorViewModel, built
      // with whichever delegate instances its factory obtains on first use.
      this.sensorViewModelProvider = DoubleCheck.provider(SensorViewModel_Factory.create(applicationComponent.userSettingsStoreProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.providesTireSensorConfigurationProvider, tireSensorDelegateImplProvider, propaneSensorDelegateImplProvider, temperatureSensorDelegateImplProvider));
      // Depends on sensorViewModelProvider, so it has to be assigned after that field. Scoping
      // here means every get() returns the same factory object.
      this.sensorViewModelFactoryProvider = DoubleCheck.provider(SensorViewModelFactory_Factory.create(sensorViewModelProvider));
    }

    @Override

    public void inject(final SensorFragment fragment) {
      injectSensorFragment(fragment);
    }

    private SensorFragment injectSensorFragment(final SensorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      // The factory comes from a scoped provider, so injecting the same subcomponent twice hands
      // over the same SensorViewModelFactory instance.
      SensorFragment_MembersInjector.injectSensorViewModelFactory(instance, sensorViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds providers for the energy screen's generator, GoPower flag and EnergyViewModel, next to a
   * reference to the parent component.
   */
  private static final class EnergyFragmentSubcomponentImpl implements FragmentModule_ContributeEnergyFragment.EnergyFragmentSubcomponent {
    private Provider<GoPowerEnabledUseCase> goPowerEnabledUseCaseProvider;

    private Provider<GeneratorUseCase> generatorUseCaseProvider;

    private Provider<EnergyViewModel> energyViewModelProvider;

    private final EnergyFragmentSubcomponentImpl energyFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;
  }
}
