package au.com.valnetor.rvmaster.presentation.widget.lockscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenUseCase
import javax.inject.Inject
import javax.inject.Named

/**
 * When isWallUnit is true, every method is a no-op and lockScreenState never gets a value.
 */
class LockScreenViewModel @Inject constructor(
    private val lockScreenUseCase: LockScreenUseCase,
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean
) : ViewModel() {

    private val lockScreenState = MutableLiveData<Boolean>()

    /**
     * Subscribed as soon as the view model is built and kept until onCleared.
     */
    private val lockScreenDisposable = lockScreenUseCase.observeLock()
        .subscribeIoObserveMain()
        .subscribe {
            // Emissions are dropped on wall units, so observers of showLockScreen never receive
            // one.
            if (isWallUnit) {
                return@subscribe
            }
            // LiveData.value may only be set on the main thread, so this chain must deliver
            // results there.
            lockScreenState.value = it
        }

    override fun onCleared() {
        super.onCleared()
        // Ends the subscription so the use case stops calling into a cleared view model.
        lockScreenDisposable.dispose()
    }

    fun showLockScreen(): LiveData<Boolean> = lockScreenState

    /**
     * Informs the lock screen use case that the screen has been unlocked
     */
    fun screenUnlocked() {
        if (isWallUnit) {
            return
        }
        lockScreenUseCase.onScreenUnlocked()
    }

    /**
     * Reset the lock screen timer to be locked for a new set period (aka, reset the timer)
     */
    fun onTouchOccurred() {
        if (isWallUnit) {
            return
        }
        lockScreenUseCase.resetLock()
    }

    /**
     * Should be called on the onResume of any bound view in order to know when [onViewPaused] is called next
     */
    fun onViewResumed() {
        if (isWallUnit) {
            return
        }
        lockScreenUseCase.onResume()
    }

    /**
     * Call this when a view is paused. If more than a single view is visible at an given time from the binding view then this method(and [onViewResumed])
     * should only have the first views onResume/onPause called
     */
    fun onViewPaused() {
        if (isWallUnit) {
            return
        }
        lockScreenUseCase.onPause()
    }
}
