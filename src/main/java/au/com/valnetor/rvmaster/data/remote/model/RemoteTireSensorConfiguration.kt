/*
 * Carries the axle count of a tire sensor setup and maps it onto a TireSensorConfiguration.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration

data class RemoteTireSensorConfiguration(
    val axleCount: Int
) : RemoteRvmObject<TireSensorConfiguration> {
    override fun toDomain(vararg arguments: Any?): TireSensorConfiguration? {
        // With no arguments, a new configuration is built. Otherwise the first argument is copied
        // with only axleCount replaced. A null first argument gives null, and a first argument of
        // any other type throws ClassCastException.
        return if (arguments.isEmpty()) {
            TireSensorConfiguration(
                axleCount = axleCount
            )
        } else {
            (arguments.firstOrNull() as TireSensorConfiguration?)?.copy(
                axleCount = axleCount
            )
        }
    }
}
