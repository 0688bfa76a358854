/*
 * Adds DummyFirmwareRule to the Dagger multibound Set<ObsoleteFirmwareRule>, along with any other
 * @IntoSet contributions to that set.
 */
package au.com.valnetor.rvmaster.application.module.injection

import au.com.valnetor.rvmaster.domain.firmwareupdate.warning.DummyFirmwareRule
import au.com.valnetor.rvmaster.domain.firmwareupdate.warning.ObsoleteFirmwareRule

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface ObsoleteFirmwareModule {
    @Binds
    @IntoSet
    fun provideDummyFirmwareRule(rule: DummyFirmwareRule): ObsoleteFirmwareRule
}
