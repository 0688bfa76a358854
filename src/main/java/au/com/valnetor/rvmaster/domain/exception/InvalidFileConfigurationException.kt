/*
 * Configuration error whose only data is an arbitrary, reassignable value that drives its
 * equality.
 */
package au.com.valnetor.rvmaster.domain.exception

data class InvalidFileConfigurationException(var anything: Any) : ConfigurationException()
