/*
 * Three outcomes of a vehicle code check, keeping EMPTY apart from INVALID.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

enum class VehicleCodeValidity {
    VALID, INVALID, EMPTY
}
