/*
 * Maps each upstream item to an Observable that emits the Command produced by action. A null
 * result becomes an error, and retryWhen resubscribes after delayMs on retryActionScheduler, so
 * action is called again until it yields a command.
 */
package au.com.valnetor.rvmaster.domain.output.motors

import au.com.valnetor.rvmaster.application.extensions.retryActionScheduler
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.exception.RvMasterException

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

class RetryActionWithNullResult<T : Any>(private val action: () -> Command?,
                                   private val delayMs: Long) : Function<T, ObservableSource<Command>> {

    /**
     * The item t is ignored and only triggers the attempt; the emitter never signals completion.
     */
    override fun apply(t: T): Observable<Command> =
            Observable.create<Command> {
                val command = action.invoke()

                if (command != null) {
                    it.onNext(command)
                } else {
                    // tryOnError does nothing once the observer is disposed, so a cancelled
                    // switchMap does not leave an undeliverable error.
                    it.tryOnError(
                            RvMasterException("We tried to emit a ${Command::class.simpleName} prior to being allowed to"))
                }
            }.retryWhen {
                it.delay(delayMs, TimeUnit.MILLISECONDS, retryActionScheduler)
            }
}
