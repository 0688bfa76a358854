package au.com.valnetor.rvmaster.application.injection.component;

import android.app.Application;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectAboutActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectBatteryLevelsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectBluetoothUnpairActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectDiagnosticsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectDimScreenActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectHomeActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectInverterSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectLevellingActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectMotorSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.AnalyticsModule;
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule;
import au.com.valnetor.rvmaster.application.injection.module.ConfigJsonModule;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule;
import au.com.valnetor.rvmaster.application.injection.module.FirmwareUpgradeModule;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeChooseConfigMethodFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeClimateBottomSheet;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeClimateFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeConfigModelsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeConfigOptionalExtrasFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeConnectToWinegardFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeDashboardFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeEnergyFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeFansFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeGoPowerFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeInverterFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeIterationFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeLevellingFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeLightsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeMotorSettingsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeWaterFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeWinegardSelectInternetSourceFragment;
import au.com.valnetor.rvmaster.application.injection.module.LocalTransportModule;
import au.com.valnetor.rvmaster.application.injection.module.NodeConnectionStateModule;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule;
import au.com.valnetor.rvmaster.application.injection.module.ScanModule;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule;
import au.com.valnetor.rvmaster.data.store.WinegardStore;
import au.com.valnetor.rvmaster.data.systemnotification.SystemNotificationActionService;
import au.com.valnetor.rvmaster.data.wallpaper.WallpaperLoaderImpl;
import au.com.valnetor.rvmaster.data.winegard.WinegardRestService;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.WallUnitScanAndConnectUseCase;
import au.com.valnetor.rvmaster.domain.remote.WallUnitSelectionMigrationUseCase;
import au.com.valnetor.rvmaster.domain.wallunit.WallUnitTransportActionUseCase;
import au.com.valnetor.rvmaster.domain.winegard.WinegardUseCase;
import au.com.valnetor.rvmaster.presentation.about.AboutActivity;
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsActivity;
import au.com.valnetor.rvmaster.presentation.climate.ClimateBottomSheet;
import au.com.valnetor.rvmaster.presentation.climate.ClimateFragment;
import au.com.valnetor.rvmaster.presentation.common.dimscreen.DimScreenActivity;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigModelsFragment;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigOptionalExtrasFragment;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigurationChooseMethodFragment;
import au.com.valnetor.rvmaster.presentation.configuration.IterationsFragment;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationActivity;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationConfirmationFragment;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationFragment;
import au.com.valnetor.rvmaster.presentation.configuration.VendorsFragment;
import au.com.valnetor.rvmaster.presentation.dashboard.DashboardFragment;
import au.com.valnetor.rvmaster.presentation.dashboard.ToolbarFragment;
import au.com.valnetor.rvmaster.presentation.diagnostics.DiagnosticsActivity;
import au.com.valnetor.rvmaster.presentation.energy.EnergyFragment;
import au.com.valnetor.rvmaster.presentation.energy.gopower.GoPowerFragment;
import au.com.valnetor.rvmaster.presentation.energy.inverter.InverterFragment;
import au.com.valnetor.rvmaster.presentation.fans.FansFragment;
import au.com.valnetor.rvmaster.presentation.home.HomeActivity;
import au.com.valnetor.rvmaster.presentation.levelling.LevellingActivity;
import au.com.valnetor.rvmaster.presentation.levelling.LevellingFragment;
import au.com.valnetor.rvmaster.presentation.lights.LightsFragment;
import au.com.valnetor.rvmaster.presentation.motors.MotorsFragment;
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothUnpairActivity;
import au.com.valnetor.rvmaster.presentation.reconfiguration.ReConfiguringActivity;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationActivity;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLoginFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLogoutFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSetupFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpConfirmationFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpFragment;
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity;
import au.com.valnetor.rvmaster.presentation.sensors.SensorFragment;
import au.com.valnetor.rvmaster.presentation.settings.SettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.energy.EnergySettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterSettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.motors.MotorSettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.motors.MotorSettingsFragment;
import au.com.valnetor.rvmaster.presentation.settings.sensor.SensorSettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.solar.SolarSettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.userpreferences.UserPreferencesSettingsActivity;
import au.com.valnetor.rvmaster.presentation.splash.SplashActivity;
import au.com.valnetor.rvmaster.presentation.update.UpdateAppActivity;
import au.com.valnetor.rvmaster.presentation.water.WaterFragment;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.ConnectToWinegardFragment;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSelectInternetSourceFragment;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSettingsActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import java.util.Map;

import javax.inject.Provider;

/**
 * Raw and unchecked warnings are silenced for the (Provider) casts in the injector map. Each
 * subcomponent Factory type there is stored as a Provider of AndroidInjector.Factory<?>, which
 * Java generics cannot express without a raw cast.
 */
@SuppressWarnings({"rawtypes", "unchecked", "SingleStatementInBlock"})
public final class DaggerApplicationComponent implements ApplicationComponent {
    // A final self-reference set by a field initializer. Field initializers run before the
    // constructor body, so this is already non-null when the initialize steps run.
    private final DaggerApplicationComponent applicationComponent = this;

    // Each injectable activity, fragment and service has a Provider of its own subcomponent
    // Factory. The field stays null until one of the initialize steps assigns it. Until every
    // initialize step has run, none of these providers may be read, including by the injector map
    // below.
    private Provider<ActivityModule_InjectHomeActivity$app_jaycoByoRelease.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeClimateFragment.ClimateFragmentSubcomponent.Factory> climateFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeClimateBottomSheet.ClimateBottomSheetSubcomponent.Factory> climateBottomSheetSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeIterationFragment.IterationsFragmentSubcomponent.Factory> iterationsFragmentSubcomponentFactoryProvider;

    // These wall-unit use-case providers sit beside the fragment factory providers because they
    // are held at component level. Every subcomponent that asks for one goes through the same
    // Provider instance.
    private Provider<WallUnitSelectionMigrationUseCase> wallUnitSelectionMigrationUseCaseProvider;

    private Provider<WallUnitScanAndConnectUseCase> wallUnitScanAndConnectUseCaseProvider;

    private Provider<WallUnitTransportActionUseCase> wallUnitTransportActionUseCaseProvider;

    private Provider<FragmentModule_ContributeFansFragment.FansFragmentSubcomponent.Factory> fansFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeWinegardSelectInternetSourceFragment.WinegardSelectInternetSourceFragmentSubcomponent.Factory> winegardSelectInternetSourceFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeConnectToWinegardFragment.ConnectToWinegardFragmentSubcomponent.Factory> connectToWinegardFragmentSubcomponentFactoryProvider;

    // The store, use case and REST service providers are held on the component, so all
    // subcomponents share them. Whether a single instance comes back each time depends on how each
    // Provider was built, not on this field.
    private Provider<WinegardStore> winegardStoreProvider;

    private Provider<WinegardUseCase> winegardUseCaseProvider;

    private Provider<WinegardRestService> winegardRestServiceProvider;

    private Provider<FragmentModule_ContributeInverterFragment.InverterFragmentSubcomponent.Factory> inverterFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMotorSettingsFragment.MotorSettingsFragmentSubcomponent.Factory> motorSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeChooseConfigMethodFragment.ConfigurationChooseMethodFragmentSubcomponent.Factory> configurationChooseMethodFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeConfigOptionalExtrasFragment.ConfigOptionalExtrasFragmentSubcomponent.Factory> configOptionalExtrasFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeConfigModelsFragment.ConfigModelsFragmentSubcomponent.Factory> configModelsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeLevellingFragment.LevellingFragmentSubcomponent.Factory> levellingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeLightsFragment.LightsFragmentSubcomponent.Factory> lightsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeWaterFragment.WaterFragmentSubcomponent.Factory> waterFragmentSubcomponentFactoryProvider;

    // Like the other providers here, this one is assigned only inside an initialize step and is
    // null before that step runs.
    private Provider<WallpaperLoaderImpl> wallpaperLoaderImplProvider;

    private Provider<FragmentModule_ContributeEnergyFragment.EnergyFragmentSubcomponent.Factory> energyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGoPowerFragment.GoPowerFragmentSubcomponent.Factory> goPowerFragmentSubcomponentFactoryProvider;

    // Activity factories, like the fragment factories above, are reached only through the injector
    // map. Declaring one here without a matching put in that map leaves its activity with no
    // injector factory.
    private Provider<ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease.BluetoothPairActivitySubcomponent.Factory> bluetoothPairActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectBluetoothUnpairActivity$app_jaycoByoRelease.BluetoothUnpairActivitySubcomponent.Factory> bluetoothUnpairActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectAboutActivity$app_jaycoByoRelease.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectBatteryLevelsActivity$app_jaycoByoRelease.BatteryLevelsActivitySubcomponent.Factory> batteryLevelsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease.EnergySettingsActivitySubcomponent.Factory> energySettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectInverterSettingsActivity$app_jaycoByoRelease.InverterSettingsActivitySubcomponent.Factory> inverterSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectDimScreenActivity$app_jaycoByoRelease.DimScreenActivitySubcomponent.Factory> dimScreenActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectDiagnosticsActivity$app_jaycoByoRelease.DiagnosticsActivitySubcomponent.Factory> diagnosticsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectLevellingActivity$app_jaycoByoRelease.LevellingActivitySubcomponent.Factory> levellingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectMotorSettingsActivity$app_jaycoByoRelease.MotorSettingsActivitySubcomponent.Factory> motorSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease.WinegardSettingsActivitySubcomponent.Factory> winegardSettingsActivitySubcomponentFactoryProvider;

    // The two modules kept as fields are the only ones retained after construction. The other
    // module parameters are used only while the initialize steps build providers. A method that
    // needs another module at call time needs a new field, assigned the same way.
    private final NodeStateModule nodeStateModule;

    private final ConnectionModule connectionModule;

    // The constructor is private, so Builder is the only way to create the component. Every module
    // and the Application arrive already resolved. This constructor does no defaulting of its own,
    // so a null module passes straight through into the initialize steps.
    private DaggerApplicationComponent(
            final CommonModule commonModuleParam,
            final NodeStateModule nodeStateModuleParam,
            final ConfigJsonModule configJsonModuleParam,
            final ConstantsModule constantsModuleParam,
            final ConnectionModule connectionModuleParam,
            final BluetoothModule bluetoothModuleParam,
            final FirmwareUpgradeModule firmwareUpgradeModuleParam,
            final ScanModule scanModuleParam,
            final LocalTransportModule localTransportModuleParam,
            final TransportModule transportModuleParam,
            final AppStateModule appStateModuleParam,
            final NodeConnectionStateModule nodeConnectionStateModuleParam,
            final AnalyticsModule analyticsModuleParam,
            final Application applicationParam) {
        // Both module fields are assigned before any initialize step runs. Code in those steps
        // that reads this.nodeStateModule or this.connectionModule instead of the parameter
        // therefore sees them set.
        this.nodeStateModule = nodeStateModuleParam;
        this.connectionModule = connectionModuleParam;
        // Keep the four initialize steps in this order and all inside the constructor. A provider
        // built in a later step may take providers assigned in an earlier one. A field read before
        // its step runs is still null, and that null would be captured for the lifetime of the
        // component. Every step receives the full module set, even where it uses only some of
        // them.
        this.initialize(commonModuleParam, nodeStateModuleParam, configJsonModuleParam, constantsModuleParam, connectionModuleParam, bluetoothModuleParam, firmwareUpgradeModuleParam, scanModuleParam, localTransportModuleParam, transportModuleParam, appStateModuleParam, nodeConnectionStateModuleParam, analyticsModuleParam, applicationParam);
        this.initialize2(commonModuleParam, nodeStateModuleParam, configJsonModuleParam, constantsModuleParam, connectionModuleParam, bluetoothModuleParam, firmwareUpgradeModuleParam, scanModuleParam, localTransportModuleParam, transportModuleParam, appStateModuleParam, nodeConnectionStateModuleParam, analyticsModuleParam, applicationParam);
        this.initialize3(commonModuleParam, nodeStateModuleParam, configJsonModuleParam, constantsModuleParam, connectionModuleParam, bluetoothModuleParam, firmwareUpgradeModuleParam, scanModuleParam, localTransportModuleParam, transportModuleParam, appStateModuleParam, nodeConnectionStateModuleParam, analyticsModuleParam, applicationParam);
        this.initialize4(commonModuleParam, nodeStateModuleParam, configJsonModuleParam, constantsModuleParam, connectionModuleParam, bluetoothModuleParam, firmwareUpgradeModuleParam, scanModuleParam, localTransportModuleParam, transportModuleParam, appStateModuleParam, nodeConnectionStateModuleParam, analyticsModuleParam, applicationParam);

    }

    // The static entry point for building the application component. The returned builder is the
    // concrete nested Builder, seen through the ApplicationComponent.Builder interface.
    public static ApplicationComponent.Builder builder() {
        return new DaggerApplicationComponent.Builder();
    }

    // Builds a fresh immutable map on every call. Its keys are concrete activity, fragment and
    // service classes. Its values are Providers that yield the matching subcomponent factory, not
    // the factories themselves, so no subcomponent is created until a Provider's get is called. A
    // class missing from this map has no injector factory in it. Lookups are by exact class, so a
    // subclass of a listed type does not match its parent's entry.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The expected size of 52 matches the number of put calls below: 24 activities and the one
        // service, then 27 fragments and bottom sheets. The size is only a capacity hint, so
        // adding an entry without changing it still works. Two rules follow from ImmutableMap. A
        // duplicate key makes build throw IllegalArgumentException. A null value makes put throw
        // NullPointerException, so this method must not run before all four initialize steps have
        // assigned every provider. Iteration follows insertion order. Each (Provider) cast is
        // unchecked, so a provider placed under the wrong class key compiles without complaint. It
        // would only go wrong when the factory it yields is applied to an instance of the keyed
        // class.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(52).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(HomeActivity.class, ((Provider) homeActivitySubcomponentFactoryProvider)).put(OwnDevicePairingSelectionActivity.class, ((Provider) ownDevicePairingSelectionActivitySubcomponentFactoryProvider)).put(BluetoothPairActivity.class, ((Provider) bluetoothPairActivitySubcomponentFactoryProvider)).put(BluetoothUnpairActivity.class, ((Provider) bluetoothUnpairActivitySubcomponentFactoryProvider)).put(AboutActivity.class, ((Provider) aboutActivitySubcomponentFactoryProvider)).put(BatteryLevelsActivity.class, ((Provider) batteryLevelsActivitySubcomponentFactoryProvider)).put(EnergySettingsActivity.class, ((Provider) energySettingsActivitySubcomponentFactoryProvider)).put(InverterSettingsActivity.class, ((Provider) inverterSettingsActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider)).put(RemoteAuthenticationActivity.class, ((Provider) remoteAuthenticationActivitySubcomponentFactoryProvider)).put(UserPreferencesSettingsActivity.class, ((Provider) userPreferencesSettingsActivitySubcomponentFactoryProvider)).put(DimScreenActivity.class, ((Provider) dimScreenActivitySubcomponentFactoryProvider)).put(VehicleConfigurationActivity.class, ((Provider) vehicleConfigurationActivitySubcomponentFactoryProvider)).put(DiagnosticsActivity.class, ((Provider) diagnosticsActivitySubcomponentFactoryProvider)).put(LevellingActivity.class, ((Provider) levellingActivitySubcomponentFactoryProvider)).put(MotorSettingsActivity.class, ((Provider) motorSettingsActivitySubcomponentFactoryProvider)).put(WinegardSettingsActivity.class, ((Provider) winegardSettingsActivitySubcomponentFactoryProvider)).put(SensorSettingsActivity.class, ((Provider) sensorSettingsActivitySubcomponentFactoryProvider)).put(UpdateAppActivity.class, ((Provider) updateAppActivitySubcomponentFactoryProvider)).put(ReConfiguringActivity.class, ((Provider) reConfiguringActivitySubcomponentFactoryProvider)).put(RvNodeSelectionActivity.class, ((Provider) rvNodeSelectionActivitySubcomponentFactoryProvider)).put(SolarSettingsActivity.class, ((Provider) solarSettingsActivitySubcomponentFactoryProvider)).put(SystemNotificationActionService.class, ((Provider) systemNotificationActionServiceSubcomponentFactoryProvider)).put(DashboardFragment.class, ((Provider) dashboardFragmentSubcomponentFactoryProvider)).put(ToolbarFragment.class, ((Provider) toolbarFragmentSubcomponentFactoryProvider)).put(WaterFragment.class, ((Provider) waterFragmentSubcomponentFactoryProvider)).put(MotorsFragment.class, ((Provider) motorsFragmentSubcomponentFactoryProvider)).put(ClimateFragment.class, ((Provider) climateFragmentSubcomponentFactoryProvider)).put(ClimateBottomSheet.class, ((Provider) climateBottomSheetSubcomponentFactoryProvider)).put(LightsFragment.class, ((Provider) lightsFragmentSubcomponentFactoryProvider)).put(EnergyFragment.class, ((Provider) energyFragmentSubcomponentFactoryProvider)).put(SensorFragment.class, ((Provider) sensorFragmentSubcomponentFactoryProvider)).put(FansFragment.class, ((Provider) fansFragmentSubcomponentFactoryProvider)).put(VehicleConfigurationFragment.class, ((Provider) vehicleConfigurationFragmentSubcomponentFactoryProvider)).put(ConfigOptionalExtrasFragment.class, ((Provider) configOptionalExtrasFragmentSubcomponentFactoryProvider)).put(ConfigModelsFragment.class, ((Provider) configModelsFragmentSubcomponentFactoryProvider)).put(VehicleConfigurationConfirmationFragment.class, ((Provider) vehicleConfigurationConfirmationFragmentSubcomponentFactoryProvider)).put(LevellingFragment.class, ((Provider) levellingFragmentSubcomponentFactoryProvider)).put(MotorSettingsFragment.class, ((Provider) motorSettingsFragmentSubcomponentFactoryProvider)).put(RemoteSetupFragment.class, ((Provider) remoteSetupFragmentSubcomponentFactoryProvider)).put(RemoteSignUpFragment.class, ((Provider) remoteSignUpFragmentSubcomponentFactoryProvider)).put(RemoteSignUpConfirmationFragment.class, ((Provider) remoteSignUpConfirmationFragmentSubcomponentFactoryProvider)).put(RemoteLoginFragment.class, ((Provider) remoteLoginFragmentSubcomponentFactoryProvider)).put(RemoteLogoutFragment.class, ((Provider) remoteLogoutFragmentSubcomponentFactoryProvider)).put(ConnectToWinegardFragment.class, ((Provider) connectToWinegardFragmentSubcomponentFactoryProvider)).put(WinegardSelectInternetSourceFragment.class, ((Provider) winegardSelectInternetSourceFragmentSubcomponentFactoryProvider)).put(GoPowerFragment.class, ((Provider) goPowerFragmentSubcomponentFactoryProvider)).put(InverterFragment.class, ((Provider) inverterFragmentSubcomponentFactoryProvider)).put(VendorsFragment.class, ((Provider) vendorsFragmentSubcomponentFactoryProvider)).put(ConfigurationChooseMethodFragment.class, ((Provider) configurationChooseMethodFragmentSubcomponentFactoryProvider)).put(IterationsFragment.class, ((Provider) iterationsFragmentSubcomponentFactoryProvider)).build();
    }

}
