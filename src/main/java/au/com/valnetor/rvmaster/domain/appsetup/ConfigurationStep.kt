/*
 * Outcomes of configuration that AppConfigurationUseCase reports to its callback.
 */
package au.com.valnetor.rvmaster.domain.appsetup

sealed class ConfigurationStep{
    object ConfigureRvmn : ConfigurationStep()
    object ConfigurationFailed : ConfigurationStep()
    object ConfigurationComplete : ConfigurationStep()
}
