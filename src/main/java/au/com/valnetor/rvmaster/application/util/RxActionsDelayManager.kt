/*
 * Runs delayed callbacks on a scheduler and counts how many are pending. When the last one runs,
 * the shared CompositeDisposable is disposed. Calling clear() cancels any timers that have not
 * fired yet, so their actions never run.
 */
package au.com.valnetor.rvmaster.application.util

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class RxActionsDelayManager {
    private var inProgressCount = 0
    private var subscriptions: CompositeDisposable? = null

    /**
     * Handy helper that executes passed action after [delayMillis],
     * action is executed on the [observeOnScheduler] (Android MainThread by default)
     */
    fun delay(
        delayMillis: Long,
        action: () -> Unit,
        timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
        observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()
    ) {
        if (subscriptions == null)
            subscriptions = CompositeDisposable()

        // The count rises before subscribing. With two pending delays it reads 2; the first
        // completion drops it to 1, and the second drops it to 0 and calls clear(). A later delay
        // then creates a new composite.
        inProgressCount++

        subscriptions?.add(
            Completable.timer(delayMillis, timeUnit)
                .observeOn(observeOnScheduler)
                .doOnTerminate {
                    //Do not finish before executing
                    action()

                    inProgressCount--

                    if (inProgressCount == 0) {
                        clear()
                    }
                }
                .subscribe()
        )
    }

    fun clear() {
        if (subscriptions != null) {
            subscriptions?.clear()
            subscriptions = null
        }

        inProgressCount = 0
    }
}
