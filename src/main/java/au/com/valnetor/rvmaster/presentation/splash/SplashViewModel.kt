/*
 * Drives the splash decision from the app setup use case. On construction it subscribes to the
 * setup step stream, and subscribing is what triggers setupApp. Each distinct step is mapped to a
 * NavigationAction, and the first navigation disposes the subscription, so this view model issues
 * at most one navigation. After every step it receives, it also marks the shared app state as able
 * to request the Bluetooth requirement.
 */
package au.com.valnetor.rvmaster.presentation.splash

import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.appsetup.AppSetupStep
import au.com.valnetor.rvmaster.domain.appsetup.AppSetupUseCase
import au.com.valnetor.rvmaster.domain.appsetup.ConnectionType
import au.com.valnetor.rvmaster.domain.appsetup.WallUnitAutoBootInfo
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation

import io.reactivex.disposables.Disposable

import javax.inject.Inject

@PerActivity
class SplashViewModel @Inject constructor(
        appSetupUseCase: AppSetupUseCase,
        private val appStateStore: AppStateStore,
        private val wallUnitAutoBootInfo: WallUnitAutoBootInfo
) : BaseViewModel() {
    enum class NavigationAction : Navigation.Action {
        HOME_SCREEN,
        RVMD_BLUETOOTH_PAIR_SCREEN,
        RVMC_BLUETOOTH_PAIR_SCREEN,
        OWN_DEVICE_PAIRING_SELECTION_SCREEN,
        ATTEMPT_CONFIGURATION,
        RV_NODE_SELECTION_SCREEN,
    }

    // region Use Case Subscription
    private val appSetupSubscription: Disposable

    init {
        // setupApp is called from doOnSubscribe, so setup starts when this subscription is made
        // rather than when the use case is created; distinctUntilChanged drops any step equal to
        // the previous one.
        appSetupSubscription = appSetupUseCase.appSetupStepObservable()
                .subscribeIoObserveMain()
                .doOnSubscribe { appSetupUseCase.setupApp() }
                .distinctUntilChanged()
                .subscribe { step ->
                    when (step) {
                        is AppSetupStep.PairApp -> when (step.availableConnections) {
                            ConnectionType.LOCAL_ONLY ->
                                navigateTo(NavigationAction.RVMC_BLUETOOTH_PAIR_SCREEN)
                            ConnectionType.LOCAL_OR_REMOTE ->
                                navigateTo(NavigationAction.OWN_DEVICE_PAIRING_SELECTION_SCREEN)
                            else -> {
                            }
                        }
                        is AppSetupStep.AttemptReconfiguration -> navigateTo(NavigationAction.ATTEMPT_CONFIGURATION)
                        is AppSetupStep.AppSetupComplete -> navigateTo(NavigationAction.HOME_SCREEN)
                        is AppSetupStep.SelectRvNodeInstructionType ->
                            navigateTo(NavigationAction.RV_NODE_SELECTION_SCREEN)
                    }
                    // Still runs after navigateTo has disposed the subscription, because it is
                    // part of the same callback invocation.
                    appStateStore.setCanRequestBluetoothRequirement(true)
                }
    }

    /**
     * Disposes the subscription when no navigation happened before the view model is cleared;
     * disposing again after a navigation has no effect.
     */
    override fun onCleared() {
        clear()
        super.onCleared()
    }
    // endregion

    fun setHasAutoBooted(hasAutoBooted: Boolean) {
        wallUnitAutoBootInfo.setHasAutoBooted(hasAutoBooted)
    }

    // region Screen
    override fun navigateTo(action: Navigation.Action) {
        clear()
        super.navigateTo(action)
    }

    private fun clear() {
        appSetupSubscription.dispose()
    }
    // endregion
}
