package au.com.valnetor.rvmaster.application.injection.component;

import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectAboutActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectBatteryLevelsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectBluetoothUnpairActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.domain.GetIsMiniNodeFlagUseCase;
import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.appsetup.AppConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.autogen.RefreshAutoGenConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.autogen.SendAutoGenConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.rvnode.GetRvNodeInstructionTypeUseCase;
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase;
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.about.AboutActivity;
import au.com.valnetor.rvmaster.presentation.about.AboutActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.about.AboutViewModel;
import au.com.valnetor.rvmaster.presentation.about.AboutViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsActivity;
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsViewModel;
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.ViewContainer;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairViewModel;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothUnpairActivity;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothUnpairActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothUnpairViewModel;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothUnpairViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchesViewModel;
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchesViewModelFactory;
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchesViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchesViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.settings.energy.EnergySettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.energy.EnergySettingsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.energy.EnergySettingsViewModelFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component for the activity subcomponents below. Each activity subcomponent reads this
 * object's provider fields, so those fields must be set before any subcomponent is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoUseCaseProvider;

  /**
   * Self reference handed to every nested subcomponent, so all of them read providers from the
   * same root instance.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Builds the injection graph for one EnergySettingsActivity. The class is static, so it keeps
   * its own reference to the root component instead of an implicit outer one.
   */
  private static final class EnergySettingsActivitySubcomponentImpl implements ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease.EnergySettingsActivitySubcomponent {
    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private final DaggerApplicationComponent applicationComponent;

    private EnergySettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        EnergySettingsActivity energySettingsActivityParam) {
      // This must be assigned before initialize runs, because initialize dereferences
      // applicationComponent's providers. Swapping the two lines would throw a
      // NullPointerException.
      this.applicationComponent = applicationComponent;

      initialize(energySettingsActivityParam);

    }

    /**
     * Returns a new factory on every call. The lazy wraps the scoped provider, so every factory
     * from this subcomponent still yields the same BaseActivityViewModel.
     */
    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * Not scoped. Each call builds a new use case and reads the transport actionable at call time
     * rather than at initialize time.
     */
    private RefreshAutoGenConfigurationUseCase refreshAutoGenConfigurationUseCase() {
      return new RefreshAutoGenConfigurationUseCase((TransportActionable) applicationComponent.provideTransportActionUseCaseProvider.get());
    }

    /**
     * Built fresh on each injection. Its dependencies are resolved eagerly through get() when the
     * activity is injected, not later when a view model is requested.
     */
    private EnergySettingsViewModelFactory energySettingsViewModelFactory() {
      return new EnergySettingsViewModelFactory((SupportedFeaturesUseCase) applicationComponent.supportedFeaturesUseCaseProvider.get(), applicationComponent.observableOfAutoGenConfiguration(), (SendAutoGenConfigurationUseCase) applicationComponent.sendAutoGenConfigurationUseCaseProvider.get(), refreshAutoGenConfigurationUseCase(), applicationComponent.bluetoothConnectionStateObserver(), (NodeState) applicationComponent.provideNodeStateProvider.get());
    }

    /**
     * The raw Provider casts hand typed factories to DoubleCheck.provider, so the unchecked
     * warnings are suppressed for the whole method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EnergySettingsActivity energySettingsActivityParam) {
      // Not wrapped in DoubleCheck. Every get() on this provider yields a new MessageViewModel
      // factory. Only the lazy taken at injection time caches one.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // DoubleCheck.provider builds BaseActivityViewModel at most once per subcomponent instance,
      // on the first get(), even across threads.
      this.baseActivityViewModelProvider = DoubleCheck.provider((Provider) BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
    }

    @Override
    public void inject(EnergySettingsActivity activity) {
      injectEnergySettingsActivity(activity);
    }

    /**
     * Sets the framework injector first, then the BaseActivity fields, then the activity's own
     * factory. Returns the same instance it was given.
     */
    private EnergySettingsActivity injectEnergySettingsActivity(EnergySettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      // Each injection wraps the provider in a new lazy, so the message factory is created on
      // first use and then reused by that activity.
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      EnergySettingsActivity_MembersInjector.injectViewModelFactory(instance, energySettingsViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds the injection graph for one BatteryLevelsActivity. It covers both the battery level and
   * wall switch view models.
   */
  private static final class BatteryLevelsActivitySubcomponentImpl implements ActivityModule_InjectBatteryLevelsActivity$app_jaycoByoRelease.BatteryLevelsActivitySubcomponent {
    private final BatteryLevelsActivitySubcomponentImpl batteryLevelsActivitySubcomponentImpl = this;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BatteryLevelsViewModel> batteryLevelsViewModelProvider;

    private Provider<BatteryLevelsViewModelFactory> batteryLevelsViewModelFactoryProvider;

    private Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoUseCaseProvider;

    private Provider<WallSwitchesViewModel> wallSwitchesViewModelProvider;

    private Provider<WallSwitchesViewModelFactory> wallSwitchesViewModelFactoryProvider;

    private final DaggerApplicationComponent applicationComponent;

    private BatteryLevelsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        BatteryLevelsActivity batteryLevelsActivityParam) {
      this.applicationComponent = applicationComponent;

      initialize(batteryLevelsActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * Assignment order matters here. Each provider must be assigned before any later line passes
     * it on. Otherwise a null provider would be captured and fail only on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BatteryLevelsActivity batteryLevelsActivityParam) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider((Provider) BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      this.batteryLevelsViewModelProvider = DoubleCheck.provider((Provider) BatteryLevelsViewModel_Factory.create(applicationComponent.providesTireSensorsObservableProvider, applicationComponent.providesTemperatureSensorsObservableProvider, applicationComponent.providesPropaneSensorsObservableProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider));
      // Needs batteryLevelsViewModelProvider from the line above. Both are scoped, so the factory
      // and its view model are each created once per subcomponent.
      this.batteryLevelsViewModelFactoryProvider = DoubleCheck.provider((Provider) BatteryLevelsViewModelFactory_Factory.create(batteryLevelsViewModelProvider));
      // Unscoped. A new use case is made whenever a WallSwitchesViewModel is built, and that
      // happens only once here because that view model is scoped.
      this.refreshWallSwitchBatteryInfoUseCaseProvider = RefreshWallSwitchBatteryInfoUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.provideSupportedFeaturesProvider);
      // Captures refreshWallSwitchBatteryInfoUseCaseProvider, so it must come after the line that
      // assigns it.
      this.wallSwitchesViewModelProvider = DoubleCheck.provider((Provider) WallSwitchesViewModel_Factory.create(refreshWallSwitchBatteryInfoUseCaseProvider, applicationComponent.wallSwitchesUseCaseProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.updateBluetoothConnectionStateUseCaseProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideWallSwitchesObservableProvider));
      this.wallSwitchesViewModelFactoryProvider = DoubleCheck.provider((Provider) WallSwitchesViewModelFactory_Factory.create(wallSwitchesViewModelProvider));
    }

    @Override
    public void inject(BatteryLevelsActivity activity) {
      injectBatteryLevelsActivity(activity);
    }

    private BatteryLevelsActivity injectBatteryLevelsActivity(BatteryLevelsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // Unlike the other activities, these factories come from scoped providers. Re-injecting
      // through this same subcomponent returns the same factory objects.
      BatteryLevelsActivity_MembersInjector.injectViewModelFactory(instance, batteryLevelsViewModelFactoryProvider.get());
      BatteryLevelsActivity_MembersInjector.injectWallSwitchesViewModelFactory(instance, wallSwitchesViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the injection graph for one AboutActivity.
   */
  private static final class AboutActivitySubcomponentImpl implements ActivityModule_InjectAboutActivity$app_jaycoByoRelease.AboutActivitySubcomponent {
    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl = this;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<AboutViewModel> aboutViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    private AboutActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        AboutActivity aboutActivityParam) {
      this.applicationComponent = applicationComponent;

      initialize(aboutActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * aboutViewModelProvider is not scoped. Each call returns a factory whose lazy builds its own
     * AboutViewModel, so two calls give two view models.
     */
    private ViewModelFactory<AboutViewModel> viewModelFactoryOfAboutViewModel() {
      return new ViewModelFactory<AboutViewModel>(DoubleCheck.lazy(aboutViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutActivity aboutActivityParam) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider((Provider) BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Left without DoubleCheck. Caching comes only from the lazy in
      // viewModelFactoryOfAboutViewModel.
      this.aboutViewModelProvider = AboutViewModel_Factory.create(applicationComponent.refreshSystemStatesUseCaseProvider, applicationComponent.refreshDeviceInformationUseCaseProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.bluetoothConnectionStateObserverProvider, applicationComponent.provideDevicesConnectedViaBluetoothObservableProvider, applicationComponent.provideCurrentConfigurationIoVersionProvider, applicationComponent.provideFloorPlanIoVersionProvider, applicationComponent.provideGateWayIoVersionProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideVehicleModelObservableProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.refreshBleExtenderUseCaseProvider, applicationComponent.provideBleExtenderObservableProvider);
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      AboutActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfAboutViewModel());
      return instance;
    }
  }

  /**
   * Builds the injection graph for one BluetoothUnpairActivity. Its view model shares the root's
   * unpair use case provider with BaseActivityViewModel.
   */
  private static final class BluetoothUnpairActivitySubcomponentImpl implements ActivityModule_InjectBluetoothUnpairActivity$app_jaycoByoRelease.BluetoothUnpairActivitySubcomponent {
    private final BluetoothUnpairActivitySubcomponentImpl bluetoothUnpairActivitySubcomponentImpl = this;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BluetoothUnpairViewModel> bluetoothUnpairViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    private BluetoothUnpairActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        BluetoothUnpairActivity bluetoothUnpairActivityParam) {
      // Must be set before initialize, which reads the root component's providers.
      this.applicationComponent = applicationComponent;

      initialize(bluetoothUnpairActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * Returns a new factory each call. The scoped provider underneath means all of them yield the
     * same BluetoothUnpairViewModel for this subcomponent.
     */
    private ViewModelFactory<BluetoothUnpairViewModel> viewModelFactoryOfBluetoothUnpairViewModel() {
      return new ViewModelFactory<BluetoothUnpairViewModel>(DoubleCheck.lazy(bluetoothUnpairViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BluetoothUnpairActivity bluetoothUnpairActivityParam) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider((Provider) BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Scoped, so one BluetoothUnpairViewModel exists per subcomponent instance.
      this.bluetoothUnpairViewModelProvider = DoubleCheck.provider((Provider) BluetoothUnpairViewModel_Factory.create(applicationComponent.unpairUseCaseProvider));
    }

    @Override
    public void inject(BluetoothUnpairActivity activity) {
      injectBluetoothUnpairActivity(activity);
    }

    private BluetoothUnpairActivity injectBluetoothUnpairActivity(BluetoothUnpairActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      BluetoothUnpairActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfBluetoothUnpairViewModel());
      return instance;
    }
  }

  /**
   * Builds the injection graph for one BluetoothPairActivity. It keeps its own providers for app
   * configuration, the RV node instruction type and the mini node flag alongside the shared base
   * view model.
   */
  private static final class BluetoothPairActivitySubcomponentImpl implements ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease.BluetoothPairActivitySubcomponent {
    private final BluetoothPairActivitySubcomponentImpl bluetoothPairActivitySubcomponentImpl = this;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<AppConfigurationUseCase> appConfigurationUseCaseProvider;

    private Provider<GetRvNodeInstructionTypeUseCase> getRvNodeInstructionTypeUseCaseProvider;

    private Provider<GetIsMiniNodeFlagUseCase> getIsMiniNodeFlagUseCaseProvider;

    private Provider<BluetoothPairViewModel> bluetoothPairViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private final DaggerApplicationComponent applicationComponent;

    private BluetoothPairActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        BluetoothPairActivity bluetoothPairActivityParam) {
      // Assigned before initialize for the same reason as the other subcomponents: initialize
      // reads providers from the root component.
      this.applicationComponent = applicationComponent;

      initialize(bluetoothPairActivityParam);

    }
  }
}
