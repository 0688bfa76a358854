package au.com.valnetor.rvmaster.application.injection.component;
import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectInverterSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectRemoteAuthenticationActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectUserPreferencesSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.domain.autogen.RefreshAutoGenConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.autogen.RefreshAutoGenConfigurationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.inverter.InvertersUseCase;
import au.com.valnetor.rvmaster.domain.inverter.InvertersUseCase_Factory;
import au.com.valnetor.rvmaster.domain.manual.GetManualUrlUseCase;
import au.com.valnetor.rvmaster.domain.manual.GetManualUrlUseCase_Factory;
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.RefreshOemSpecificSerialNumberUseCase;
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.RefreshOemSpecificSerialNumberUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.ViewContainer;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationActivity;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationViewModel;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.settings.SettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.SettingsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.SettingsViewModel;
import au.com.valnetor.rvmaster.presentation.settings.SettingsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.settings.SettingsViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.settings.SettingsViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterSettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterSettingsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterSettingsViewModel;
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterSettingsViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.settings.userpreferences.UserPreferencesSettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.userpreferences.UserPreferencesSettingsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.userpreferences.UserPreferencesSettingsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.settings.userpreferences.UserPreferencesSettingsViewModelFactory_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component. It holds the application-wide providers that every activity subcomponent below
 * reads through its applicationComponent field.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<RefreshAutoGenConfigurationUseCase> refreshAutoGenConfigurationUseCaseProvider;

  // Passed to each subcomponent because the nested classes are static and have no implicit
  // reference to this object.
  private final DaggerApplicationComponent applicationComponent = this;

  // Each instance holds its own scoped bindings, so two SettingsActivity subcomponents never share
  // a BaseActivityViewModel or SettingsViewModel.
  private static final class SettingsActivitySubcomponentImpl implements ActivityModule_InjectSettingsActivity$app_jaycoByoRelease.SettingsActivitySubcomponent {
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<RefreshAutoGenConfigurationUseCase> refreshAutoGenConfigurationUseCaseProvider;

    private Provider<GetManualUrlUseCase> getManualUrlUseCaseProvider;

    private Provider<RefreshOemSpecificSerialNumberUseCase> refreshOemSpecificSerialNumberUseCaseProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SettingsViewModelFactory> settingsViewModelFactoryProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private SettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SettingsActivity activity) {
      this.applicationComponent = applicationComponent;
      // Must run before inject(). The provider fields stay null until initialize assigns them, and
      // the inject methods dereference them.
      initialize(activity);
    }

    /**
     * A new ViewModelFactory is built on every call. Its lazy wraps the memoized
     * baseActivityViewModelProvider, so every factory from this subcomponent yields the same
     * BaseActivityViewModel.
     */
    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivity activity) {
      // Not wrapped in DoubleCheck, so each get() builds a new ViewModelFactory. The lazy handed
      // to the activity in injectSettingsActivity caches the first one for that activity.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // DoubleCheck.provider memoizes the first instance with double-checked locking. At most one
      // BaseActivityViewModel is created per subcomponent, even if get() races across threads.
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Must be assigned before settingsViewModelProvider. SettingsViewModel_Factory.create
      // receives the field's current value, so moving this line below it would pass null.
      this.refreshAutoGenConfigurationUseCaseProvider = RefreshAutoGenConfigurationUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider);
      // Same ordering rule as the line above. This provider and the one on the next line are read
      // when the SettingsViewModel factory is built.
      this.getManualUrlUseCaseProvider = GetManualUrlUseCase_Factory.create(applicationComponent.bluetoothDeviceStoreProvider, applicationComponent.appStateStoreProvider);
      this.refreshOemSpecificSerialNumberUseCaseProvider = RefreshOemSpecificSerialNumberUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.bluetoothConnectionStateObserverProvider, applicationComponent.enabledFeaturesProvider);
      // Scoped, so one SettingsViewModel per subcomponent. The unscoped use-case providers it
      // receives are resolved only when that single instance is built.
      this.settingsViewModelProvider = DoubleCheck.provider(SettingsViewModel_Factory.create(applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.bluetoothConnectionStateObserverProvider, applicationComponent.featureToggleStoreProvider, refreshAutoGenConfigurationUseCaseProvider, applicationComponent.provideRemoteConnectionMonitorProvider, applicationComponent.provideFirebaseUserProvider, applicationComponent.provideWallSwitchesProvider, applicationComponent.provideHasMotorSettingsProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideHasGeneratorProvider, applicationComponent.providesInternetStateObservableProvider, applicationComponent.winegardUseCaseProvider, applicationComponent.providesTireSensorConfigurationProvider, applicationComponent.errorStateObserverProvider, applicationComponent.refreshSensorInformationUseCaseProvider, getManualUrlUseCaseProvider, applicationComponent.provideVehicleSupportsAutogenObservableProvider, applicationComponent.provideGoPowerSupportedObservableProvider, refreshOemSpecificSerialNumberUseCaseProvider, applicationComponent.clientConnectionObserverProvider, applicationComponent.userSettingsStoreProvider, applicationComponent.provideVehicleLevellingObservableProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.provideHasInvertersObservableProvider));
      // Depends on settingsViewModelProvider already being set. Memoized, so every get() in this
      // subcomponent returns one SettingsViewModelFactory.
      this.settingsViewModelFactoryProvider = DoubleCheck.provider(SettingsViewModelFactory_Factory.create(settingsViewModelProvider));
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Injects members in class-hierarchy order: the DaggerAppCompatActivity field first, then the
     * BaseActivity fields, then the SettingsActivity field. Returns the same instance it was
     * given.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // The dispatching injector comes from the parent, so objects the activity injects through it
      // are resolved against the application-level bindings.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The cast fails with ClassCastException if viewContainerProvider yields something other
      // than a ViewContainer.
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      // The factory is not created until the activity first calls get() on this lazy. Later calls
      // return that same factory.
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // Unlike the lazy factories above, get() runs now, during injection, so the scoped
      // SettingsViewModelFactory exists before the activity uses it.
      SettingsActivity_MembersInjector.injectSettingsViewModelFactory(instance, settingsViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Same structure as the settings subcomponent. Here the screen's own view model is not scoped.
  private static final class RemoteAuthenticationActivitySubcomponentImpl implements ActivityModule_InjectRemoteAuthenticationActivity$app_jaycoByoRelease.RemoteAuthenticationActivitySubcomponent {
    private final RemoteAuthenticationActivitySubcomponentImpl remoteAuthenticationActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<RemoteAuthenticationViewModel> remoteAuthenticationViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private RemoteAuthenticationActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        RemoteAuthenticationActivity activity) {
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * Each call wraps a fresh lazy around an unscoped provider. Two factories from this method
     * would therefore produce two different RemoteAuthenticationViewModel instances.
     */
    private ViewModelFactory<RemoteAuthenticationViewModel> viewModelFactoryOfRemoteAuthenticationViewModel(
        ) {
      return new ViewModelFactory<RemoteAuthenticationViewModel>(DoubleCheck.lazy(remoteAuthenticationViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RemoteAuthenticationActivity activity) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Unscoped: every get() builds a new RemoteAuthenticationViewModel from the parent's
      // use-case providers. Only the lazy inside each factory caches one.
      this.remoteAuthenticationViewModelProvider = RemoteAuthenticationViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.createRemoteAccountUseCaseProvider, applicationComponent.deleteRemoteAccountUseCaseProvider, applicationComponent.remoteAuthUseCaseProvider);
    }

    @Override
    public void inject(RemoteAuthenticationActivity activity) {
      injectRemoteAuthenticationActivity(activity);
    }

    private RemoteAuthenticationActivity injectRemoteAuthenticationActivity(
        RemoteAuthenticationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // Called once per injection, so one activity instance receives one factory and, through its
      // lazy, one RemoteAuthenticationViewModel.
      RemoteAuthenticationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRemoteAuthenticationViewModel());
      return instance;
    }
  }

  // Same structure as the settings subcomponent. Here the inverter view model and its use case are
  // both unscoped.
  private static final class InverterSettingsActivitySubcomponentImpl implements ActivityModule_InjectInverterSettingsActivity$app_jaycoByoRelease.InverterSettingsActivitySubcomponent {
    private final InverterSettingsActivitySubcomponentImpl inverterSettingsActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<InverterSettingsViewModel> inverterSettingsViewModelProvider;

    private Provider<InvertersUseCase> invertersUseCaseProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private InverterSettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        InverterSettingsActivity activity) {
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * As with the remote authentication factory, each call yields an independent lazy over an
     * unscoped provider, so view models are not shared between factories.
     */
    private ViewModelFactory<InverterSettingsViewModel> viewModelFactoryOfInverterSettingsViewModel(
        ) {
      return new ViewModelFactory<InverterSettingsViewModel>(DoubleCheck.lazy(inverterSettingsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InverterSettingsActivity activity) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Must be assigned before inverterSettingsViewModelProvider, which captures this field's
      // value when created. Unscoped, so each view model built gets its own InvertersUseCase.
      this.invertersUseCaseProvider = InvertersUseCase_Factory.create(applicationComponent.provideNodeStateProvider, applicationComponent.provideTransportActionUseCaseProvider);
      // Not memoized: each get() creates a new InverterSettingsViewModel, and with it a new
      // InvertersUseCase.
      this.inverterSettingsViewModelProvider = InverterSettingsViewModel_Factory.create(applicationComponent.bluetoothConnectionStateObserverProvider, invertersUseCaseProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.provideInvertersObservableProvider, applicationComponent.refreshInvertersUseCaseProvider);
    }

    @Override
    public void inject(InverterSettingsActivity activity) {
      injectInverterSettingsActivity(activity);
    }

    private InverterSettingsActivity injectInverterSettingsActivity(
        InverterSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      InverterSettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfInverterSettingsViewModel());
      return instance;
    }
  }

  private static final class EnergySettingsActivitySubcomponentImpl implements ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease.EnergySettingsActivitySubcomponent {
    private final EnergySettingsActivitySubcomponentImpl energySettingsActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private EnergySettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

  }

  // Same structure as the settings subcomponent. This one also injects the feature toggle
  // repository taken directly from the parent.
  private static final class UserPreferencesSettingsActivitySubcomponentImpl implements ActivityModule_InjectUserPreferencesSettingsActivity$app_jaycoByoRelease.UserPreferencesSettingsActivitySubcomponent {
    private final UserPreferencesSettingsActivitySubcomponentImpl userPreferencesSettingsActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<UserPreferencesSettingsViewModelFactory> userPreferencesSettingsViewModelFactoryProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private UserPreferencesSettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        UserPreferencesSettingsActivity activity) {
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserPreferencesSettingsActivity activity) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Memoized, so one UserPreferencesSettingsViewModelFactory per subcomponent. Its five
      // use-case providers come unchanged from the parent.
      this.userPreferencesSettingsViewModelFactoryProvider = DoubleCheck.provider(UserPreferencesSettingsViewModelFactory_Factory.create(applicationComponent.setTemperatureScaleUseCaseProvider, applicationComponent.updateNodeStateUseCaseProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.getPressureScaleUseCaseProvider, applicationComponent.setPressureScaleUseCaseProvider));
    }

    @Override
    public void inject(UserPreferencesSettingsActivity activity) {
      injectUserPreferencesSettingsActivity(activity);
    }

    private UserPreferencesSettingsActivity injectUserPreferencesSettingsActivity(
        UserPreferencesSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // get() creates the scoped factory at injection time if it does not exist yet.
      UserPreferencesSettingsActivity_MembersInjector.injectViewModelFactory(instance, userPreferencesSettingsViewModelFactoryProvider.get());
      // The parent's featureToggleStoreProvider is cast to FeatureToggleRepository. A different
      // runtime type would throw ClassCastException here, during injection.
      UserPreferencesSettingsActivity_MembersInjector.injectFeatureToggleRepository(instance, (FeatureToggleRepository) applicationComponent.featureToggleStoreProvider.get());
      return instance;
    }
  }
}
