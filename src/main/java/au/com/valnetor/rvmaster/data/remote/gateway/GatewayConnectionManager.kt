/*
 * Exposes the shared RemoteConnectionManager behaviour through the GatewayConnectionMonitor
 * interface as one injected singleton. It passes the feature toggles, the internet connection
 * monitor named "INTERNET_CONNECTION_MONITOR" and the Firebase user straight to the base class,
 * and adds no members of its own.
 */
package au.com.valnetor.rvmaster.data.remote.gateway

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.data.remote.FirebaseUser
import au.com.valnetor.rvmaster.data.remote.RemoteConnectionManager
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayConnectionMonitor

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GatewayConnectionManager @Inject constructor(
    featureToggleRepository: FeatureToggleRepository,
    @Named("INTERNET_CONNECTION_MONITOR") internetConnectionMonitor: SimpleConnectionMonitor,
    firebaseUser: FirebaseUser
) : RemoteConnectionManager(featureToggleRepository, internetConnectionMonitor, firebaseUser), GatewayConnectionMonitor {
}
