package au.com.valnetor.rvmaster.application.injection.component;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectHomeActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectSplashActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeChooseConfigMethodFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeConnectToWinegardFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeGoPowerFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeInverterFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeIterationFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteLogoutFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeVendorsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeWinegardSelectInternetSourceFragment;
import au.com.valnetor.rvmaster.application.injection.module.HomeModule;
import au.com.valnetor.rvmaster.application.injection.module.HomeModule_ProvideNavigationAdapterFactory;
import au.com.valnetor.rvmaster.application.injection.module.HomeModule_ProvideRouterFactory;
import au.com.valnetor.rvmaster.domain.firmwareupdate.warning.DummyFirmwareRule_Factory;
import au.com.valnetor.rvmaster.domain.firmwareupdate.warning.ObsoleteFirmwareRule;
import au.com.valnetor.rvmaster.domain.firmwareupdate.warning.ObsoleteFirmwareVersionUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.warning.ObsoleteFirmwareVersionUseCase_Factory;
import au.com.valnetor.rvmaster.domain.input.analog.temperature.OutsideTemperatureSensorUseCase;
import au.com.valnetor.rvmaster.domain.input.analog.temperature.OutsideTemperatureSensorUseCase_Factory;
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase;
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.common.Analytics;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.ViewContainer;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigurationChooseMethodFragment;
import au.com.valnetor.rvmaster.presentation.configuration.IterationsFragment;
import au.com.valnetor.rvmaster.presentation.configuration.VendorsFragment;
import au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade.FirmwareUpgradeViewModel;
import au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade.FirmwareUpgradeViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.energy.gopower.GoPowerFragment;
import au.com.valnetor.rvmaster.presentation.energy.inverter.InverterFragment;
import au.com.valnetor.rvmaster.presentation.home.HomeActivity;
import au.com.valnetor.rvmaster.presentation.home.HomeActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.home.HomeNavigator;
import au.com.valnetor.rvmaster.presentation.home.HomeNavigator_Factory;
import au.com.valnetor.rvmaster.presentation.home.HomeViewModel;
import au.com.valnetor.rvmaster.presentation.home.HomeViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.home.client.HomeClientViewModel;
import au.com.valnetor.rvmaster.presentation.home.client.HomeClientViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.home.navigation.HamburgerMenuNavigationWrapper;
import au.com.valnetor.rvmaster.presentation.home.navigation.HamburgerMenuNavigationWrapper_Factory;
import au.com.valnetor.rvmaster.presentation.home.navigation.NavigationWrapper;
import au.com.valnetor.rvmaster.presentation.home.navigation.RadioNavigationGroupWrapper;
import au.com.valnetor.rvmaster.presentation.home.navigation.RadioNavigationGroupWrapper_Factory;
import au.com.valnetor.rvmaster.presentation.splash.SplashActivity;
import au.com.valnetor.rvmaster.presentation.splash.SplashActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.splash.SplashViewModel;
import au.com.valnetor.rvmaster.presentation.splash.SplashViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.ConnectToWinegardFragment;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSelectInternetSourceFragment;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component. Subcomponents keep a reference to it and read its provider fields directly, so
 * those fields must be set before any subcomponent is created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoUseCaseProvider;
    private final DaggerApplicationComponent applicationComponent = this;

    /**
     * Injects one HomeActivity. Providers wrapped in DoubleCheck hand out a single instance for
     * the life of this subcomponent. Unwrapped providers build a new object on every get().
     */
    private static final class HomeActivitySubcomponentImpl
            implements ActivityModule_InjectHomeActivity$app_jaycoByoRelease.HomeActivitySubcomponent {
        private Provider<HomeActivity> arg0Provider;
        private Provider<BaseActivityViewModel> baseActivityViewModelProvider;
        private Provider<FirmwareUpgradeViewModel> firmwareUpgradeViewModelProvider;
        private Provider<HamburgerMenuNavigationWrapper> hamburgerMenuNavigationWrapperProvider;
        private Provider<HomeClientViewModel> homeClientViewModelProvider;
        private Provider<HomeNavigator> homeNavigatorProvider;
        private Provider<HomeViewModel> homeViewModelProvider;
        private Provider<ObsoleteFirmwareVersionUseCase> obsoleteFirmwareVersionUseCaseProvider;
        private Provider<OutsideTemperatureSensorUseCase> outsideTemperatureSensorUseCaseProvider;
        private Provider<NavigationWrapper> provideNavigationAdapterProvider;
        private Provider<HomeNavigator.Router> provideRouterProvider;
        private Provider<RadioNavigationGroupWrapper> radioNavigationGroupWrapperProvider;
        private Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoUseCaseProvider;
        private Provider<Set<ObsoleteFirmwareRule>> setOfObsoleteFirmwareRuleProvider;
        private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;
        private Provider<ViewModelFactory<HomeClientViewModel>> viewModelFactoryProvider2;
        private final DaggerApplicationComponent applicationComponent;

        /**
         * Order matters here. Each provider must be assigned before a later factory captures it,
         * because factories keep the reference they receive, not the field.
         */
        private void initialize(HomeModule module, HomeActivity activity) {
            viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
            // Scoped to this subcomponent. It is a different BaseActivityViewModel from the one
            // SplashActivitySubcomponentImpl builds, even though the dependency list is the same.
            baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider,
                    applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider,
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
            HomeModule_ProvideRouterFactory routerFactory = (HomeModule_ProvideRouterFactory) (provideRouterProvider = HomeModule_ProvideRouterFactory.create(module,
                    arg0Provider = InstanceFactory.create(activity)));
            // Unscoped, so every get() builds a new wrapper around the same activity and router.
            hamburgerMenuNavigationWrapperProvider = HamburgerMenuNavigationWrapper_Factory.create(arg0Provider,
                    routerFactory);
            radioNavigationGroupWrapperProvider = RadioNavigationGroupWrapper_Factory.create(arg0Provider);
            // Takes the tablet flag and both wrapper providers. The result is unscoped, so
            // navigationWrapper() and the HomeNavigator each get their own wrapper.
            HomeModule_ProvideNavigationAdapterFactory navigationAdapterFactory = (HomeModule_ProvideNavigationAdapterFactory) (provideNavigationAdapterProvider = HomeModule_ProvideNavigationAdapterFactory.create(module,
                    applicationComponent.provideIsTabletProvider, hamburgerMenuNavigationWrapperProvider,
                    radioNavigationGroupWrapperProvider));
            homeNavigatorProvider = DoubleCheck.provider(HomeNavigator_Factory.create(provideRouterProvider, navigationAdapterFactory));
            refreshWallSwitchBatteryInfoUseCaseProvider = RefreshWallSwitchBatteryInfoUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider,
                    applicationComponent.provideSupportedFeaturesProvider);
            // The sizing counts mean one individual provider and zero collection providers, which
            // matches the single addProvider call. Keep the first count in step when adding rules.
            setOfObsoleteFirmwareRuleProvider = SetFactory.builder(1, 0).addProvider(DummyFirmwareRule_Factory.create())
                    .build();
            // Unscoped, but HomeViewModel below is scoped, so in practice this use case is built
            // once per HomeViewModel.
            obsoleteFirmwareVersionUseCaseProvider = ObsoleteFirmwareVersionUseCase_Factory.create(applicationComponent.bluetoothConnectionStateObserverProvider,
                    applicationComponent.provideDeviceInformationObservableProvider2, setOfObsoleteFirmwareRuleProvider,
                    applicationComponent.provideIsWallUnitProvider);
            outsideTemperatureSensorUseCaseProvider = OutsideTemperatureSensorUseCase_Factory.create(applicationComponent.provideTemperaturesObservableProvider,
                    applicationComponent.getTemperatureScaleUseCaseProvider);
            // The arguments are positional and must follow HomeViewModel_Factory.create's
            // parameter order. Swapping two providers of the same type would still compile but
            // wire the wrong sources.
            homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(applicationComponent.provideMotorsObservableProvider,
                    applicationComponent.provideWallSwitchesObservableProvider,
                    applicationComponent.provideClimateZonesObservableProvider,
                    applicationComponent.provideWaterTanksObservableProvider,
                    applicationComponent.provideLineWaterHeatersObservableProvider,
                    applicationComponent.provideElectricWaterHeaterObservableProvider,
                    applicationComponent.provideGasWaterHeaterObservableProvider,
                    applicationComponent.provideWaterPumpObservableProvider,
                    refreshWallSwitchBatteryInfoUseCaseProvider,
                    applicationComponent.provideWallSwitchBatteryInfoRefreshIntervalProvider,
                    applicationComponent.provideConfigurationChangedObservableProvider,
                    applicationComponent.featureToggleStoreProvider,
                    applicationComponent.provideBleSupportedFeaturesObservableProvider,
                    applicationComponent.providesTireSensorConfigurationProvider,
                    applicationComponent.provideShorePowerObservableProvider, obsoleteFirmwareVersionUseCaseProvider,
                    applicationComponent.deviceSetupManagerProvider, outsideTemperatureSensorUseCaseProvider,
                    applicationComponent.userSettingsStoreProvider));
            // Unscoped, so each request for the upgrade view model builds a new instance.
            firmwareUpgradeViewModelProvider = FirmwareUpgradeViewModel_Factory.create(applicationComponent.upgradeFirmwareUseCaseProvider,
                    applicationComponent.provideIsWallUnitProvider,
                    applicationComponent.cancellableFirmwareUpgradeUseCaseProvider);
            // homeClientViewModelProvider is assigned inline and scoped. The ViewModelFactory
            // wrapping it therefore always yields the same HomeClientViewModel.
            viewModelFactoryProvider2 = ViewModelFactory_Factory.create(homeClientViewModelProvider = DoubleCheck.provider(HomeClientViewModel_Factory.create(applicationComponent.provideTransportModeObservableProvider,
                    applicationComponent.bluetoothConnectionStateObserverProvider)));
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        /**
         * Members are set in this order: the Android injector, then the BaseActivity fields, then
         * the HomeActivity fields. The same activity instance is returned.
         */
        private HomeActivity injectHomeActivity(HomeActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    applicationComponent.dispatchingAndroidInjectorOfObject());
            // The cast narrows what the root's viewContainerProvider yields to the declared
            // ViewContainer type.
            BaseActivity_MembersInjector.injectViewContainer(activity,
                    (ViewContainer) applicationComponent.viewContainerProvider.get());
            // DoubleCheck.lazy defers building the message factory until first use. Later get()
            // calls on the same Lazy return that first value.
            BaseActivity_MembersInjector.injectMessageViewModelFactory(activity,
                    DoubleCheck.lazy(viewModelFactoryProvider));
            BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(activity,
                    viewModelFactoryOfBaseActivityViewModel());
            // Because the provider is scoped, a second inject call reuses the navigator built for
            // the first.
            HomeActivity_MembersInjector.injectRouter(activity, homeNavigatorProvider.get());
            HomeActivity_MembersInjector.injectAnalytics(activity,
                    (Analytics) applicationComponent.provideAnalyticsProvider.get());
            HomeActivity_MembersInjector.injectNavigationWrapper(activity, navigationWrapper());
            HomeActivity_MembersInjector.injectHomeViewModelFactory(activity, viewModelFactoryOfHomeViewModel());
            HomeActivity_MembersInjector.injectUpgradeViewModelFactory(activity,
                    viewModelFactoryOfFirmwareUpgradeViewModel());
            HomeActivity_MembersInjector.injectClientViewModelFactory(activity,
                    DoubleCheck.lazy(viewModelFactoryProvider2));
            return activity;
        }
    }

    /**
     * Injects one SplashActivity. It shares the root's providers but keeps its own scoped
     * BaseActivityViewModel and SplashViewModel.
     */
    private static final class SplashActivitySubcomponentImpl
            implements ActivityModule_InjectSplashActivity$app_jaycoByoRelease.SplashActivitySubcomponent {
        private Provider<BaseActivityViewModel> baseActivityViewModelProvider;
        private Provider<SplashViewModel> splashViewModelProvider;
        private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;
        private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        /**
         * initialize must run after applicationComponent is set, because it reads the root's
         * provider fields.
         */
        private SplashActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, SplashActivity activity) {
            this.applicationComponent = applicationComponent;
            initialize(activity);
        }

        /**
         * A new ViewModelFactory is built per call. It wraps a Lazy over a scoped provider, so
         * every factory returns the same BaseActivityViewModel.
         */
        private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
        }

        private ViewModelFactory<SplashViewModel> viewModelFactoryOfSplashViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(splashViewModelProvider));
        }

        /**
         * Same ordering rule as the home subcomponent. viewModelFactoryProvider and the scoped
         * providers must exist before injectSplashActivity reads them.
         */
        private void initialize(SplashActivity activity) {
            viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
            baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider,
                    applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider,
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
            splashViewModelProvider = DoubleCheck.provider(SplashViewModel_Factory.create(applicationComponent.appSetupUseCaseProvider,
                    applicationComponent.appStateStoreProvider, applicationComponent.wallUnitAutoBootInfoProvider));
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * Base-class members are injected before the splash-specific view model factory, the same
         * order used for HomeActivity.
         */
        private SplashActivity injectSplashActivity(SplashActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewContainer(activity,
                    (ViewContainer) applicationComponent.viewContainerProvider.get());
            BaseActivity_MembersInjector.injectMessageViewModelFactory(activity,
                    DoubleCheck.lazy(viewModelFactoryProvider));
            BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(activity,
                    viewModelFactoryOfBaseActivityViewModel());
            SplashActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryOfSplashViewModel());
            return activity;
        }
    }

    /**
     * Builds a fresh IterationsFragment subcomponent on every create call. Nothing is cached
     * between fragments.
     */
    private static final class IterationsFragmentSubcomponentFactory
            implements FragmentModule_ContributeIterationFragment.IterationsFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private IterationsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FragmentModule_ContributeIterationFragment.IterationsFragmentSubcomponent create(IterationsFragment fragment) {
            // Preconditions.checkNotNull throws NullPointerException for a null fragment, so no
            // subcomponent is built without one.
            Preconditions.checkNotNull(fragment);
            return new IterationsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Same pattern as IterationsFragmentSubcomponentFactory: one new subcomponent per fragment,
     * and null is rejected.
     */
    private static final class ConfigurationChooseMethodFragmentSubcomponentFactory
            implements FragmentModule_ContributeChooseConfigMethodFragment.ConfigurationChooseMethodFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private ConfigurationChooseMethodFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FragmentModule_ContributeChooseConfigMethodFragment.ConfigurationChooseMethodFragmentSubcomponent create(ConfigurationChooseMethodFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConfigurationChooseMethodFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * One new VendorsFragment subcomponent per create call. A null fragment throws before
     * construction.
     */
    private static final class VendorsFragmentSubcomponentFactory
            implements FragmentModule_ContributeVendorsFragment.VendorsFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private VendorsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FragmentModule_ContributeVendorsFragment.VendorsFragmentSubcomponent create(VendorsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VendorsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * One new InverterFragment subcomponent per create call. A null fragment throws before
     * construction.
     */
    private static final class InverterFragmentSubcomponentFactory
            implements FragmentModule_ContributeInverterFragment.InverterFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private InverterFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FragmentModule_ContributeInverterFragment.InverterFragmentSubcomponent create(InverterFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InverterFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * One new GoPowerFragment subcomponent per create call. A null fragment throws before
     * construction.
     */
    private static final class GoPowerFragmentSubcomponentFactory
            implements FragmentModule_ContributeGoPowerFragment.GoPowerFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private GoPowerFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FragmentModule_ContributeGoPowerFragment.GoPowerFragmentSubcomponent create(GoPowerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GoPowerFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * One new WinegardSelectInternetSourceFragment subcomponent per create call. A null fragment
     * throws before construction.
     */
    private static final class WinegardSelectInternetSourceFragmentSubcomponentFactory
            implements FragmentModule_ContributeWinegardSelectInternetSourceFragment.WinegardSelectInternetSourceFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private WinegardSelectInternetSourceFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FragmentModule_ContributeWinegardSelectInternetSourceFragment.WinegardSelectInternetSourceFragmentSubcomponent create(WinegardSelectInternetSourceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WinegardSelectInternetSourceFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * One new ConnectToWinegardFragment subcomponent per create call. A null fragment throws
     * before construction.
     */
    private static final class ConnectToWinegardFragmentSubcomponentFactory
            implements FragmentModule_ContributeConnectToWinegardFragment.ConnectToWinegardFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private ConnectToWinegardFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FragmentModule_ContributeConnectToWinegardFragment.ConnectToWinegardFragmentSubcomponent create(ConnectToWinegardFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConnectToWinegardFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    private static final class RemoteLogoutFragmentSubcomponentFactory
            implements FragmentModule_ContributeRemoteLogoutFragment.RemoteLogoutFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;
    }
}
