/*
 * Supplies the analytics protocol as a Firebase-backed implementation built from the injected
 * Context, created once per root component and then shared.
 */
package au.com.valnetor.rvmaster.application.injection.module

import android.content.Context
import au.com.valnetor.rvmaster.data.analytics.FirebaseAnalyticsProtocolImpl
import au.com.valnetor.rvmaster.domain.analytics.AnalyticsProtocol
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {
    @Provides
    @Singleton
    fun provideAnalyticsGateway(applicationContext: Context): AnalyticsProtocol = FirebaseAnalyticsProtocolImpl(applicationContext)
}
