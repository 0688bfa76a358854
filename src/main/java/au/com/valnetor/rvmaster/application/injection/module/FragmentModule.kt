/*
 * Registers each fragment and bottom sheet type listed here with Dagger's Android injection. Each
 * abstract method carries @ContributesAndroidInjector. From it, Dagger generates at compile time a
 * subcomponent and an injector factory, keyed by the method's return type, and no code calls these
 * methods. Most methods also put @PerFragment on their generated subcomponent. A binding with that
 * scope is then created once per injected fragment instance and shared only inside that instance's
 * subcomponent.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.presentation.climate.ClimateBottomSheet
import au.com.valnetor.rvmaster.presentation.climate.ClimateFragment
import au.com.valnetor.rvmaster.presentation.configuration.ConfigModelsFragment
import au.com.valnetor.rvmaster.presentation.configuration.ConfigOptionalExtrasFragment
import au.com.valnetor.rvmaster.presentation.configuration.ConfigurationChooseMethodFragment
import au.com.valnetor.rvmaster.presentation.configuration.IterationsFragment
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationConfirmationFragment
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationFragment
import au.com.valnetor.rvmaster.presentation.configuration.VendorsFragment
import au.com.valnetor.rvmaster.presentation.dashboard.DashboardFragment
import au.com.valnetor.rvmaster.presentation.dashboard.ToolbarFragment
import au.com.valnetor.rvmaster.presentation.doorsandvents.DoorsAndVentsFragment
import au.com.valnetor.rvmaster.presentation.energy.EnergyFragment
import au.com.valnetor.rvmaster.presentation.energy.gopower.GoPowerFragment
import au.com.valnetor.rvmaster.presentation.energy.inverter.InverterFragment
import au.com.valnetor.rvmaster.presentation.fans.FansFragment
import au.com.valnetor.rvmaster.presentation.levelling.LevellingFragment
import au.com.valnetor.rvmaster.presentation.lights.LightsFragment
import au.com.valnetor.rvmaster.presentation.motors.MotorsFragment
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLoginFragment
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLogoutFragment
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSetupFragment
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpConfirmationFragment
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpFragment
import au.com.valnetor.rvmaster.presentation.sensors.SensorFragment
import au.com.valnetor.rvmaster.presentation.settings.motors.MotorSettingsFragment
import au.com.valnetor.rvmaster.presentation.water.WaterFragment
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.ConnectToWinegardFragment
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSelectInternetSourceFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Suppressed because the module and its methods are read only by Dagger's annotation processor and
 * are never referenced from Kotlin code.
 */
@Suppress("unused")
@Module
abstract class FragmentModule {

    /**
     * The method name is free to choose, because Dagger keys the injector by the return type. A
     * fragment type can appear only once across the modules installed together, or the graph fails
     * with a duplicate binding. No modules are listed in the annotation, so each subcomponent sees
     * the bindings inherited from its parent plus the fragment instance bound by its factory.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeDashboardFragment(): DashboardFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeLightsFragment(): LightsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeClimateFragment(): ClimateFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeFansFragment(): FansFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeMotorsFragment(): MotorsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeWaterFragment(): WaterFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeDoorsAndVentsFragment(): DoorsAndVentsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeEnergyFragment(): EnergyFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeSensorFragment(): SensorFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeLevellingFragment(): LevellingFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeClimateBottomSheet(): ClimateBottomSheet

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeMotorSettingsFragment(): MotorSettingsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeVendorsFragment(): VendorsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeConnectToWinegardFragment(): ConnectToWinegardFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeWinegardSelectInternetSourceFragment(): WinegardSelectInternetSourceFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeGoPowerFragment(): GoPowerFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeInverterFragment(): InverterFragment

    @Suppress("unused")
    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeToolbarFragment(): ToolbarFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeRemoteLoginFragment(): RemoteLoginFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeRemoteSignUpFragment(): RemoteSignUpFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeRemoteSignUpConfirmationFragment(): RemoteSignUpConfirmationFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeRemoteLogoutFragment(): RemoteLogoutFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeRemoteSetupFragment(): RemoteSetupFragment

    /**
     * The name is singular while the method returns IterationsFragment; only the return type
     * matters to Dagger.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeIterationFragment(): IterationsFragment

    @ContributesAndroidInjector
    abstract fun contributeConfigOptionalExtrasFragment(): ConfigOptionalExtrasFragment

    @ContributesAndroidInjector
    abstract fun contributeConfigModelsFragment(): ConfigModelsFragment

    @ContributesAndroidInjector
    abstract fun contributeVehicleConfigurationFragment(): VehicleConfigurationFragment

    @ContributesAndroidInjector
    abstract fun contributeVehicleConfigurationConfirmationFragment(): VehicleConfigurationConfirmationFragment

    /**
     * Scoped again, unlike the four configuration screens just above it, although it comes from
     * the same configuration package.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeChooseConfigMethodFragment(): ConfigurationChooseMethodFragment
}
