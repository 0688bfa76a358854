package au.com.valnetor.rvmaster.application.injection.component;

import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectHomeActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectOwnDevicePairingSelectionActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.HomeModule;
import au.com.valnetor.rvmaster.application.injection.module.HomeModule_ProvideNavigationAdapterFactory;
import au.com.valnetor.rvmaster.data.bluetooth.receivers.BluetoothBondReceiver;
import au.com.valnetor.rvmaster.domain.GetIsMiniNodeFlagUseCase;
import au.com.valnetor.rvmaster.domain.GetIsMiniNodeFlagUseCase_Factory;
import au.com.valnetor.rvmaster.domain.appsetup.AppConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.appsetup.AppConfigurationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.firmwareupdate.warning.ObsoleteFirmwareRule;
import au.com.valnetor.rvmaster.domain.firmwareupdate.warning.ObsoleteFirmwareVersionUseCase;
import au.com.valnetor.rvmaster.domain.input.analog.temperature.OutsideTemperatureSensorUseCase;
import au.com.valnetor.rvmaster.domain.rvnode.GetRvNodeInstructionTypeUseCase;
import au.com.valnetor.rvmaster.domain.rvnode.GetRvNodeInstructionTypeUseCase_Factory;
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationViewModel;
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade.FirmwareUpgradeViewModel;
import au.com.valnetor.rvmaster.presentation.home.HomeActivity;
import au.com.valnetor.rvmaster.presentation.home.HomeNavigator;
import au.com.valnetor.rvmaster.presentation.home.HomeViewModel;
import au.com.valnetor.rvmaster.presentation.home.client.HomeClientViewModel;
import au.com.valnetor.rvmaster.presentation.home.navigation.HamburgerMenuNavigationWrapper;
import au.com.valnetor.rvmaster.presentation.home.navigation.NavigationWrapper;
import au.com.valnetor.rvmaster.presentation.home.navigation.RadioNavigationGroupWrapper;
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity;
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionViewModel;
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairViewModel;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root object graph. The nested subcomponents read its provider fields directly, so those fields
 * must be set before any subcomponent is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoUseCaseProvider;
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Object graph for one HomeActivity. Scoped providers here hold one instance per subcomponent,
   * so a new subcomponent for a recreated activity gets fresh scoped objects.
   */
  private static final class HomeActivitySubcomponentImpl
      implements ActivityModule_InjectHomeActivity$app_jaycoByoRelease.HomeActivitySubcomponent {

    private final DaggerApplicationComponent applicationComponent;
    private final HomeModule homeModule;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;
    private Provider<HomeActivity> arg0Provider;
    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;
    private Provider<RadioNavigationGroupWrapper> radioNavigationGroupWrapperProvider;
    private Provider<HamburgerMenuNavigationWrapper> hamburgerMenuNavigationWrapperProvider;
    private Provider<NavigationWrapper> provideNavigationAdapterProvider;
    private Provider<HomeNavigator.Router> provideRouterProvider;
    private Provider<HomeNavigator> homeNavigatorProvider;
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<OutsideTemperatureSensorUseCase> outsideTemperatureSensorUseCaseProvider;
    private Provider<ObsoleteFirmwareVersionUseCase> obsoleteFirmwareVersionUseCaseProvider;
    private Provider<Set<ObsoleteFirmwareRule>> setOfObsoleteFirmwareRuleProvider;
    private Provider<FirmwareUpgradeViewModel> firmwareUpgradeViewModelProvider;
    private Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoUseCaseProvider;
    private Provider<HomeClientViewModel> homeClientViewModelProvider;
    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;
    private Provider<ViewModelFactory<HomeClientViewModel>> viewModelFactoryProvider2;

    /**
     * The module must be stored before initialize runs, because navigationWrapper reads it.
     */
    private HomeActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        HomeModule homeModuleParam,
        HomeActivity activity) {
      this.applicationComponent = applicationComponent;
      this.homeModule = homeModuleParam;

      initialize(homeModuleParam, activity);
    }

    /**
     * Each call builds a new factory, but all of them wrap the same scoped provider, so they share
     * one BaseActivityViewModel. The lazy wrapper defers building it until the factory first asks.
     */
    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * isTablet is resolved now. Both wrappers are passed as providers, not instances, so neither
     * wrapper is built by this call.
     */
    private NavigationWrapper navigationWrapper() {
      return HomeModule_ProvideNavigationAdapterFactory.provideNavigationAdapter(
          homeModule,
          applicationComponent.provideIsTabletProvider.get(),
          hamburgerMenuNavigationWrapperProvider,
          radioNavigationGroupWrapperProvider);
    }

    /**
     * New factory per call over the scoped homeViewModelProvider; the view model is built on first
     * use and then reused within this subcomponent.
     */
    private ViewModelFactory<HomeViewModel> viewModelFactoryOfHomeViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(homeViewModelProvider));
    }

    private ViewModelFactory<FirmwareUpgradeViewModel> viewModelFactoryOfFirmwareUpgradeViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(firmwareUpgradeViewModelProvider));
    }

  }

  /**
   * Object graph for one OwnDevicePairingSelectionActivity; scoped view models live as long as
   * this instance.
   */
  private static final class OwnDevicePairingSelectionActivitySubcomponentImpl
      implements ActivityModule_InjectOwnDevicePairingSelectionActivity$app_jaycoByoRelease.OwnDevicePairingSelectionActivitySubcomponent {

    private final DaggerApplicationComponent applicationComponent;
    private final OwnDevicePairingSelectionActivitySubcomponentImpl ownDevicePairingSelectionActivitySubcomponentImpl = this;
    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;
    private Provider<OwnDevicePairingSelectionViewModel> ownDevicePairingSelectionViewModelProvider;
    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private OwnDevicePairingSelectionActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        OwnDevicePairingSelectionActivity activity) {
      this.applicationComponent = applicationComponent;

      initialize(activity);
    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * The deauthentication view model factory has no dependencies and is not scoped. Each call
     * gets its own lazy, so two factories from two calls yield two view models.
     */
    private ViewModelFactory<DeauthenticationDestinationViewModel>
        viewModelFactoryOfDeauthenticationDestinationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(DeauthenticationDestinationViewModel_Factory.create()));
    }

    private ViewModelFactory<OwnDevicePairingSelectionViewModel>
        viewModelFactoryOfOwnDevicePairingSelectionViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(ownDevicePairingSelectionViewModelProvider));
    }

    /**
     * Assignment order matters only where one provider feeds another. Here none do, so these three
     * lines may be reordered.
     */
    private void initialize(OwnDevicePairingSelectionActivity activity) {
      // This factory provider is not scoped, so each get returns a new ViewModelFactory. The
      // activity gets it through a lazy, so it holds a single one.
      viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // Scoped so the activity and anything else asking this subcomponent share one
      // BaseActivityViewModel. Its inputs are the root component's providers, passed unresolved,
      // so nothing is built until first use.
      baseActivityViewModelProvider =
          DoubleCheck.provider(
              BaseActivityViewModel_Factory.create(
                  applicationComponent.provideIsWallUnitProvider,
                  applicationComponent.dimScreenUseCaseProvider,
                  applicationComponent.unpairUseCaseProvider,
                  applicationComponent.errorStateObserverProvider,
                  applicationComponent.provideTransportVersionStateObserverProvider,
                  applicationComponent.provideNodeRunningStateObserverProvider,
                  applicationComponent.resetNodeUseCaseProvider,
                  applicationComponent.provideBluetoothRequirementObservableProvider,
                  applicationComponent.provideBluetoothRequirementResultPublisherProvider,
                  applicationComponent.appStateStoreProvider,
                  applicationComponent.provideBluetoothSetupFailureCauseObservableProvider,
                  applicationComponent.provideVehicleConfigurationValidityObservableProvider,
                  applicationComponent.provideCanConfigureVehicleProvider));
      ownDevicePairingSelectionViewModelProvider =
          DoubleCheck.provider(OwnDevicePairingSelectionViewModel_Factory.create());
    }

    @Override
    public void inject(OwnDevicePairingSelectionActivity activity) {
      injectOwnDevicePairingSelectionActivity(activity);
    }

    /**
     * Members are set from the topmost superclass down: the Android injector, then BaseActivity,
     * then the deauthentication base, then this class. Later setters may rely on earlier fields
     * being in place.
     */
    private OwnDevicePairingSelectionActivity injectOwnDevicePairingSelectionActivity(
        OwnDevicePairingSelectionActivity activity) {
      // Set first so the activity can inject its own fragments as soon as it attaches them.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          activity, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Resolved eagerly, unlike the view model factories, so any failure building the view
      // container surfaces during injection.
      BaseActivity_MembersInjector.injectViewContainer(
          activity, applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(
          activity, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(
          activity, viewModelFactoryOfBaseActivityViewModel());
      DeauthenticationDestinationActivity_MembersInjector.injectDeauthDestinationViewModelFactory(
          activity, viewModelFactoryOfDeauthenticationDestinationViewModel());
      OwnDevicePairingSelectionActivity_MembersInjector.injectViewModelFactory(
          activity, viewModelFactoryOfOwnDevicePairingSelectionViewModel());
      return activity;
    }

  }

  /**
   * Object graph for one BluetoothPairActivity. It adds the configuration and node-instruction use
   * cases needed only by pairing.
   */
  private static final class BluetoothPairActivitySubcomponentImpl
      implements ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease.BluetoothPairActivitySubcomponent {

    private final DaggerApplicationComponent applicationComponent;
    private Provider<AppConfigurationUseCase> appConfigurationUseCaseProvider;
    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;
    private Provider<BluetoothPairViewModel> bluetoothPairViewModelProvider;
    private Provider<GetIsMiniNodeFlagUseCase> getIsMiniNodeFlagUseCaseProvider;
    private Provider<GetRvNodeInstructionTypeUseCase> getRvNodeInstructionTypeUseCaseProvider;
    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    private ViewModelFactory<DeauthenticationDestinationViewModel>
        viewModelFactoryOfDeauthenticationDestinationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(DeauthenticationDestinationViewModel_Factory.create()));
    }

    private ViewModelFactory<BluetoothPairViewModel> viewModelFactoryOfBluetoothPairViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(bluetoothPairViewModelProvider));
    }

    /**
     * A new receiver on every call. Its use case is fetched from the root component at once, not
     * lazily.
     */
    private BluetoothBondReceiver bluetoothBondReceiver() {
      return new BluetoothBondReceiver(applicationComponent.updateBluetoothBondStateUseCaseProvider.get());
    }

    /**
     * Order is required here: getIsMiniNodeFlagUseCaseProvider must be assigned before
     * getRvNodeInstructionTypeUseCaseProvider, and both before bluetoothPairViewModelProvider.
     * Otherwise a dependent factory would capture a null provider and fail on its first get.
     */
    private void initialize(BluetoothPairActivity activity) {
      viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      baseActivityViewModelProvider =
          DoubleCheck.provider(
              BaseActivityViewModel_Factory.create(
                  applicationComponent.provideIsWallUnitProvider,
                  applicationComponent.dimScreenUseCaseProvider,
                  applicationComponent.unpairUseCaseProvider,
                  applicationComponent.errorStateObserverProvider,
                  applicationComponent.provideTransportVersionStateObserverProvider,
                  applicationComponent.provideNodeRunningStateObserverProvider,
                  applicationComponent.resetNodeUseCaseProvider,
                  applicationComponent.provideBluetoothRequirementObservableProvider,
                  applicationComponent.provideBluetoothRequirementResultPublisherProvider,
                  applicationComponent.appStateStoreProvider,
                  applicationComponent.provideBluetoothSetupFailureCauseObservableProvider,
                  applicationComponent.provideVehicleConfigurationValidityObservableProvider,
                  applicationComponent.provideCanConfigureVehicleProvider));
      // Not scoped, so each get builds a new AppConfigurationUseCase. Only the scoped
      // BluetoothPairViewModel asks for it, so in practice one is built per subcomponent.
      appConfigurationUseCaseProvider =
          AppConfigurationUseCase_Factory.create(
              applicationComponent.provideBluetoothBonderProvider,
              applicationComponent.appConfigurationManagerProvider,
              applicationComponent.provideIsWallUnitProvider,
              applicationComponent.bluetoothConnectionStateObserverProvider,
              applicationComponent.provideConfigurationChangedObservableProvider,
              applicationComponent.provideCanConfigureVehicleProvider);
      // Not scoped; a new instance for each GetRvNodeInstructionTypeUseCase that is built.
      getIsMiniNodeFlagUseCaseProvider =
          GetIsMiniNodeFlagUseCase_Factory.create(
              applicationComponent.provideNodeStateProvider,
              applicationComponent.bluetoothDeviceStoreProvider);
      getRvNodeInstructionTypeUseCaseProvider =
          GetRvNodeInstructionTypeUseCase_Factory.create(
              applicationComponent.userSettingsStoreProvider,
              getIsMiniNodeFlagUseCaseProvider,
              applicationComponent.provideFirebaseUserProvider,
              applicationComponent.provideRvNodeUserSelectionRequiredProvider);
      // Scoped: one BluetoothPairViewModel per subcomponent, shared by every factory from
      // viewModelFactoryOfBluetoothPairViewModel.
      bluetoothPairViewModelProvider =
          DoubleCheck.provider(
              BluetoothPairViewModel_Factory.create(
                  applicationComponent.provideIsWallUnitProvider,
                  applicationComponent.provideScanAndConnectUseCaseProvider,
                  appConfigurationUseCaseProvider,
                  applicationComponent.errorStateObserverProvider,
                  getRvNodeInstructionTypeUseCaseProvider,
                  applicationComponent.provideBluetoothSetupFailureCauseObservableProvider,
                  applicationComponent.deviceConnectionsUseCaseProvider,
                  applicationComponent.provideRvNodeUserSelectionRequiredProvider,
                  applicationComponent.provideCanConfigureVehicleProvider,
                  applicationComponent.unpairUnconfiguredDeviceUseCaseProvider,
                  applicationComponent.userSettingsStoreProvider,
                  applicationComponent.unpairUseCaseProvider,
                  applicationComponent.deviceSetupManagerProvider));
    }

    @Override
    public void inject(BluetoothPairActivity activity) {
      injectBluetoothPairActivity(activity);
    }

    /**
     * Same top-down order as the other activities. The bond receiver is set last and is a fresh
     * instance per injection, so injecting twice replaces it.
     */
    private BluetoothPairActivity injectBluetoothPairActivity(BluetoothPairActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          activity, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(
          activity, applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(
          activity, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(
          activity, viewModelFactoryOfBaseActivityViewModel());
      DeauthenticationDestinationActivity_MembersInjector.injectDeauthDestinationViewModelFactory(
          activity, viewModelFactoryOfDeauthenticationDestinationViewModel());
      BluetoothPairActivity_MembersInjector.injectViewModelFactory(
          activity, viewModelFactoryOfBluetoothPairViewModel());
      BluetoothPairActivity_MembersInjector.injectBluetoothDeviceBondReceiver(activity, bluetoothBondReceiver());
      return activity;
    }

  }
}
