/*
 * Contract for tracking client and gateway connectivity, offering instant checks and, for the
 * client, a reactive stream.
 */
package au.com.valnetor.rvmaster.domain.remote.client

import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor
import io.reactivex.Observable

interface ClientConnectionMonitor : SimpleConnectionMonitor {

    fun isClientConnected(): Boolean

    fun isClientConnectedState(): Observable<Boolean>

    fun isGatewayConnected(): Boolean

    fun updateGatewayConnection(isGatewayConnected: Boolean)
}
