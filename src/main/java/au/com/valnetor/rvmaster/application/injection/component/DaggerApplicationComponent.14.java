package au.com.valnetor.rvmaster.application.injection.component;

import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectDiagnosticsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectDimScreenActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectLevellingActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectMotorSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectVehicleConfigurationActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.domain.solar.GoPowerEnabledUseCase;
import au.com.valnetor.rvmaster.domain.solar.GoPowerEnabledUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.ViewContainer;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.common.dimscreen.DimScreenActivity;
import au.com.valnetor.rvmaster.presentation.common.dimscreen.DimScreenActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.dimscreen.DimScreenViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.dimscreen.DimScreenViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationActivity;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationViewModel;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.diagnostics.DiagnosticsActivity;
import au.com.valnetor.rvmaster.presentation.diagnostics.DiagnosticsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.diagnostics.DiagnosticsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.diagnostics.DiagnosticsViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.levelling.LevellingActivity;
import au.com.valnetor.rvmaster.presentation.settings.motors.MotorSettingsActivity;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardActivityViewModel;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardActivityViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSettingsActivity;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSettingsActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

// Nested subcomponent implementations for several activities, which build their view models
// and inject their members.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The nested subcomponents hold this reference and read the application-wide providers from it,
   * so those providers must already be set before any subcomponent is built.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Builds and injects a MotorSettingsActivity. The providers it owns last only as long as this
   * subcomponent instance, while the ones it reads belong to the enclosing component.
   */
  private static final class MotorSettingsActivitySubcomponentImpl implements ActivityModule_InjectMotorSettingsActivity$app_jaycoByoRelease.MotorSettingsActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final MotorSettingsActivitySubcomponentImpl motorSettingsActivitySubcomponentImpl;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    /**
     * applicationComponent is assigned before initialize runs because initialize dereferences it.
     * Reversing the two lines throws a NullPointerException.
     */
    private MotorSettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MotorSettingsActivity activity) {
      this.motorSettingsActivitySubcomponentImpl = this;
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    /**
     * Returns a new factory on every call, but each wraps the same memoized provider, so they all
     * hand out one BaseActivityViewModel per subcomponent. The lazy wrapper defers building it
     * until the factory first asks.
     */
    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MotorSettingsActivity activity) {
      // Not wrapped in DoubleCheck.provider, so every get() yields a fresh ViewModelFactory.
      // Sharing within an activity comes only from the lazy wrapper applied at injection.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // DoubleCheck.provider keeps the first view model built, thread-safely, for the life of this
      // subcomponent. The thirteen arguments are positional and must stay in the order
      // BaseActivityViewModel_Factory.create declares.
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
    }

    @Override
    public void inject(MotorSettingsActivity activity) {
      injectMotorSettingsActivity(activity);
    }

    /**
     * Supertype members are set before subclass members: first the dagger-android injector, then
     * the BaseActivity fields. Returns the same instance it was given.
     */
    private MotorSettingsActivity injectMotorSettingsActivity(
        MotorSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Resolved eagerly at injection time, unlike the two factories below, which build nothing
      // until first used.
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer)applicationComponent.viewContainerProvider.get());
      // DoubleCheck.lazy calls the unmemoized provider once, on the first get(), and keeps that
      // factory from then on.
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      return instance;
    }
  }

  /**
   * Wired the same way as the motor settings subcomponent. The levelling activity receives only
   * the common BaseActivity members.
   */
  private static final class LevellingActivitySubcomponentImpl implements ActivityModule_InjectLevellingActivity$app_jaycoByoRelease.LevellingActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final LevellingActivitySubcomponentImpl levellingActivitySubcomponentImpl;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private LevellingActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        LevellingActivity activity) {
      this.levellingActivitySubcomponentImpl = this;
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LevellingActivity activity) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
    }

    @Override
    public void inject(LevellingActivity activity) {
      injectLevellingActivity(activity);
    }

    private LevellingActivity injectLevellingActivity(LevellingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer)applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      return instance;
    }
  }

  /**
   * Adds a memoized DiagnosticsViewModelFactory on top of the common BaseActivity members.
   */
  private static final class DiagnosticsActivitySubcomponentImpl implements ActivityModule_InjectDiagnosticsActivity$app_jaycoByoRelease.DiagnosticsActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final DiagnosticsActivitySubcomponentImpl diagnosticsActivitySubcomponentImpl;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<GoPowerEnabledUseCase> goPowerEnabledUseCaseProvider;

    private Provider<DiagnosticsViewModelFactory> diagnosticsViewModelFactoryProvider;

    private DiagnosticsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        DiagnosticsActivity activity) {
      this.diagnosticsActivitySubcomponentImpl = this;
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DiagnosticsActivity activity) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Not memoized, so each get() builds a new GoPowerEnabledUseCase. It must be assigned before
      // the next line, which captures this field's current value; moved after it, the diagnostics
      // factory would receive null.
      this.goPowerEnabledUseCaseProvider = GoPowerEnabledUseCase_Factory.create(applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.provideVehicleSolarObservableProvider, applicationComponent.provideTransportModeObservableProvider, applicationComponent.userSettingsStoreProvider, applicationComponent.provideGateWayIoVersionProvider);
      // Memoized, so one factory serves this subcomponent. provideVehicleSolarObservableProvider,
      // userSettingsStoreProvider and provideBleSupportedFeaturesObservableProvider are also
      // handed to the use case above, so both read the same enclosing providers.
      this.diagnosticsViewModelFactoryProvider = DoubleCheck.provider(DiagnosticsViewModelFactory_Factory.create(applicationComponent.provideDiagnosticsObservableProvider, applicationComponent.provideVehicleSolarObservableProvider, applicationComponent.provideClimateZonesObservableProvider, applicationComponent.provideInvertersObservableProvider, applicationComponent.provideDiagnosticPinListUseCaseProvider, applicationComponent.motorFaultsEnabledUseCaseProvider, applicationComponent.userSettingsStoreProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.bluetoothConnectionStateObserverProvider, goPowerEnabledUseCaseProvider));
    }

    @Override
    public void inject(DiagnosticsActivity activity) {
      injectDiagnosticsActivity(activity);
    }

    private DiagnosticsActivity injectDiagnosticsActivity(DiagnosticsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer)applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // Unlike the BaseActivity factories, this one is obtained immediately during injection, so
      // any failure while building it surfaces here rather than on first use.
      DiagnosticsActivity_MembersInjector.injectViewModelFactory(instance, diagnosticsViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Sets up the Winegard settings screen. Its own view model provider is memoized per
   * subcomponent, alongside the common BaseActivity members.
   */
  private static final class WinegardSettingsActivitySubcomponentImpl implements ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease.WinegardSettingsActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<WinegardActivityViewModel> winegardActivityViewModelProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final WinegardSettingsActivity activity) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Memoized like the base view model. It depends only on the enclosing internet state
      // provider.
      this.winegardActivityViewModelProvider = DoubleCheck.provider(WinegardActivityViewModel_Factory.create(applicationComponent.providesInternetStateObservableProvider));
    }

    @Override
    public void inject(WinegardSettingsActivity activity) {
      injectWinegardSettingsActivity(activity);
    }

    private WinegardSettingsActivity injectWinegardSettingsActivity(
        WinegardSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer)applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      WinegardSettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfWinegardActivityViewModel());
      return instance;
    }
  }

  /**
   * Adds a view model factory for vehicle configuration on top of the common BaseActivity members.
   */
  private static final class VehicleConfigurationActivitySubcomponentImpl implements ActivityModule_InjectVehicleConfigurationActivity$app_jaycoByoRelease.VehicleConfigurationActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final VehicleConfigurationActivitySubcomponentImpl vehicleConfigurationActivitySubcomponentImpl;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

    private VehicleConfigurationActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, VehicleConfigurationActivity activity) {
      this.vehicleConfigurationActivitySubcomponentImpl = this;
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * Unlike the base view model, the provider behind this lazy is not memoized. Two calls give
     * two factories, and each would build its own VehicleConfigurationViewModel. Injection calls
     * it once.
     */
    private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel(
        ) {
      return new ViewModelFactory<VehicleConfigurationViewModel>(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VehicleConfigurationActivity activity) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Sixteen positional arguments, in the order VehicleConfigurationViewModel_Factory.create
      // declares. errorStateObserverProvider and appStateStoreProvider are the same enclosing
      // providers the base view model reads.
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override
    public void inject(VehicleConfigurationActivity activity) {
      injectVehicleConfigurationActivity(activity);
    }

    private VehicleConfigurationActivity injectVehicleConfigurationActivity(
        VehicleConfigurationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer)applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // Set last, after the supertype members.
      VehicleConfigurationActivity_MembersInjector.injectVehicleConfigurationViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
  }

  /**
   * The dim screen receives only the dagger-android injector and its own factory. None of the
   * BaseActivity members set in the other subcomponents are injected here.
   */
  private static final class DimScreenActivitySubcomponentImpl implements ActivityModule_InjectDimScreenActivity$app_jaycoByoRelease.DimScreenActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final DimScreenActivitySubcomponentImpl dimScreenActivitySubcomponentImpl;

    private Provider<DimScreenViewModelFactory> dimScreenViewModelFactoryProvider;

    private DimScreenActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        DimScreenActivity activity) {
      this.dimScreenActivitySubcomponentImpl = this;
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DimScreenActivity activity) {
      // Memoized, so repeated injection through this subcomponent reuses the same
      // DimScreenViewModelFactory. It reads the same dimScreenUseCaseProvider that the base view
      // models use.
      this.dimScreenViewModelFactoryProvider = DoubleCheck.provider(DimScreenViewModelFactory_Factory.create(applicationComponent.dimScreenUseCaseProvider));
    }

    @Override
    public void inject(DimScreenActivity activity) {
      injectDimScreenActivity(activity);
    }

    private DimScreenActivity injectDimScreenActivity(DimScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Obtained eagerly, so the memoized factory is built during injection.
      DimScreenActivity_MembersInjector.injectDimScreenViewModelFactory(instance, dimScreenViewModelFactoryProvider.get());
      return instance;
    }
  }
}
