package au.com.valnetor.rvmaster.application.injection.component;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeClimateBottomSheet;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeClimateFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeEnergyFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeLightsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeMotorsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeWaterFragment;
import au.com.valnetor.rvmaster.domain.climate.ControlClimateZoneUseCase;
import au.com.valnetor.rvmaster.domain.climate.ControlClimateZoneUseCase_Factory;
import au.com.valnetor.rvmaster.domain.generator.GeneratorUseCase;
import au.com.valnetor.rvmaster.domain.generator.GeneratorUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.motors.OperateMotorUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimLightUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimLightUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.SwitchLightUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.SwitchLightUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.SwitchElectricWaterHeaterStateUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.SwitchGasWaterHeaterStateUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.SwitchLineWaterHeatersUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.SwitchWaterPumpUseCase;
import au.com.valnetor.rvmaster.domain.solar.GoPowerEnabledUseCase;
import au.com.valnetor.rvmaster.domain.solar.GoPowerEnabledUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.climate.ClimateBottomSheet;
import au.com.valnetor.rvmaster.presentation.climate.ClimateBottomSheetViewModelFactory;
import au.com.valnetor.rvmaster.presentation.climate.ClimateBottomSheetViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.climate.ClimateBottomSheet_MembersInjector;
import au.com.valnetor.rvmaster.presentation.climate.ClimateFragment;
import au.com.valnetor.rvmaster.presentation.climate.ClimateFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.climate.ClimateViewModelFactory;
import au.com.valnetor.rvmaster.presentation.climate.ClimateViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.common.BaseBottomSheet_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveViewModel;
import au.com.valnetor.rvmaster.presentation.energy.EnergyFragment;
import au.com.valnetor.rvmaster.presentation.energy.EnergyFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.energy.EnergyViewModel;
import au.com.valnetor.rvmaster.presentation.energy.EnergyViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.lights.LightsFragment;
import au.com.valnetor.rvmaster.presentation.lights.LightsFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.lights.LightsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.lights.LightsViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.motors.MotorsFragment;
import au.com.valnetor.rvmaster.presentation.motors.MotorsFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.motors.MotorsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.water.WaterFragment;
import au.com.valnetor.rvmaster.presentation.water.WaterViewModel;
import au.com.valnetor.rvmaster.presentation.water.WaterViewModelFactory;
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.LockScreenViewModel;
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.LockScreenViewModelFactory;
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.LockScreenViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component. Each nested class serves one screen and is handed this instance so it can reach
 * the shared providers held here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Per-screen subcomponent for EnergyFragment. It is a static nested class holding an explicit
   * reference to the root component, so app-wide providers are reached through that field rather
   * than an implicit outer instance.
   */
  private static final class EnergyFragmentSubcomponentImpl implements FragmentModule_ContributeEnergyFragment.EnergyFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private Provider<GeneratorUseCase> generatorUseCaseProvider;

    private Provider<GoPowerEnabledUseCase> goPowerEnabledUseCaseProvider;

    private Provider<EnergyViewModel> energyViewModelProvider;

    /**
     * The constructor only stores the root and wires providers. No dependency is created until
     * inject runs or a provider is asked.
     */
    private EnergyFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        EnergyFragment energyFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(energyFragmentParam);

    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel(
        ) {
      // DoubleCheck.lazy defers creating the view model until the factory first asks for it, then
      // returns that same instance on every later get() of this Lazy. The raw Provider cast skips
      // the compile-time generic check, so the provider must really yield
      // ConnectionSensitiveViewModel or the failure only shows at runtime.
      return new ViewModelFactory<ConnectionSensitiveViewModel>(DoubleCheck.<ConnectionSensitiveViewModel>lazy((Provider) applicationComponent.connectionSensitiveViewModelProvider));
    }

    private ViewModelFactory<EnergyViewModel> viewModelFactoryOfEnergyViewModel() {
      // A new ViewModelFactory and Lazy are made on each call. The view model behind them is still
      // the single cached one from energyViewModelProvider.
      return new ViewModelFactory<EnergyViewModel>(DoubleCheck.<EnergyViewModel>lazy((Provider) energyViewModelProvider));
    }

    private void initialize(final EnergyFragment energyFragmentParam) {
      // These two providers must be assigned before the EnergyViewModel factory below is created.
      // That factory captures the provider references at creation time, so reordering these lines
      // would hand it null.
      this.generatorUseCaseProvider = GeneratorUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.sendTimeToRvmnUseCaseProvider, applicationComponent.provideVehicleSupportsAutogenObservableProvider, applicationComponent.provideGeneratorProvider, applicationComponent.enabledFeaturesProvider);
      this.goPowerEnabledUseCaseProvider = GoPowerEnabledUseCase_Factory.create(applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.provideVehicleSolarObservableProvider, applicationComponent.provideTransportModeObservableProvider, applicationComponent.userSettingsStoreProvider, applicationComponent.provideGateWayIoVersionProvider);
      // DoubleCheck.provider caches the first EnergyViewModel, so every factory built by this
      // subcomponent hands out that same instance. The two use-case providers passed in are not
      // cached, so each get() on them builds a new use case.
      this.energyViewModelProvider = DoubleCheck.provider(EnergyViewModel_Factory.create(generatorUseCaseProvider, applicationComponent.refreshAnalogInputStatesUseCaseProvider, applicationComponent.refreshRvmObjectStateUseCaseProvider, applicationComponent.refreshSystemStatesUseCaseProvider, applicationComponent.provideGeneratorProvider, applicationComponent.provideGeneratorObservableProvider, applicationComponent.provideFuelTanksObservableProvider, applicationComponent.provideVoltagesObservableProvider, applicationComponent.provideAutogenSmartStartStatusObservableProvider, applicationComponent.provideMotorsControlDisabledObservableProvider, applicationComponent.provideOverVoltageObservableProvider, applicationComponent.provideIsWallUnitProvider, applicationComponent.provideAutogenEnabledObservableProvider, applicationComponent.provideIsTapAndHoldGeneratorProvider, applicationComponent.providesIsFuelingObservableProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.provideTransportModeObservableProvider, goPowerEnabledUseCaseProvider, applicationComponent.provideInvertersObservableProvider));
    }

    @Override
    public void inject(EnergyFragment fragment) {
      injectEnergyFragment(fragment);
    }

    /**
     * Fields are set base class first: DaggerFragment's injector, then
     * ConnectionSensitiveFragment's factory, then the screen's own factory. This matches the order
     * the class hierarchy expects its members to be filled.
     */
    private EnergyFragment injectEnergyFragment(EnergyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      EnergyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfEnergyViewModel());
      return instance;
    }
  }

  private static final class LightsFragmentSubcomponentImpl implements FragmentModule_ContributeLightsFragment.LightsFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final LightsFragmentSubcomponentImpl lightsFragmentSubcomponentImpl = this;

    private Provider<SwitchLightUseCase> switchLightUseCaseProvider;

    private Provider<DimLightUseCase> dimLightUseCaseProvider;

    private Provider<LightsViewModelFactory> lightsViewModelFactoryProvider;

    private LightsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        LightsFragment lightsFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(lightsFragmentParam);

    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel(
        ) {
      return new ViewModelFactory<ConnectionSensitiveViewModel>(DoubleCheck.<ConnectionSensitiveViewModel>lazy((Provider) applicationComponent.connectionSensitiveViewModelProvider));
    }

    private void initialize(final LightsFragment lightsFragmentParam) {
      this.switchLightUseCaseProvider = SwitchLightUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider);
      this.dimLightUseCaseProvider = DimLightUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.provideThrottleIntervalProvider);
      // Cached with DoubleCheck, so repeated injections through this subcomponent receive one
      // shared LightsViewModelFactory.
      this.lightsViewModelFactoryProvider = DoubleCheck.provider(LightsViewModelFactory_Factory.create(switchLightUseCaseProvider, dimLightUseCaseProvider, applicationComponent.refreshOutputStatesUseCaseProvider, applicationComponent.refreshLightDimmingStatesUseCaseProvider, applicationComponent.provideLightsObservableProvider, applicationComponent.provideIsTabletProvider));
    }

    @Override
    public void inject(LightsFragment fragment) {
      injectLightsFragment(fragment);
    }

    private LightsFragment injectLightsFragment(LightsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      // get() here creates the cached factory on first injection, pulling in both light use cases
      // at that point.
      LightsFragment_MembersInjector.injectLightsViewModelFactory(instance, lightsViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ClimateBottomSheetSubcomponentImpl implements FragmentModule_ContributeClimateBottomSheet.ClimateBottomSheetSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ClimateBottomSheetSubcomponentImpl climateBottomSheetSubcomponentImpl = this;

    private Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider;

    private Provider<ClimateBottomSheetViewModelFactory> climateBottomSheetViewModelFactoryProvider;

    private ClimateBottomSheetSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ClimateBottomSheet climateBottomSheetParam) {
      this.applicationComponent = applicationComponent;

      initialize(climateBottomSheetParam);

    }

    /**
     * Same ordering rule as the other screens: the use-case provider must exist before the
     * view-model factory provider that takes it.
     */
    private void initialize(final ClimateBottomSheet climateBottomSheetParam) {
      // This provider is built separately from the one in the climate fragment subcomponent and is
      // unscoped, so the sheet and the fragment never share a ControlClimateZoneUseCase instance.
      this.controlClimateZoneUseCaseProvider = ControlClimateZoneUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.updateNodeStateUseCaseProvider, applicationComponent.provideThrottleIntervalProvider);
      this.climateBottomSheetViewModelFactoryProvider = DoubleCheck.provider(ClimateBottomSheetViewModelFactory_Factory.create(controlClimateZoneUseCaseProvider));
    }

    @Override
    public void inject(ClimateBottomSheet sheet) {
      injectClimateBottomSheet(sheet);
    }

    private ClimateBottomSheet injectClimateBottomSheet(ClimateBottomSheet instance) {
      // The bottom sheet only gets the child-fragment injector and its own factory. It receives no
      // connection-sensitive view-model factory, unlike the fragments here.
      BaseBottomSheet_MembersInjector.injectChildFragmentInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ClimateBottomSheet_MembersInjector.injectViewModelFactory(instance, climateBottomSheetViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ClimateFragmentSubcomponentImpl implements FragmentModule_ContributeClimateFragment.ClimateFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ClimateFragmentSubcomponentImpl climateFragmentSubcomponentImpl = this;

    private Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider;

    private Provider<ClimateViewModelFactory> climateViewModelFactoryProvider;

    private ClimateFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ClimateFragment climateFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(climateFragmentParam);

    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel(
        ) {
      return new ViewModelFactory<ConnectionSensitiveViewModel>(DoubleCheck.<ConnectionSensitiveViewModel>lazy((Provider) applicationComponent.connectionSensitiveViewModelProvider));
    }

    private void initialize(final ClimateFragment climateFragmentParam) {
      this.controlClimateZoneUseCaseProvider = ControlClimateZoneUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.updateNodeStateUseCaseProvider, applicationComponent.provideThrottleIntervalProvider);
      // The climate factory is cached per subcomponent. Its dependencies are passed as providers,
      // so they are resolved only when the factory asks for them.
      this.climateViewModelFactoryProvider = DoubleCheck.provider(ClimateViewModelFactory_Factory.create(applicationComponent.provideClimateZonesProvider, controlClimateZoneUseCaseProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.refreshRvmObjectStateUseCaseProvider, applicationComponent.provideClimateZonesObservableProvider, applicationComponent.provideOverVoltageObservableProvider, applicationComponent.provideIsTabletProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider));
    }

    @Override
    public void inject(ClimateFragment fragment) {
      injectClimateFragment(fragment);
    }

    private ClimateFragment injectClimateFragment(ClimateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      ClimateFragment_MembersInjector.injectViewModelFactory(instance, climateViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Per-screen subcomponent for MotorsFragment. Unlike the other screens, it constructs most of
   * its objects directly at injection time instead of caching them in providers.
   */
  private static final class MotorsFragmentSubcomponentImpl implements FragmentModule_ContributeMotorsFragment.MotorsFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final MotorsFragmentSubcomponentImpl motorsFragmentSubcomponentImpl = this;

    private Provider<LockScreenViewModel> lockScreenViewModelProvider;

    private MotorsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MotorsFragment motorsFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(motorsFragmentParam);

    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel(
        ) {
      return new ViewModelFactory<ConnectionSensitiveViewModel>(DoubleCheck.<ConnectionSensitiveViewModel>lazy((Provider) applicationComponent.connectionSensitiveViewModelProvider));
    }

    private OperateMotorUseCase operateMotorUseCase() {
      // A new OperateMotorUseCase is built on each call, taking the current transport action use
      // case and throttle interval from the root.
      return new OperateMotorUseCase(applicationComponent.provideTransportActionUseCaseProvider.get(), applicationComponent.provideThrottleIntervalProvider.get());
    }

    private MotorsViewModelFactory motorsViewModelFactory() {
      // A new MotorsViewModelFactory is made on every injection. All of its arguments are resolved
      // right here with get() or helper calls, so those dependencies exist as soon as the fragment
      // is injected, not lazily.
      return new MotorsViewModelFactory(applicationComponent.observableOfListOfMotor(), applicationComponent.motorFaultsEnabledUseCaseProvider.get(), applicationComponent.observableOfBleProtocolSupportedFeatures(), operateMotorUseCase(), applicationComponent.refreshOutputStatesUseCase(), applicationComponent.lockScreenUseCaseProvider.get(), applicationComponent.namedObservableOfBoolean(), applicationComponent.namedObservableOfBoolean2(), applicationComponent.observableOfNullableWrapperOfLockoutType(), applicationComponent.namedObservableOfBoolean3(), applicationComponent.namedBoolean(), applicationComponent.enabledFeatures());
    }

    private LockScreenViewModelFactory lockScreenViewModelFactory() {
      // The factory receives the unscoped provider itself, not a view model. Each get() on it
      // constructs a new LockScreenViewModel.
      return new LockScreenViewModelFactory(lockScreenViewModelProvider);
    }

    private void initialize(final MotorsFragment motorsFragmentParam) {
      // Only the lock-screen provider is kept as a field. The motors factory and use case are
      // built directly in their helper methods instead of through providers.
      this.lockScreenViewModelProvider = LockScreenViewModel_Factory.create(applicationComponent.lockScreenUseCaseProvider, applicationComponent.provideIsWallUnitProvider);
    }

    @Override
    public void inject(MotorsFragment fragment) {
      injectMotorsFragment(fragment);
    }

    private MotorsFragment injectMotorsFragment(MotorsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      // The motors factory is injected before the lock-screen factory. Both are new objects on
      // every call to inject.
      MotorsFragment_MembersInjector.injectMotorsViewModelFactory(instance, motorsViewModelFactory());
      MotorsFragment_MembersInjector.injectLockScreenViewModelFactory(instance, lockScreenViewModelFactory());
      return instance;
    }
  }

  /**
   * Per-screen subcomponent for WaterFragment. Its provider fields stay null until initialize
   * assigns them during construction.
   */
  private static final class WaterFragmentSubcomponentImpl implements FragmentModule_ContributeWaterFragment.WaterFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final WaterFragmentSubcomponentImpl waterFragmentSubcomponentImpl = this;

    private Provider<SwitchGasWaterHeaterStateUseCase> switchGasWaterHeaterStateUseCaseProvider;

    private Provider<SwitchElectricWaterHeaterStateUseCase> switchElectricWaterHeaterStateUseCaseProvider;

    private Provider<SwitchLineWaterHeatersUseCase> switchLineWaterHeatersUseCaseProvider;

    private Provider<SwitchWaterPumpUseCase> switchWaterPumpUseCaseProvider;

    private Provider<WaterViewModelFactory> waterViewModelFactoryProvider;

    private Provider<WaterViewModel> waterViewModelProvider;

    private WaterFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        WaterFragment waterFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(waterFragmentParam);

    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel(
        ) {
      // Same pattern as the other fragments: a fresh ViewModelFactory wrapping a Lazy over the
      // root's connection-sensitive view-model provider.
      return new ViewModelFactory<ConnectionSensitiveViewModel>(DoubleCheck.<ConnectionSensitiveViewModel>lazy((Provider) applicationComponent.connectionSensitiveViewModelProvider));
    }

  }
}
