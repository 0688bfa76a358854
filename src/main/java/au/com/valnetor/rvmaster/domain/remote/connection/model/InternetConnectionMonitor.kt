/*
 * Extends the simple connection monitor with a suspending internet check and the current Wi-Fi
 * name.
 */
package au.com.valnetor.rvmaster.domain.remote.connection.model

import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor

interface InternetConnectionMonitor : SimpleConnectionMonitor {

    suspend fun canAccessInternet(): Boolean

    val connectedWifiNetworkName: String?
}
