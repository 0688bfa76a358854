/*
 * Abstract parent for configuration errors, built through RvMasterException's no-argument
 * constructor call.
 */
package au.com.valnetor.rvmaster.domain.exception

abstract class ConfigurationException : RvMasterException()
