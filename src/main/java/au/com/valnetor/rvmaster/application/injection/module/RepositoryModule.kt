/*
 * Maps each domain repository interface onto a data-layer store class, so consumers depend only on
 * the interface while Dagger builds the store. Every binding is @Binds with @Singleton, so the
 * component caches one instance per interface, and Dagger must be able to construct each store
 * class from elsewhere in the graph. Binding any of these interfaces a second time, here or in
 * another module, is a compile-time duplicate-binding error.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.data.configuration.ConfigurationStore
import au.com.valnetor.rvmaster.data.store.AuthenticationStore
import au.com.valnetor.rvmaster.data.store.BluetoothDeviceStore
import au.com.valnetor.rvmaster.data.store.CloudDeviceStore
import au.com.valnetor.rvmaster.data.store.DeviceSettingsStore
import au.com.valnetor.rvmaster.data.store.FeatureToggleStore
import au.com.valnetor.rvmaster.data.store.NodeStateStore
import au.com.valnetor.rvmaster.data.store.TransportModeStore
import au.com.valnetor.rvmaster.data.store.UserSettingsStore
import au.com.valnetor.rvmaster.data.store.WinegardStore
import au.com.valnetor.rvmaster.domain.authentication.AuthenticationRepository
import au.com.valnetor.rvmaster.domain.configuration.ConfigurationRepository
import au.com.valnetor.rvmaster.domain.devicesettings.DeviceSettingsRepository
import au.com.valnetor.rvmaster.domain.devicesettings.TransportModeRepository
import au.com.valnetor.rvmaster.domain.node.NodeStateRepository
import au.com.valnetor.rvmaster.domain.saveddevice.BluetoothDeviceRepository
import au.com.valnetor.rvmaster.domain.saveddevice.CloudDeviceRepository
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import au.com.valnetor.rvmaster.domain.winegard.WinegardRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun bindAuthenticationRepository(authenticationStore: AuthenticationStore): AuthenticationRepository

    @Binds
    @Singleton
    abstract fun bindCloudDevicesRepository(deviceStore: CloudDeviceStore): CloudDeviceRepository

    /**
     * The parameter type, not its name, decides what is bound: here ConfigurationStore backs
     * ConfigurationRepository.
     */
    @Binds
    @Singleton
    abstract fun bindConfigurationRepository(configurationRepository: ConfigurationStore): ConfigurationRepository

    @Binds
    @Singleton
    abstract fun bindDeviceSettingsRepository(deviceSettingsStore: DeviceSettingsStore): DeviceSettingsRepository

    /**
     * FeatureToggleRepository comes from the application package rather than domain, but it is
     * bound the same way.
     */
    @Binds
    @Singleton
    abstract fun bindFeatureToggleRepository(featureToggleStore: FeatureToggleStore): FeatureToggleRepository

    @Binds
    @Singleton
    abstract fun bindNodeStateRepository(nodeStateStore: NodeStateStore): NodeStateRepository

    @Binds
    @Singleton
    abstract fun bindSavedDevicesRepository(savedDeviceStore: BluetoothDeviceStore): BluetoothDeviceRepository

    @Binds
    @Singleton
    abstract fun bindTransportModeRepository(transportModeStore: TransportModeStore): TransportModeRepository

    @Binds
    @Singleton
    abstract fun bindUserSelectionRepository(userSelectionStore: UserSettingsStore): UserSelectionRepository

    @Binds
    @Singleton
    abstract fun bindUserSettingsRepository(userSettingsStore: UserSettingsStore): UserSettingsRepository

    @Binds
    @Singleton
    abstract fun bindWinegardRepository(winegardStore: WinegardStore): WinegardRepository
}
