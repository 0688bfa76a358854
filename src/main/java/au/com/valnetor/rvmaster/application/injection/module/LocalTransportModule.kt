/*
 * Binds the domain's LocalTransport interface to the Bluetooth implementation.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport
import au.com.valnetor.rvmaster.domain.LocalTransport

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LocalTransportModule {
    @Singleton
    @Provides
    fun provideLocalTransport(bluetoothTransport: BluetoothTransport): LocalTransport = bluetoothTransport
}
