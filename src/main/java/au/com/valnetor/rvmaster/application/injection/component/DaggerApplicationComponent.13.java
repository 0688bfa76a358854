package au.com.valnetor.rvmaster.application.injection.component;

import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectStatusSettingActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectUpdateAppActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.domain.appsetup.AppConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.appsetup.AppConfigurationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.sensor.settings.TireSensorSettingsUseCase;
import au.com.valnetor.rvmaster.domain.sensor.settings.TireSensorSettingsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.ViewContainer;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.reconfiguration.ReConfigurationViewModel;
import au.com.valnetor.rvmaster.presentation.reconfiguration.ReConfigurationViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.reconfiguration.ReConfiguringActivity;
import au.com.valnetor.rvmaster.presentation.reconfiguration.ReConfiguringActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity;
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionViewModel;
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.settings.sensor.PropaneSensorSettingsViewModel;
import au.com.valnetor.rvmaster.presentation.settings.sensor.PropaneSensorSettingsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.settings.sensor.SensorSettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.sensor.SensorSettingsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.sensor.TempSensorSettingsViewModel;
import au.com.valnetor.rvmaster.presentation.settings.sensor.TempSensorSettingsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.settings.sensor.TempSensorSettingsViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.settings.sensor.TireSensorSettingsViewModel;
import au.com.valnetor.rvmaster.presentation.settings.sensor.TireSensorSettingsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.settings.sensor.TireSensorSettingsViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.update.UpdateAppActivity;
import au.com.valnetor.rvmaster.presentation.update.UpdateAppActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.update.UpdateViewModel;
import au.com.valnetor.rvmaster.presentation.update.UpdateViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardActivityViewModel;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSettingsActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * This is the root component. Each nested class wires a single activity type, using the
 * application-wide providers held here together with providers it creates itself.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * This subcomponent wires RvNodeSelectionActivity, including the deauthentication view model
   * that the other activities do not receive.
   */
  private static final class RvNodeSelectionActivitySubcomponentImpl implements ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease.RvNodeSelectionActivitySubcomponent {
    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<RvNodeSelectionViewModel> rvNodeSelectionViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private final DaggerApplicationComponent applicationComponent;

    private void initialize(final RvNodeSelectionActivity rvNodeSelectionActivityParam) {
      // Each get() passes MessageViewModel_Factory to a new ViewModelFactory. That factory then
      // decides when a MessageViewModel is built.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // DoubleCheck caches one BaseActivityViewModel per subcomponent instance. It takes the same
      // thirteen parent providers as the other activity subcomponents.
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // This provider is unscoped: every get() builds a new RvNodeSelectionViewModel. Any caching
      // comes only from a Lazy wrapped around it.
      this.rvNodeSelectionViewModelProvider = RvNodeSelectionViewModel_Factory.create(applicationComponent.userSettingsStoreProvider, applicationComponent.deviceConnectionsUseCaseProvider);
    }

    @Override
    public void inject(RvNodeSelectionActivity activity) {
      injectRvNodeSelectionActivity(activity);
    }

    private RvNodeSelectionActivity injectRvNodeSelectionActivity(RvNodeSelectionActivity instance) {
      // The Android injector is set first, so that fragments inside this activity can be injected
      // through the dispatcher supplied by the root component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      DeauthenticationDestinationActivity_MembersInjector.injectDeauthDestinationViewModelFactory(instance, viewModelFactoryOfDeauthenticationDestinationViewModel());
      // This is the activity's own view model factory. It is injected last, after the BaseActivity
      // and deauthentication fields.
      RvNodeSelectionActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRvNodeSelectionViewModel());
      return instance;
    }
  }

  /**
   * This subcomponent handles one ReConfiguringActivity injection. The providers built in
   * initialize() live as long as this object, so scoped view models are shared only within it.
   */
  private static final class ReConfiguringActivitySubcomponentImpl implements ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease.ReConfiguringActivitySubcomponent {
    private Provider<AppConfigurationUseCase> appConfigurationUseCaseProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<ReConfigurationViewModel> reConfigurationViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private final ReConfiguringActivitySubcomponentImpl reConfiguringActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ReConfiguringActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, ReConfiguringActivity reConfiguringActivityParam) {
      // The parent must be stored before initialize() runs, because initialize() reads the
      // parent's providers. In the opposite order it would throw a NullPointerException.
      this.applicationComponent = applicationComponent;
      initialize(reConfiguringActivityParam);

    }

    /**
     * Each call returns a new factory, but every factory shares the DoubleCheck-scoped provider,
     * so all of them supply the same BaseActivityViewModel.
     */
    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * The DoubleCheck provider behind this Lazy keeps one ReConfigurationViewModel per
     * subcomponent, even when several factories are created.
     */
    private ViewModelFactory<ReConfigurationViewModel> viewModelFactoryOfReConfigurationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(reConfigurationViewModelProvider));
    }

    private void initialize(final ReConfiguringActivity reConfiguringActivityParam) {
      // This provider is unscoped, so each get() creates a new ViewModelFactory. The injector
      // wraps it in DoubleCheck.lazy, which lets a single activity reuse one message factory.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // DoubleCheck makes this provider return a single BaseActivityViewModel for the lifetime of
      // this subcomponent instance. Every activity subcomponent builds its own provider, so
      // instances are never shared across them.
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      this.appConfigurationUseCaseProvider = AppConfigurationUseCase_Factory.create(applicationComponent.provideBluetoothBonderProvider, applicationComponent.appConfigurationManagerProvider, applicationComponent.provideIsWallUnitProvider, applicationComponent.bluetoothConnectionStateObserverProvider, applicationComponent.provideConfigurationChangedObservableProvider, applicationComponent.provideCanConfigureVehicleProvider);
      // appConfigurationUseCaseProvider must be assigned before this line, because the factory
      // stores the provider reference at creation time. If the two assignments were swapped, the
      // view model factory would be handed null.
      this.reConfigurationViewModelProvider = DoubleCheck.provider(ReConfigurationViewModel_Factory.create(appConfigurationUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.provideIsWallUnitProvider, applicationComponent.deviceSetupManagerProvider, applicationComponent.featureToggleStoreProvider));
    }

    @Override
    public void inject(ReConfiguringActivity activity) {
      injectReConfiguringActivity(activity);
    }

    private ReConfiguringActivity injectReConfiguringActivity(ReConfiguringActivity instance) {
      // Members are injected superclass first: the Dagger base activity, then BaseActivity, then
      // the activity's own view model factory. Later steps may rely on fields that earlier steps
      // set.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The provided value is cast to ViewContainer. If the binding had a different type, this
      // would throw ClassCastException during injection rather than at use.
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      // Through the Lazy, the message factory is created on first access and the same instance is
      // reused for this activity afterward.
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // ReConfigurationViewModel is cached per subcomponent, so every factory created for this
      // activity yields the same instance.
      ReConfiguringActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfReConfigurationViewModel());
      return instance;
    }
  }

  private static final class UpdateAppActivitySubcomponentImpl implements ActivityModule_InjectUpdateAppActivity$app_jaycoByoRelease.UpdateAppActivitySubcomponent {
    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<UpdateViewModel> updateViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private final UpdateAppActivitySubcomponentImpl updateAppActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private UpdateAppActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, UpdateAppActivity updateAppActivityParam) {
      // The parent is set before initialize() for the same reason: initialize() dereferences
      // applicationComponent.
      this.applicationComponent = applicationComponent;
      initialize(updateAppActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    private ViewModelFactory<UpdateViewModel> viewModelFactoryOfUpdateViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(updateViewModelProvider));
    }

    private void initialize(final UpdateAppActivity updateAppActivityParam) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // This provider is unscoped. Each factory returned by viewModelFactoryOfUpdateViewModel
      // holds its own Lazy, so a second factory would build a second UpdateViewModel.
      this.updateViewModelProvider = UpdateViewModel_Factory.create(applicationComponent.supportedFeaturesUseCaseProvider, applicationComponent.unpairUseCaseProvider);
    }

    @Override
    public void inject(UpdateAppActivity activity) {
      injectUpdateAppActivity(activity);
    }

    private UpdateAppActivity injectUpdateAppActivity(UpdateAppActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // A new UpdateViewModel factory is created on each injection. It wraps the unscoped provider
      // in its own Lazy.
      UpdateAppActivity_MembersInjector.injectUpdateViewModelFactory(instance, viewModelFactoryOfUpdateViewModel());
      return instance;
    }
  }

  /**
   * This subcomponent wires SensorSettingsActivity with three view model factories (tire,
   * temperature and propane), each of which is injected into a separate field.
   */
  private static final class SensorSettingsActivitySubcomponentImpl implements ActivityModule_InjectStatusSettingActivity$app_jaycoByoRelease.SensorSettingsActivitySubcomponent {
    private TireSensorSettingsViewModelFactory tireSensorSettingsViewModelFactory() {
      // get() runs while the activity is being injected, so the tire view model is built eagerly
      // rather than on first use. The DoubleCheck provider returns the same instance for every
      // later call on this subcomponent.
      return new TireSensorSettingsViewModelFactory(tireSensorSettingsViewModelProvider.get());
    }

    private TempSensorSettingsViewModelFactory tempSensorSettingsViewModelFactory() {
      // This is eager in the same way as the tire factory. The temperature view model is created
      // during injection and cached for this subcomponent.
      return new TempSensorSettingsViewModelFactory(tempSensorSettingsViewModelProvider.get());
    }

    private PropaneSensorSettingsViewModelFactory propaneSensorSettingsViewModelFactory() {
      return new PropaneSensorSettingsViewModelFactory(propaneSensorSettingsViewModel());
    }

    /**
     * This view model is not scoped: each call builds a new PropaneSensorSettingsViewModel from
     * the current user settings store and feature observable.
     */
    private PropaneSensorSettingsViewModel propaneSensorSettingsViewModel() {
      // The store is cast to UserSettingsRepository. Any other bound type would fail here with
      // ClassCastException when the sensor activity is injected.
      return new PropaneSensorSettingsViewModel((UserSettingsRepository) applicationComponent.userSettingsStoreProvider.get(), applicationComponent.observableOfBleProtocolSupportedFeatures());
    }

    private Provider<TempSensorSettingsViewModel> tempSensorSettingsViewModelProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<TireSensorSettingsViewModel> tireSensorSettingsViewModelProvider;

    private Provider<TireSensorSettingsUseCase> tireSensorSettingsUseCaseProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private final SensorSettingsActivitySubcomponentImpl sensorSettingsActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SensorSettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, SensorSettingsActivity sensorSettingsActivityParam) {
      // The parent is set before initialize(), which reads the parent's providers when building
      // the sensor bindings.
      this.applicationComponent = applicationComponent;
      initialize(sensorSettingsActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    private void initialize(final SensorSettingsActivity sensorSettingsActivityParam) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // This has the same BaseActivityViewModel wiring as the other activity subcomponents, with
      // the instance cached per subcomponent.
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // The node state and the measurement unit are supplied by the parent on each use case
      // creation. Nothing is captured as a value here.
      this.tireSensorSettingsUseCaseProvider = TireSensorSettingsUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.getMeasurementUnitUseCaseProvider, applicationComponent.provideNodeStateProvider);
      // tireSensorSettingsUseCaseProvider must be assigned first, because the factory stores that
      // reference now. The use case provider itself is unscoped, but since this view model is
      // cached by DoubleCheck, a use case is built only when that single view model is created.
      this.tireSensorSettingsViewModelProvider = DoubleCheck.provider(TireSensorSettingsViewModel_Factory.create(tireSensorSettingsUseCaseProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.getPressureScaleUseCaseProvider, applicationComponent.refreshCommonAppSettingsUseCaseProvider, applicationComponent.updateBluetoothConnectionStateUseCaseProvider, applicationComponent.userSettingsStoreProvider, applicationComponent.providesTireSensorConfigurationProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider));
      this.tempSensorSettingsViewModelProvider = DoubleCheck.provider(TempSensorSettingsViewModel_Factory.create(applicationComponent.providesSensorsSlotsObservableProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.tempSensorSettingsUseCaseProvider, applicationComponent.updateBluetoothConnectionStateUseCaseProvider, applicationComponent.userSettingsStoreProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider));
    }

    @Override
    public void inject(SensorSettingsActivity activity) {
      injectSensorSettingsActivity(activity);
    }

    /**
     * Unlike the other activities, all three sensor view models are constructed right here during
     * injection. Each of the other view models is created lazily on first use, through a Lazy held
     * by its factory.
     */
    private SensorSettingsActivity injectSensorSettingsActivity(SensorSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // The tire factory is injected into the field named viewModelFactory, while the other two
      // sensors have their own named fields.
      SensorSettingsActivity_MembersInjector.injectViewModelFactory(instance, tireSensorSettingsViewModelFactory());
      SensorSettingsActivity_MembersInjector.injectTempViewModelFactory(instance, tempSensorSettingsViewModelFactory());
      SensorSettingsActivity_MembersInjector.injectPropaneSensorSettingsViewModelFactory(instance, propaneSensorSettingsViewModelFactory());
      return instance;
    }
  }

  private static final class WinegardSettingsActivitySubcomponentImpl implements ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease.WinegardSettingsActivitySubcomponent {
    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<WinegardActivityViewModel> winegardActivityViewModelProvider;

    private final WinegardSettingsActivitySubcomponentImpl winegardSettingsActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private WinegardSettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, WinegardSettingsActivity winegardSettingsActivityParam) {
      // The parent is set before initialize(), which needs applicationComponent to be non-null.
      this.applicationComponent = applicationComponent;
      initialize(winegardSettingsActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * This returns a new factory per call, all backed by one provider field that initialize() is
     * expected to assign.
     */
    private ViewModelFactory<WinegardActivityViewModel> viewModelFactoryOfWinegardActivityViewModel() {
      // The Lazy defers creation until the factory first asks for the view model. Repeated get()
      // calls on one Lazy return the same instance.
      return new ViewModelFactory<>(DoubleCheck.lazy(winegardActivityViewModelProvider));
    }

  }


}
