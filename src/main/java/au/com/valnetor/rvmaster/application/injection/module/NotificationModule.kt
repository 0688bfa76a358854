/*
 * Tells Dagger to supply AppNotificationFactory wherever NotificationFactory is injected, with one
 * shared instance per singleton component.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.data.systemnotification.AppNotificationFactory
import au.com.valnetor.rvmaster.data.systemnotification.NotificationFactory

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class NotificationModule {

    @Binds
    @Singleton
    abstract fun bindsNotificationFactory(factory: AppNotificationFactory): NotificationFactory
}
