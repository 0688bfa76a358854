/*
 * Maps each incoming AutoGenConfiguration to the result of its clone call, as an RxJava Function
 * usable in a map step.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration

import io.reactivex.functions.Function

internal object AutoGenConfigurationCloner : Function<AutoGenConfiguration, AutoGenConfiguration> {

    override fun apply(
        autoGenConfiguration: AutoGenConfiguration
    ): AutoGenConfiguration = autoGenConfiguration.clone()
}
