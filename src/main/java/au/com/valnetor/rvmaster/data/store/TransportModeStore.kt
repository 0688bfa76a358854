/*
 * Keeps the current transport mode in memory, starting as DISCONNECTED. On a wall unit the setter
 * drops every write, so getTransportMode always reports DISCONNECTED there.
 */
package au.com.valnetor.rvmaster.data.store

import au.com.valnetor.rvmaster.domain.Transport
import au.com.valnetor.rvmaster.domain.devicesettings.TransportModeRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Provides reference to Transport Mode
 */
@Singleton
class TransportModeStore @Inject constructor(
    @Named("IS_WALL_UNIT")
    private val isWallUnit: Boolean
) : TransportModeRepository {

    var mode: Transport.Mode = Transport.Mode.DISCONNECTED
        set(value) {
            if (!isWallUnit) {
                field = value
            }
        }

    override fun getTransportMode(): Transport.Mode {
        return mode
    }
}
