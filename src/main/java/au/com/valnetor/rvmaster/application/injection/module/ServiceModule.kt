/*
 * Makes Dagger generate a PerService-scoped subcomponent that can inject members into
 * SystemNotificationActionService; that service's scoped objects live as long as the subcomponent.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.annotation.PerService
import au.com.valnetor.rvmaster.data.systemnotification.SystemNotificationActionService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    @PerService
    @ContributesAndroidInjector
    internal abstract fun contributesTpmsNotificationService(): SystemNotificationActionService
}
