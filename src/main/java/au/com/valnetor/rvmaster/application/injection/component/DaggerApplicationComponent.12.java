package au.com.valnetor.rvmaster.application.injection.component;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeDashboardFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeToolbarFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeWaterFragment;
import au.com.valnetor.rvmaster.application.injection.module.ServiceModule_ContributesTpmsNotificationService;
import au.com.valnetor.rvmaster.data.systemnotification.SystemNotificationActionService;
import au.com.valnetor.rvmaster.data.systemnotification.SystemNotificationActionService_MembersInjector;
import au.com.valnetor.rvmaster.domain.climate.ControlClimateZoneUseCase;
import au.com.valnetor.rvmaster.domain.climate.ControlClimateZoneUseCase_Factory;
import au.com.valnetor.rvmaster.domain.input.analog.temperature.OutsideTemperatureSensorUseCase;
import au.com.valnetor.rvmaster.domain.input.analog.temperature.OutsideTemperatureSensorUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.SwitchLightUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.SwitchLightUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.SwitchElectricWaterHeaterStateUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.SwitchElectricWaterHeaterStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.SwitchGasWaterHeaterStateUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.SwitchGasWaterHeaterStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.SwitchLineWaterHeatersUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.SwitchLineWaterHeatersUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.SwitchWaterPumpUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.SwitchWaterPumpUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveViewModel;
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationViewModel;
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.dashboard.DashboardFragment;
import au.com.valnetor.rvmaster.presentation.dashboard.DashboardFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.dashboard.DashboardViewModel;
import au.com.valnetor.rvmaster.presentation.dashboard.DashboardViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.dashboard.ToolbarFragment;
import au.com.valnetor.rvmaster.presentation.dashboard.ToolbarFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.dashboard.ToolbarViewModel;
import au.com.valnetor.rvmaster.presentation.dashboard.ToolbarViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity;
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionViewModel;
import au.com.valnetor.rvmaster.presentation.settings.solar.SolarSettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.solar.SolarSettingsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.solar.SolarSettingsViewModel;
import au.com.valnetor.rvmaster.presentation.settings.solar.SolarSettingsViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.water.WaterFragment;
import au.com.valnetor.rvmaster.presentation.water.WaterFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.water.WaterViewModel;
import au.com.valnetor.rvmaster.presentation.water.WaterViewModelFactory;
import au.com.valnetor.rvmaster.presentation.water.WaterViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.water.WaterViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component. The view-model providers built by the nested subcomponents below draw their
 * shared dependencies from this object's provider fields. Keeping a reference to itself lets the
 * static nested classes reach it the same way as every other field.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Per-fragment graph for WaterFragment. The scoped providers below live as long as this
   * subcomponent instance, so one WaterViewModel is kept per injected fragment.
   */
  private static final class WaterFragmentSubcomponentImpl
      implements FragmentModule_ContributeWaterFragment.WaterFragmentSubcomponent {
    private Provider<SwitchWaterPumpUseCase> switchWaterPumpUseCaseProvider;

    private Provider<SwitchLineWaterHeatersUseCase> switchLineWaterHeatersUseCaseProvider;

    private Provider<SwitchElectricWaterHeaterStateUseCase>
        switchElectricWaterHeaterStateUseCaseProvider;

    private Provider<SwitchGasWaterHeaterStateUseCase> switchGasWaterHeaterStateUseCaseProvider;

    private Provider<WaterViewModel> waterViewModelProvider;

    private Provider<WaterViewModelFactory> waterViewModelFactoryProvider;

    private final DaggerApplicationComponent applicationComponent;

    private void initialize(final WaterFragment waterFragmentParam) {
      this.switchWaterPumpUseCaseProvider = SwitchWaterPumpUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.supportedCommandsUseCaseProvider);
      this.switchLineWaterHeatersUseCaseProvider = SwitchLineWaterHeatersUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider);
      this.switchElectricWaterHeaterStateUseCaseProvider = SwitchElectricWaterHeaterStateUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider);
      this.switchGasWaterHeaterStateUseCaseProvider = SwitchGasWaterHeaterStateUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider);
      // The four switch use-case providers are unscoped, so every get() builds a new use case.
      // DoubleCheck.provider wraps only the view model, so it is created at most once per
      // subcomponent even if several callers ask for it.
      this.waterViewModelProvider = DoubleCheck.provider(WaterViewModel_Factory.create(switchWaterPumpUseCaseProvider, switchLineWaterHeatersUseCaseProvider, switchElectricWaterHeaterStateUseCaseProvider, switchGasWaterHeaterStateUseCaseProvider, applicationComponent.refreshOutputStatesUseCaseProvider, applicationComponent.provideLineWaterHeatersObservableProvider, applicationComponent.provideElectricWaterHeaterObservableProvider, applicationComponent.provideGasWaterHeaterObservableProvider, applicationComponent.provideWaterPumpObservableProvider, applicationComponent.provideWaterTanksObservableProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, applicationComponent.provideDisableWaterPumpRemoteCommandsProvider));
      // The factory is scoped over the already-scoped view model, so every get() within this
      // subcomponent returns the same factory and the same view model.
      this.waterViewModelFactoryProvider = DoubleCheck.provider(WaterViewModelFactory_Factory.create(waterViewModelProvider));
    }

    @Override
    public void inject(WaterFragment waterFragment) {
      injectWaterFragment(waterFragment);
    }

    private WaterFragment injectWaterFragment(WaterFragment instance) {
      // Handing over the dispatching injector lets the fragment inject its own child fragments
      // through the same root graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      // Unlike the lazy factories used elsewhere, this get() builds the factory and, through it,
      // the scoped provider chain at injection time.
      WaterFragment_MembersInjector.injectViewModelFactory(instance, waterViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ToolbarFragmentSubcomponentImpl
      implements FragmentModule_ContributeToolbarFragment.ToolbarFragmentSubcomponent {
    private final ToolbarFragmentSubcomponentImpl toolbarFragmentSubcomponentImpl = this;

    private Provider<OutsideTemperatureSensorUseCase> outsideTemperatureSensorUseCaseProvider;

    private Provider<ToolbarViewModel> toolbarViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The root component must be stored before initialize runs, because initialize dereferences
     * its provider fields. Swapping these two lines would throw a NullPointerException.
     */
    private ToolbarFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ToolbarFragment toolbarFragmentParam) {
      this.applicationComponent = applicationComponent;
      initialize(toolbarFragmentParam);

    }

    private ViewModelFactory<ToolbarViewModel> viewModelFactoryOfToolbarViewModel(
        ) {
      // A new ViewModelFactory is returned on every call, but DoubleCheck.lazy over the scoped
      // provider defers building ToolbarViewModel until first use. All such factories then share
      // the single instance.
      return new ViewModelFactory<ToolbarViewModel>(DoubleCheck.lazy(toolbarViewModelProvider));}

    private void initialize(final ToolbarFragment toolbarFragmentParam) {
      // Unscoped: each ToolbarViewModel construction gets its own OutsideTemperatureSensorUseCase.
      // Because the view model itself is scoped, that happens once per subcomponent.
      this.outsideTemperatureSensorUseCaseProvider = OutsideTemperatureSensorUseCase_Factory.create(applicationComponent.provideTemperaturesObservableProvider, applicationComponent.getTemperatureScaleUseCaseProvider);
      this.toolbarViewModelProvider = DoubleCheck.provider(ToolbarViewModel_Factory.create(applicationComponent.bluetoothConnectionStateObserverProvider, applicationComponent.featureToggleStoreProvider, applicationComponent.provideGatewayConnectionMonitorProvider, applicationComponent.provideWallSwitchesObservableProvider, applicationComponent.provideIsTabletProvider, applicationComponent.provideShorePowerObservableProvider, applicationComponent.userSettingsStoreProvider, outsideTemperatureSensorUseCaseProvider, applicationComponent.bindLogoLoaderProvider, applicationComponent.firmareVersionHigherThanExpectedUseCaseProvider));
    }

    @Override
    public void inject(ToolbarFragment toolbarFragment) {
      injectToolbarFragment(toolbarFragment);
    }

    private ToolbarFragment injectToolbarFragment(ToolbarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ToolbarFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfToolbarViewModel());
      return instance;
    }
  }

  private static final class DashboardFragmentSubcomponentImpl
      implements FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent {
    private final DashboardFragmentSubcomponentImpl dashboardFragmentSubcomponentImpl = this;

    private Provider<SwitchLightUseCase> switchLightUseCaseProvider;

    private Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    private DashboardFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        DashboardFragment dashboardFragmentParam) {
      this.applicationComponent = applicationComponent;
      initialize(dashboardFragmentParam);

    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel(
        ) {
      // The provider comes from the root component, not this subcomponent, so the lifetime of this
      // view model follows that provider's scoping rather than this fragment's.
      return new ViewModelFactory<ConnectionSensitiveViewModel>(DoubleCheck.lazy(applicationComponent.connectionSensitiveViewModelProvider));}

    private ViewModelFactory<DashboardViewModel> viewModelFactoryOfDashboardViewModel(
        ) {
      return new ViewModelFactory<DashboardViewModel>(DoubleCheck.lazy(dashboardViewModelProvider));}

    private void initialize(final DashboardFragment dashboardFragmentParam) {
      this.switchLightUseCaseProvider = SwitchLightUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider);
      this.controlClimateZoneUseCaseProvider = ControlClimateZoneUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.updateNodeStateUseCaseProvider, applicationComponent.provideThrottleIntervalProvider);
      this.dashboardViewModelProvider = DoubleCheck.provider(DashboardViewModel_Factory.create(switchLightUseCaseProvider, controlClimateZoneUseCaseProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.provideWaterTanksObservableProvider, applicationComponent.provideLineWaterHeatersObservableProvider, applicationComponent.provideElectricWaterHeaterObservableProvider, applicationComponent.provideGasWaterHeaterObservableProvider, applicationComponent.provideWaterPumpObservableProvider, applicationComponent.provideLightsObservableProvider, applicationComponent.provideFuelTanksObservableProvider, applicationComponent.provideVoltagesObservableProvider, applicationComponent.provideClimateZonesObservableProvider));
    }

    @Override
    public void inject(DashboardFragment dashboardFragment) {
      injectDashboardFragment(dashboardFragment);
    }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      // Analytics is fetched eagerly with get(), unlike the view models, which are wrapped lazily
      // and built on first use.
      DashboardFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfDashboardViewModel());
      return instance;
    }
  }

  private static final class SystemNotificationActionServiceSubcomponentImpl
      implements ServiceModule_ContributesTpmsNotificationService.SystemNotificationActionServiceSubcomponent {
    private final SystemNotificationActionServiceSubcomponentImpl systemNotificationActionServiceSubcomponentImpl =
        this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * There is no initialize step. The service needs no per-instance providers, and everything it
     * receives is resolved from the root component when inject is called.
     */
    private SystemNotificationActionServiceSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SystemNotificationActionService systemNotificationActionServiceParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(SystemNotificationActionService systemNotificationActionService) {
      injectSystemNotificationActionService(systemNotificationActionService);
    }

    private SystemNotificationActionService injectSystemNotificationActionService(
        SystemNotificationActionService instance) {
      SystemNotificationActionService_MembersInjector.injectGetDeviceDetailsUseCase(instance, applicationComponent.getDeviceDetailsUseCase());
      // The remote user is read once, when the service is injected. The field keeps whatever get()
      // returned at that moment.
      SystemNotificationActionService_MembersInjector.injectRemoteUser(instance, applicationComponent.provideFirebaseUserProvider.get());
      return instance;
    }
  }

  private static final class SolarSettingsActivitySubcomponentImpl
      implements ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease.SolarSettingsActivitySubcomponent {
    private final SolarSettingsActivitySubcomponentImpl solarSettingsActivitySubcomponentImpl =
        this;

    /**
     * Unscoped. Each get() produces a new ViewModelFactory over an unscoped MessageViewModel
     * factory.
     */
    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<SolarSettingsViewModel> solarSettingsViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    private SolarSettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SolarSettingsActivity solarSettingsActivityParam) {
      this.applicationComponent = applicationComponent;
      initialize(solarSettingsActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel(
        ) {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));}

    private ViewModelFactory<SolarSettingsViewModel> viewModelFactoryOfSolarSettingsViewModel(
        ) {
      return new ViewModelFactory<SolarSettingsViewModel>(DoubleCheck.lazy(solarSettingsViewModelProvider));}

    private void initialize(final SolarSettingsActivity solarSettingsActivityParam) {
      // MessageViewModel_Factory.create() takes no dependencies, so this is the only place its
      // provider is built for this activity graph.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // Scoped, so one BaseActivityViewModel is shared by every factory returned from
      // viewModelFactoryOfBaseActivityViewModel within this activity's subcomponent.
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      this.solarSettingsViewModelProvider = SolarSettingsViewModel_Factory.create(applicationComponent.userSettingsStoreProvider, applicationComponent.refreshSolarDeviceInformationUseCaseProvider, applicationComponent.refreshSolarStatusUseCaseProvider, applicationComponent.provideVehicleSolarObservableProvider, applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.bluetoothConnectionStateObserverProvider, applicationComponent.provideTransportModeObservableProvider, applicationComponent.provideIsWallUnitProvider, applicationComponent.updateNodeStateUseCaseProvider);
    }

    @Override
    public void inject(SolarSettingsActivity solarSettingsActivity) {
      injectSolarSettingsActivity(solarSettingsActivity);
    }

    /**
     * Fields are set from the base types first (AndroidInjector, then BaseActivity fields, then
     * SolarSettingsActivity's own). None of them are available until inject returns, so the
     * activity must be injected before it reads them.
     */
    private SolarSettingsActivity injectSolarSettingsActivity(SolarSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, applicationComponent.viewContainerProvider.get());
      // The lazy wrapper caches the first ViewModelFactory obtained from the unscoped provider, so
      // repeated get() calls on this Lazy return one factory.
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.<ViewModelFactory<MessageViewModel>>lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      SolarSettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSolarSettingsViewModel());
      return instance;
    }
  }

  private static final class RvNodeSelectionActivitySubcomponentImpl
      implements ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease.RvNodeSelectionActivitySubcomponent {
    private final RvNodeSelectionActivitySubcomponentImpl rvNodeSelectionActivitySubcomponentImpl =
        this;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<RvNodeSelectionViewModel> rvNodeSelectionViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    private RvNodeSelectionActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        RvNodeSelectionActivity rvNodeSelectionActivityParam) {
      this.applicationComponent = applicationComponent;
      initialize(rvNodeSelectionActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel(
        ) {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));}

    private ViewModelFactory<DeauthenticationDestinationViewModel> viewModelFactoryOfDeauthenticationDestinationViewModel(
        ) {
      // The view-model provider is created fresh on each call and is unscoped. Only the Lazy
      // inside a single returned factory memoizes, so two calls yield two independent view models.
      return new ViewModelFactory<DeauthenticationDestinationViewModel>(DoubleCheck.lazy(DeauthenticationDestinationViewModel_Factory.create()));}

    private ViewModelFactory<RvNodeSelectionViewModel> viewModelFactoryOfRvNodeSelectionViewModel(
        ) {
      // Same pattern as the solar settings view model: the lazy wrapper defers construction until
      // the factory first asks for the view model.
      return new ViewModelFactory<RvNodeSelectionViewModel>(DoubleCheck.lazy(rvNodeSelectionViewModelProvider));}

  }

}
