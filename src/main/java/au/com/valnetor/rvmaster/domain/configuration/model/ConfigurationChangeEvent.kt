/*
 * Signals whether a configuration change produced a new configuration or an empty one.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

sealed class ConfigurationChangeEvent {
    object NewConfiguration:ConfigurationChangeEvent()
    object EmptyConfiguration: ConfigurationChangeEvent()
}
