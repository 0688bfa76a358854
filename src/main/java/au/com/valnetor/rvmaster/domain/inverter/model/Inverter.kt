/*
 * Mutable record bundling an inverter's RV-C state, status and energy.
 */
package au.com.valnetor.rvmaster.domain.inverter.model

data class Inverter(
    var inverterRvcState: InverterRvcState?,
    var status: InverterStatus? = null,
    var energy: InverterEnergy? = null
){
    /**
     * Shallow copy: nested objects stay shared with the original.
     */
    fun clone() = copy()
}
