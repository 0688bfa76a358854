/*
 * Provides a restartable countdown. After the configured number of seconds it emits once on the
 * dimScreen() stream, and calling start again cancels any countdown that is still pending.
 */
package au.com.valnetor.rvmaster.domain

import au.com.valnetor.rvmaster.application.extensions.disposeIfNotDisposed
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class DimScreenUseCase @Inject constructor(
    @Named("DIM_SCREEN_SECONDS")
    private val dimScreenCountDownSeconds: Long
) {
    /**
     * Because this is a publish processor, subscribers only see emissions made after they
     * subscribe.
     */
    private val dimScreenBooleanPublishProcessor =
        PublishProcessor.create<Any>()

    private var dimScreenTimerSubscription: Disposable = Disposables.disposed()

    val timerRunning: Boolean
        get() = !dimScreenTimerSubscription.isDisposed

    fun stopTimer() {
        dimScreenTimerSubscription.disposeIfNotDisposed()
    }

    fun dimScreen(): Observable<Any> = dimScreenBooleanPublishProcessor.toObservable()

    fun startDimScreenTimer() {
        // Cancelling first keeps a single countdown pending. For example, with 30 seconds, starts
        // at t=0 and t=5 give one emission at t=35.
        stopTimer()

        dimScreenTimerSubscription =
            Completable.timer(dimScreenCountDownSeconds, TimeUnit.SECONDS)
                .subscribe{ dimScreenBooleanPublishProcessor.onNext(true) }
    }
}
