/*
 * Tells Dagger which concrete class to inject for each application-wide interface, so consumers
 * depend only on the interface types. Every binding is a @Binds alias scoped @Singleton, so a
 * component with that scope creates each implementation at most once and hands the same instance
 * to every request for the interface.
 */
package au.com.valnetor.rvmaster.application.injection.module

import android.app.Application
import android.content.Context

import au.com.valnetor.rvmaster.application.ApplicationInitializable
import au.com.valnetor.rvmaster.application.ApplicationInitializer
import au.com.valnetor.rvmaster.application.LongLifeObjectInitializer
import au.com.valnetor.rvmaster.application.LongLifeObjectInitializerImpl
import au.com.valnetor.rvmaster.data.configuration.AppConfigurationManager
import au.com.valnetor.rvmaster.data.devicesettings.DeviceSetupManager
import au.com.valnetor.rvmaster.data.logo.LogoLoader
import au.com.valnetor.rvmaster.data.logo.LogoLoaderImpl
import au.com.valnetor.rvmaster.data.wallpaper.WallpaperLoader
import au.com.valnetor.rvmaster.data.wallpaper.WallpaperLoaderImpl
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration
import au.com.valnetor.rvmaster.domain.devicesettings.DeviceSetter
import au.com.valnetor.rvmaster.presentation.common.ViewContainable
import au.com.valnetor.rvmaster.presentation.common.ViewContainer

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class ApplicationModule {

    /**
     * Exposes the Application as Context, so anything asking for a plain Context receives the
     * application context rather than an activity one.
     */
    @Binds
    @Singleton
    abstract fun bindApplicationContext(application: Application): Context

    @Binds
    @Singleton
    abstract fun bindViewContainer(viewContainer: ViewContainer): ViewContainable

    @Binds
    @Singleton
    abstract fun bindLifetimeInitializer(lifetimeInitializerImpl: LongLifeObjectInitializerImpl): LongLifeObjectInitializer

    @Binds
    @Singleton
    abstract fun bindAppConfiguration(appConfigurationManager: AppConfigurationManager): AppConfiguration

    @Binds
    @Singleton
    abstract fun bindLogoLoader(impl: LogoLoaderImpl): LogoLoader

    @Binds
    @Singleton
    abstract fun bindWallpaperLoader(impl: WallpaperLoaderImpl): WallpaperLoader

    @Binds
    @Singleton
    abstract fun bindDeviceSetter(deviceSetupManager: DeviceSetupManager): DeviceSetter

    @Binds
    @Singleton
    abstract fun bindApplicationInitializer(applicationInitializer: ApplicationInitializer): ApplicationInitializable
}
