/*
 * Reads and writes the extended-configuration flag held in a stored boolean preference. Each write
 * is also mirrored into the app state store so that both hold the same value.
 */
package au.com.valnetor.rvmaster.domain.node

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore

import com.f2prateek.rx.preferences2.Preference

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class UpdateExtendedConfigUseCase @Inject constructor(
    @Named("IS_EXTENDED_CONFIG")
    private val isExtendedConfig: Preference<Boolean>,
    private val appStateStore: AppStateStore,
) {
    /**
     * Reads the preference directly, not the app state store.
     */
    fun isExtendedConfiguration(): Boolean = isExtendedConfig.get()

    fun updateExtendedConfiguration(isExtendedConfiguration: Boolean) {
        // The preference is written first, then the app state store is updated.
        isExtendedConfig.set(isExtendedConfiguration)
        appStateStore.updateExtendedConfiguration(isExtendedConfiguration)
    }

}
