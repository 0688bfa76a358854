package au.com.valnetor.rvmaster.application.injection.component;

import au.com.valnetor.rvmaster.application.ApplicationInitializer;
import au.com.valnetor.rvmaster.application.LongLifeObjectInitializer;
import au.com.valnetor.rvmaster.application.RvMasterApplication;
import au.com.valnetor.rvmaster.application.RvMasterApplication_MembersInjector;
import au.com.valnetor.rvmaster.application.injection.GlobalReceiversRegistrar;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeChooseConfigMethodFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeConnectToWinegardFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeGoPowerFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeInverterFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeIterationFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteLogoutFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeVendorsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeWinegardSelectInternetSourceFragment;
import au.com.valnetor.rvmaster.data.services.AppLifeLongUseCaseLauncherService;
import au.com.valnetor.rvmaster.data.store.FeatureToggleStore;
import au.com.valnetor.rvmaster.domain.inverter.InvertersUseCase;
import au.com.valnetor.rvmaster.domain.inverter.InvertersUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigurationChooseMethodFragment;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigurationChooseMethodFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.configuration.IterationsFragment;
import au.com.valnetor.rvmaster.presentation.configuration.IterationsFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationViewModel;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.configuration.VendorsFragment;
import au.com.valnetor.rvmaster.presentation.configuration.VendorsFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.energy.gopower.GoPowerFragment;
import au.com.valnetor.rvmaster.presentation.energy.gopower.GoPowerFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.energy.gopower.GoPowerViewModel;
import au.com.valnetor.rvmaster.presentation.energy.gopower.GoPowerViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.energy.inverter.InverterFragment;
import au.com.valnetor.rvmaster.presentation.energy.inverter.InverterFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.energy.inverter.InverterViewModel;
import au.com.valnetor.rvmaster.presentation.energy.inverter.InverterViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationViewModel;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.ConnectToWinegardFragment;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.ConnectToWinegardFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.ConnectToWinegardViewModel;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.ConnectToWinegardViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSelectInternetSourceFragment;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSelectInternetSourceFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSelectInternetSourceViewModel;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSelectInternetSourceViewModel_Factory;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import io.reactivex.subjects.BehaviorSubject;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

/**
 * Generated application component: member injection for the application and the
 * fragment subcomponents, each with its view model factory.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Each Provider field is read with get() during injectRvMasterApplication. A field that is still
  // null when inject runs fails there with a NullPointerException.
  private Provider<AppLifeLongUseCaseLauncherService> appLifeLongUseCaseLauncherServiceProvider;

  private Provider<ApplicationInitializer> applicationInitializerProvider;

  private Provider<LongLifeObjectInitializer> bindLifetimeInitializerProvider;

  private Provider<FeatureToggleStore> featureToggleStoreProvider;

  private Provider<GlobalReceiversRegistrar> globalReceiversRegistrarProvider;

  private Provider<BehaviorSubject<Boolean>> provideAppBackgroundedSubjectProvider;

  private Provider<AtomicBoolean> provideBackgroundingAtomicBooleanProvider;

  private final DaggerApplicationComponent applicationComponent = this;

  @Override
  public void inject(RvMasterApplication rvMasterApplication) {
    injectRvMasterApplication(rvMasterApplication);
  }

  private RvMasterApplication injectRvMasterApplication(
      RvMasterApplication instance) {
    // The Android injector is set first, through the DaggerApplication injector. The remaining
    // fields are specific to RvMasterApplication and are filled afterwards, each from a single
    // get() per inject call.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    // Values are fetched eagerly at injection time, not wrapped in Lazy. Any cost of building them
    // is paid inside inject.
    RvMasterApplication_MembersInjector.injectAppBackgroundedLockMotorScreenFlag(instance, provideBackgroundingAtomicBooleanProvider.get());
    RvMasterApplication_MembersInjector.injectAppBackgroundedSubject(instance, provideAppBackgroundedSubjectProvider.get());
    RvMasterApplication_MembersInjector.injectAppLifeLongUseCaseLauncherService(instance, appLifeLongUseCaseLauncherServiceProvider.get());
    RvMasterApplication_MembersInjector.injectApplicationInitializer(instance, applicationInitializerProvider.get());
    RvMasterApplication_MembersInjector.injectGlobalReceiversRegistrar(instance, globalReceiversRegistrarProvider.get());
    RvMasterApplication_MembersInjector.injectFeatureToggleRepository(instance, featureToggleStoreProvider.get());
    RvMasterApplication_MembersInjector.injectLongLifeObjectInitializer(instance, bindLifetimeInitializerProvider.get());
    return instance;
  }

  // This subcomponent is created per IterationsFragment. It builds a VehicleConfigurationViewModel
  // provider from providers owned by the application component and injects the fragment's Android
  // injector and view model factory.
  private static final class IterationsFragmentSubcomponentImpl implements FragmentModule_ContributeIterationFragment.IterationsFragmentSubcomponent {
    /**
     * This is the parent component. Every shared provider used in initialize is read from it, so
     * it must be set before initialize runs.
     */
    private final DaggerApplicationComponent applicationComponent;

    private final IterationsFragmentSubcomponentImpl iterationsFragmentSubcomponentImpl = this;

    private IterationsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        IterationsFragment iterationsFragment) {
      this.applicationComponent = applicationComponent;

      // This must come after applicationComponent is assigned, since initialize reads the parent's
      // provider fields through it. Called earlier, it would throw a NullPointerException.
      initialize(iterationsFragment);
    }

    /**
     * ViewModelFactory is built as a raw type from a Lazy, so the unchecked conversion to the
     * typed return is suppressed here.
     */
    @SuppressWarnings("unchecked")
    private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel(
        ) {
      // A new Lazy is wrapped around the provider on every call. With an unscoped provider, each
      // injected fragment's factory therefore builds its own view model on first use and reuses it
      // after. Two injections give two view models.
      return new ViewModelFactory(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
    }

    /**
     * This is null until initialize runs in the constructor.
     * viewModelFactoryOfVehicleConfigurationViewModel must therefore not be called before
     * construction finishes.
     */
    private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

    private void initialize(final IterationsFragment iterationsFragment) {
      // The same sixteen parent providers, in the same order, feed
      // VehicleConfigurationViewModel_Factory in the iterations, choose-method and vendors
      // subcomponents. The argument order must match the factory's create signature, and a change
      // to that signature has to be made in all three places.
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override
    public void inject(IterationsFragment iterationsFragment) {
      injectIterationsFragment(iterationsFragment);
    }

    /**
     * The fragment's Android injector comes from the application component, not from this
     * subcomponent. After that, the fragment receives a freshly built view model factory.
     */
    private IterationsFragment injectIterationsFragment(IterationsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      IterationsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
  }

  // This is built per ConfigurationChooseMethodFragment. It holds its own
  // VehicleConfigurationViewModel provider, which is not shared with the iterations or vendors
  // subcomponents.
  private static final class ConfigurationChooseMethodFragmentSubcomponentImpl implements FragmentModule_ContributeChooseConfigMethodFragment.ConfigurationChooseMethodFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ConfigurationChooseMethodFragmentSubcomponentImpl configurationChooseMethodFragmentSubcomponentImpl = this;

    private ConfigurationChooseMethodFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ConfigurationChooseMethodFragment configurationChooseMethodFragment) {
      this.applicationComponent = applicationComponent;

      initialize(configurationChooseMethodFragment);
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel(
        ) {
      return new ViewModelFactory(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
    }

    private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

    private void initialize(final ConfigurationChooseMethodFragment configurationChooseMethodFragment) {
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override
    public void inject(ConfigurationChooseMethodFragment configurationChooseMethodFragment) {
      injectConfigurationChooseMethodFragment(configurationChooseMethodFragment);
    }

    private ConfigurationChooseMethodFragment injectConfigurationChooseMethodFragment(
        ConfigurationChooseMethodFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConfigurationChooseMethodFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
  }

  // This is built per VendorsFragment. Its view model graph is identical to the other vehicle
  // configuration subcomponents, but it is held separately.
  private static final class VendorsFragmentSubcomponentImpl implements FragmentModule_ContributeVendorsFragment.VendorsFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final VendorsFragmentSubcomponentImpl vendorsFragmentSubcomponentImpl = this;

    private VendorsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        VendorsFragment vendorsFragment) {
      this.applicationComponent = applicationComponent;

      initialize(vendorsFragment);
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel(
        ) {
      return new ViewModelFactory(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
    }

    private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

    private void initialize(final VendorsFragment vendorsFragment) {
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override
    public void inject(VendorsFragment vendorsFragment) {
      injectVendorsFragment(vendorsFragment);
    }

    private VendorsFragment injectVendorsFragment(VendorsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      VendorsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
  }

  // This is built per InverterFragment. Unlike the other subcomponents, it creates an
  // InvertersUseCase provider locally rather than reading one from the parent.
  private static final class InverterFragmentSubcomponentImpl implements FragmentModule_ContributeInverterFragment.InverterFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final InverterFragmentSubcomponentImpl inverterFragmentSubcomponentImpl = this;

    private InverterFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        InverterFragment inverterFragment) {
      this.applicationComponent = applicationComponent;

      initialize(inverterFragment);
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<InverterViewModel> viewModelFactoryOfInverterViewModel() {
      return new ViewModelFactory(DoubleCheck.lazy(inverterViewModelProvider));
    }

    /**
     * This is local to this subcomponent and unscoped. Each InverterViewModel built gets its own
     * InvertersUseCase.
     */
    private Provider<InvertersUseCase> invertersUseCaseProvider;

    private Provider<InverterViewModel> inverterViewModelProvider;

    private void initialize(final InverterFragment inverterFragment) {
      this.invertersUseCaseProvider = InvertersUseCase_Factory.create(applicationComponent.provideNodeStateProvider, applicationComponent.provideTransportActionUseCaseProvider);
      // This must run after invertersUseCaseProvider is assigned, because that field is passed in
      // by value. Swapping the two lines would hand InverterViewModel_Factory a null provider, and
      // the failure would surface only when a view model is first built.
      this.inverterViewModelProvider = InverterViewModel_Factory.create(applicationComponent.provideInvertersObservableProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, invertersUseCaseProvider, applicationComponent.refreshInvertersUseCaseProvider);
    }

    @Override
    public void inject(InverterFragment inverterFragment) {
      injectInverterFragment(inverterFragment);
    }

    private InverterFragment injectInverterFragment(InverterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      InverterFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfInverterViewModel());
      return instance;
    }
  }

  // This is built per GoPowerFragment. Its view model provider is unscoped, so caching comes only
  // from the Lazy inside each factory.
  private static final class GoPowerFragmentSubcomponentImpl implements FragmentModule_ContributeGoPowerFragment.GoPowerFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final GoPowerFragmentSubcomponentImpl goPowerFragmentSubcomponentImpl = this;

    private GoPowerFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        GoPowerFragment goPowerFragment) {
      this.applicationComponent = applicationComponent;

      initialize(goPowerFragment);
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<GoPowerViewModel> viewModelFactoryOfGoPowerViewModel() {
      return new ViewModelFactory(DoubleCheck.lazy(goPowerViewModelProvider));
    }

    private Provider<GoPowerViewModel> goPowerViewModelProvider;

    private void initialize(final GoPowerFragment goPowerFragment) {
      // Four parent providers are passed in the order GoPowerViewModel_Factory.create expects.
      // Reordering same-typed arguments would compile but wire the wrong dependency.
      this.goPowerViewModelProvider = GoPowerViewModel_Factory.create(applicationComponent.provideVehicleSolarObservableProvider, applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.bluetoothConnectionStateObserverProvider);
    }

    @Override
    public void inject(GoPowerFragment goPowerFragment) {
      injectGoPowerFragment(goPowerFragment);
    }

    private GoPowerFragment injectGoPowerFragment(GoPowerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      GoPowerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfGoPowerViewModel());
      return instance;
    }
  }

  // This is built per WinegardSelectInternetSourceFragment. Its view model is cached per
  // subcomponent, not per factory.
  private static final class WinegardSelectInternetSourceFragmentSubcomponentImpl implements FragmentModule_ContributeWinegardSelectInternetSourceFragment.WinegardSelectInternetSourceFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final WinegardSelectInternetSourceFragmentSubcomponentImpl winegardSelectInternetSourceFragmentSubcomponentImpl = this;

    private WinegardSelectInternetSourceFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        WinegardSelectInternetSourceFragment winegardSelectInternetSourceFragment) {
      this.applicationComponent = applicationComponent;

      initialize(winegardSelectInternetSourceFragment);
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<WinegardSelectInternetSourceViewModel> viewModelFactoryOfWinegardSelectInternetSourceViewModel(
        ) {
      return new ViewModelFactory(DoubleCheck.lazy(winegardSelectInternetSourceViewModelProvider));
    }

    /**
     * Once initialize runs, this holds a caching DoubleCheck provider, not the raw factory.
     */
    private Provider<WinegardSelectInternetSourceViewModel> winegardSelectInternetSourceViewModelProvider;

    private void initialize(final WinegardSelectInternetSourceFragment winegardSelectInternetSourceFragment) {
      // Unlike the unscoped view model providers elsewhere, this one is wrapped in
      // DoubleCheck.provider. The first view model built is cached for the life of this
      // subcomponent instance. Every factory handed out by
      // viewModelFactoryOfWinegardSelectInternetSourceViewModel then yields that same object,
      // however many times inject runs on it.
      this.winegardSelectInternetSourceViewModelProvider = DoubleCheck.provider(WinegardSelectInternetSourceViewModel_Factory.create(applicationComponent.errorStateObserverProvider, applicationComponent.winegardUseCaseProvider, applicationComponent.providesInternetStateObservableProvider, applicationComponent.providesWifiEnabledObservableProvider, applicationComponent.providesWinegardAvailableWifiNetworksObservableProvider));
    }

    @Override
    public void inject(WinegardSelectInternetSourceFragment winegardSelectInternetSourceFragment) {
      injectWinegardSelectInternetSourceFragment(winegardSelectInternetSourceFragment);
    }

    private WinegardSelectInternetSourceFragment injectWinegardSelectInternetSourceFragment(
        WinegardSelectInternetSourceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      WinegardSelectInternetSourceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfWinegardSelectInternetSourceViewModel());
      return instance;
    }
  }

  // This is built per ConnectToWinegardFragment. Its view model is cached per subcomponent, like
  // the select-internet-source one.
  private static final class ConnectToWinegardFragmentSubcomponentImpl implements FragmentModule_ContributeConnectToWinegardFragment.ConnectToWinegardFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ConnectToWinegardFragmentSubcomponentImpl connectToWinegardFragmentSubcomponentImpl = this;

    private ConnectToWinegardFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ConnectToWinegardFragment connectToWinegardFragment) {
      this.applicationComponent = applicationComponent;

      initialize(connectToWinegardFragment);
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<ConnectToWinegardViewModel> viewModelFactoryOfConnectToWinegardViewModel(
        ) {
      return new ViewModelFactory(DoubleCheck.lazy(connectToWinegardViewModelProvider));
    }

    /**
     * Once initialize runs, this holds a caching DoubleCheck provider. Every get() on it returns
     * the same view model.
     */
    private Provider<ConnectToWinegardViewModel> connectToWinegardViewModelProvider;

    private void initialize(final ConnectToWinegardFragment connectToWinegardFragment) {
      // This is wrapped in DoubleCheck.provider, so one ConnectToWinegardViewModel is shared per
      // subcomponent instance. Removing the wrapper would give each injected factory its own view
      // model instead.
      this.connectToWinegardViewModelProvider = DoubleCheck.provider(ConnectToWinegardViewModel_Factory.create(applicationComponent.winegardUseCaseProvider, applicationComponent.providesFoundWifiNetworksObservableProvider, applicationComponent.providesInternetStateObservableProvider, applicationComponent.errorStateObserverProvider));
    }

    @Override
    public void inject(ConnectToWinegardFragment connectToWinegardFragment) {
      injectConnectToWinegardFragment(connectToWinegardFragment);
    }

    private ConnectToWinegardFragment injectConnectToWinegardFragment(
        ConnectToWinegardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectToWinegardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfConnectToWinegardViewModel());
      return instance;
    }
  }

  // This is built per RemoteLogoutFragment and holds a provider for RemoteAuthenticationViewModel
  // alongside its parent component reference.
  private static final class RemoteLogoutFragmentSubcomponentImpl implements FragmentModule_ContributeRemoteLogoutFragment.RemoteLogoutFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final RemoteLogoutFragmentSubcomponentImpl remoteLogoutFragmentSubcomponentImpl = this;

    private Provider<RemoteAuthenticationViewModel> remoteAuthenticationViewModelProvider;

  }
}
