/*
 * Watches configuration change events and refreshes system status whenever an empty-configuration
 * event arrives. Nothing happens until start() subscribes and keeps the returned Disposable.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.application.extensions.subscribeOnIoThread
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent
import au.com.valnetor.rvmaster.domain.input.system.RefreshSystemStatesUseCase

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class EmptyConfigurationUseCase @Inject constructor(
    private val configurationChangeObserver: Observable<ConfigurationChangeEvent>,
    private val refreshSystemStatesUseCase: RefreshSystemStatesUseCase
) {

    private var configurationCorrectorWatchdogDisposable: Disposable? = null

    fun start() {
        configurationCorrectorWatchdogDisposable =
            configurationChangeObserver
                .subscribeOnIoThread()
                .filter { it is ConfigurationChangeEvent.EmptyConfiguration }
                .subscribe {
                    refreshSystemStatesUseCase.refreshSystemStatus()
                }
    }
}
