/*
 * Supplies the current transport mode, or null when none is known.
 */
package au.com.valnetor.rvmaster.domain.devicesettings

import au.com.valnetor.rvmaster.domain.Transport

interface TransportModeRepository {
    fun getTransportMode(): Transport.Mode?
}
