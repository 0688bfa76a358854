package au.com.valnetor.rvmaster.data.configuration.model

/**
 * Defines a configuration object that can be converted to an instance of D, which is a domain
 * representation of the object.
 */
interface DomainConvertible<D> {
    /**
     * Arguments are untyped, so each implementation decides which ones it reads.
     */
    fun toDomain(vararg arguments: Any?): D
}
