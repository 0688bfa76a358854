/*
 * Wires the transport layer. It picks the transport-action use case from the IS_WALL_UNIT flag,
 * exposes Firestore-backed classes behind domain interfaces, and creates one shared channel for
 * transport version updates. Dependencies arrive as dagger.Lazy, so an implementation is only
 * built when its provider runs, and @Singleton keeps the first result for the component's
 * lifetime. The version publisher and its observer come from the same singleton processor, so
 * whatever is pushed into one is seen through the other.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.data.remote.FirebaseUser
import au.com.valnetor.rvmaster.data.remote.FirebaseUserCreator
import au.com.valnetor.rvmaster.data.remote.FirebaseUserDeleter
import au.com.valnetor.rvmaster.data.remote.client.FirestoreClientTransport
import au.com.valnetor.rvmaster.data.remote.gateway.FirestoreGatewayCommandsProxy
import au.com.valnetor.rvmaster.data.remote.gateway.FirestoreGatewayVehicleUpdater
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.owndevice.OwnDeviceTransportActionUseCase
import au.com.valnetor.rvmaster.domain.remote.RemoteUser
import au.com.valnetor.rvmaster.domain.remote.RemoteUserCreator
import au.com.valnetor.rvmaster.domain.remote.RemoteUserDeleter
import au.com.valnetor.rvmaster.domain.remote.client.ClientTransport
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayCommandsProxy
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayVehicleUpdater
import au.com.valnetor.rvmaster.domain.versioning.model.TransportVersionState
import au.com.valnetor.rvmaster.domain.wallunit.WallUnitTransportActionUseCase

import com.google.firebase.firestore.FirebaseFirestore

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor

import javax.inject.Named
import javax.inject.Singleton

@Module
class TransportModule {

    companion object {

        const val TRANSPORT_ACTION_USE_CASE = "TRANSPORT_ACTION_USE_CASE"
    }

    @Named(TRANSPORT_ACTION_USE_CASE)
    @Singleton
    @Provides
    fun provideTransportActionUseCase(
        @Named("IS_WALL_UNIT") isWallUnit: Boolean,
        wallUnitTransportActionUseCase: Lazy<WallUnitTransportActionUseCase>,
        ownDeviceTransportActionUseCase: Lazy<OwnDeviceTransportActionUseCase>
    ): TransportActionable =
        when {
            // Only the chosen Lazy is resolved. With isWallUnit true,
            // WallUnitTransportActionUseCase is built and OwnDeviceTransportActionUseCase never
            // is; because the binding is singleton, the choice is fixed on the first request.
            isWallUnit -> wallUnitTransportActionUseCase.get()
            else -> ownDeviceTransportActionUseCase.get()
        }

    /**
     * Unscoped, so each request calls getInstance again, which returns the default Firestore
     * instance.
     */
    @Provides
    fun provideFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()

    @Singleton
    @Provides
    fun provideClientTransport(clientTransport: Lazy<FirestoreClientTransport>): ClientTransport =
        clientTransport.get()

    @Singleton
    @Provides
    fun provideGatewayVehicleUpdater(gatewayVehicleUpdater: Lazy<FirestoreGatewayVehicleUpdater>): GatewayVehicleUpdater =
        gatewayVehicleUpdater.get()

    @Singleton
    @Provides
    fun provideGatewayCommandsProxy(firestoreGatewayCommandsProxy: Lazy<FirestoreGatewayCommandsProxy>): GatewayCommandsProxy =
        firestoreGatewayCommandsProxy.get()

    @Singleton
    @Provides
    fun provideFirebaseUser(firebaseUser: FirebaseUser): RemoteUser = firebaseUser

    /**
     * The creator and deleter are unscoped here, so each injection gets whatever their own
     * bindings supply.
     */
    @Provides
    fun provideFirebaseUserCreator(firebaseUserCreator: FirebaseUserCreator): RemoteUserCreator =
        firebaseUserCreator

    @Provides
    fun provideFirebaseUserDeleter(firebaseUserDeleter: FirebaseUserDeleter): RemoteUserDeleter =
        firebaseUserDeleter

    /**
     * PublishProcessor does not replay, so a subscriber sees only versions pushed after it
     * subscribes.
     */
    @Singleton
    @Provides
    fun provideTransportVersionStatePublisher(): PublishProcessor<TransportVersionState> =
        PublishProcessor.create()

    @Singleton
    @Provides
    fun provideTransportVersionStateObserver(transportVersionStatePublisher: PublishProcessor<TransportVersionState>) : Observable<TransportVersionState> =
        transportVersionStatePublisher.toObservable()
}
