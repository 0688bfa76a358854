/*
 * Root Dagger graph for the app: it gathers the listed modules into one singleton-scoped component
 * that injects RvMasterApplication. Its builder takes the Application instance, which any module
 * or class asking for Application then receives, and build() produces the component.
 * AndroidSupportInjectionModule adds the dagger.android maps from which the activity, service,
 * receiver and fragment injectors declared in the other modules are looked up.
 */
package au.com.valnetor.rvmaster.application.injection.component

import android.app.Application
import au.com.valnetor.rvmaster.application.RvMasterApplication
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule
import au.com.valnetor.rvmaster.application.injection.module.AnalyticsModule
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule
import au.com.valnetor.rvmaster.application.injection.module.ApplicationModule
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule
import au.com.valnetor.rvmaster.application.injection.module.BuildVariantModule
import au.com.valnetor.rvmaster.application.injection.module.CommonModule
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule
import au.com.valnetor.rvmaster.application.injection.module.LocalTransportModule
import au.com.valnetor.rvmaster.application.injection.module.ManufacturerFragmentModule
import au.com.valnetor.rvmaster.application.injection.module.NodeConnectionStateModule
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule
import au.com.valnetor.rvmaster.application.injection.module.NotificationModule
import au.com.valnetor.rvmaster.application.injection.module.RepositoryModule
import au.com.valnetor.rvmaster.application.injection.module.ScanModule
import au.com.valnetor.rvmaster.application.injection.module.ServiceModule
import au.com.valnetor.rvmaster.application.injection.module.StateMachineDelegateModule
import au.com.valnetor.rvmaster.application.injection.module.TransportModule
import au.com.valnetor.rvmaster.application.module.injection.ObsoleteFirmwareModule
import au.com.valnetor.rvmaster.application.module.injection.ProductRevisionModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * Root Dagger Component.  There should only ever be one of these in a single application.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ApplicationModule::class,
        CommonModule::class,
        ActivityModule::class,
        ServiceModule::class,
        FragmentModule::class,
        NodeStateModule::class,
        ConstantsModule::class,
        ConnectionModule::class,
        RepositoryModule::class,
        BluetoothModule::class,
        ScanModule::class,
        LocalTransportModule::class,
        TransportModule::class,
        NotificationModule::class,
        AppStateModule::class,
        NodeConnectionStateModule::class,
        ManufacturerFragmentModule::class,
        AnalyticsModule::class,
        StateMachineDelegateModule::class,
        ProductRevisionModule::class,
        ObsoleteFirmwareModule::class,
        BuildVariantModule::class
    ]
)
interface ApplicationComponent : AndroidInjector<RvMasterApplication> {
    @Component.Builder
    interface Builder {
        /**
         * Must be called before build(); the Dagger-generated builder throws an
         * IllegalStateException from build() if no Application was bound.
         */
        @BindsInstance
        fun bindApplication(application: Application): Builder

        /**
         * Returns a new component on each call, so calling it twice yields two separate singleton
         * graphs.
         */
        fun build(): ApplicationComponent
    }
}
