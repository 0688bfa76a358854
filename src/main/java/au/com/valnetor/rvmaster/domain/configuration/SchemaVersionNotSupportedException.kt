/*
 * Exception for an unsupported schema version, with a default message.
 */
package au.com.valnetor.rvmaster.domain.configuration

class SchemaVersionNotSupportedException(message: String = "Schema version not supported") :
    VehicleInitException(message)
