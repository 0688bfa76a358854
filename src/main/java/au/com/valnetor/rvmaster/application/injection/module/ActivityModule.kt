/*
 * Declares, for each listed activity class, a Dagger subcomponent that dagger.android generates
 * from the abstract method's return type, so an activity of that class can have its @Inject
 * members filled through dagger.android. Each subcomponent is a child of the root component and
 * sees all of its bindings. It is scoped @PerActivity, so objects with that scope are shared only
 * within one activity instance. The methods are never called; the annotation processor only reads
 * their signatures.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.presentation.about.AboutActivity
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsActivity
import au.com.valnetor.rvmaster.presentation.common.dimscreen.DimScreenActivity
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationActivity
import au.com.valnetor.rvmaster.presentation.diagnostics.DiagnosticsActivity
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.levelling.LevellingActivity
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothUnpairActivity
import au.com.valnetor.rvmaster.presentation.reconfiguration.ReConfiguringActivity
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationActivity
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity
import au.com.valnetor.rvmaster.presentation.settings.SettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.energy.EnergySettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterSettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.motors.MotorSettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.sensor.SensorSettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.status.StatusSettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.solar.SolarSettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.userpreferences.UserPreferencesSettingsActivity
import au.com.valnetor.rvmaster.presentation.splash.SplashActivity
import au.com.valnetor.rvmaster.presentation.update.UpdateAppActivity
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSettingsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {
    /**
     * Declares no extra modules, so the splash screen can only receive bindings already in the
     * root component.
     */
    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectSplashActivity(): SplashActivity

    /**
     * HomeModule is installed only in the home activity's subcomponent, so its bindings are
     * visible there and nowhere else.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [
        HomeModule::class
    ])
    internal abstract fun injectHomeActivity(): HomeActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectRemoteAuthenticationActivity(): RemoteAuthenticationActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectVehicleConfigurationActivity(): VehicleConfigurationActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectMotorSettingsActivity(): MotorSettingsActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectLevellingActivity(): LevellingActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectDimScreenActivity(): DimScreenActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectBatteryLevelsActivity(): BatteryLevelsActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectInverterSettingsActivity(): InverterSettingsActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectBluetoothPairActivity(): BluetoothPairActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectBluetoothUnpairActivity(): BluetoothUnpairActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectAboutActivity(): AboutActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectSettingsActivity(): SettingsActivity

    /**
     * Dagger keys the injector by the return type, not by the method name, so this entry binds
     * SensorSettingsActivity.
     */
    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectStatusSettingActivity(): SensorSettingsActivity

    /**
     * Two methods returning the same activity class would form a duplicate map key and fail at
     * compile time, so each class appears once.
     */
    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectStatusSettingsActivity(): StatusSettingsActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectEnergySettingsActivity(): EnergySettingsActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectSolarSettingsActivity(): SolarSettingsActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectUserPreferencesSettingsActivity(): UserPreferencesSettingsActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectDiagnosticsActivity(): DiagnosticsActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectWinegardSettingsActivity(): WinegardSettingsActivity

    /**
     * A class that uses dagger.android injection but is missing from this list fails at runtime,
     * because no injector factory is bound for it.
     */
    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectUpdateAppActivity(): UpdateAppActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectRvNodeSelectionActivity(): RvNodeSelectionActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectOwnDevicePairingSelectionActivity(): OwnDevicePairingSelectionActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun injectReConfiguringActivity(): ReConfiguringActivity
}
