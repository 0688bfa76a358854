/*
 * Extension helpers for RxJava 2 code. Most helpers pair subscribeOn and observeOn for Single,
 * Observable and Completable, so work runs on the io, computation or main scheduler and results
 * arrive on the main thread. The rest cover test-observer checks, polling on a timer and bridging
 * a stream into LiveData. There is also a retry loop that keeps re-running an action until it
 * yields a non-null value, waiting on the shared retryActionScheduler between attempts.
 */
package au.com.valnetor.rvmaster.application.extensions

import androidx.lifecycle.MutableLiveData
import au.com.valnetor.rvmaster.application.util.SimpleThreadFactory
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.observers.TestObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

fun <T> TestObserver<T>.assertLastValueEquals(value: T) {
    assertValueAt(valueCount() - 1, Predicate { it == value })
}

/**
 * With no values the index is -1, so the list lookup throws IndexOutOfBoundsException.
 */
val <T> TestObserver<T>.lastValue get() = values()[valueCount() - 1]

fun <T> Single<T>.subscribeOnIoThread(): Single<T> = subscribeOn(Schedulers.io())

fun <T> Single<T>.observeOnIoThread(): Single<T> = observeOn(Schedulers.io())

fun <T> Single<T>.observeOnMainThread(): Single<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.subscribeOnMainThread(): Single<T> = subscribeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.subscribeIoObserveMain(): Single<T> = subscribeOnIoThread().observeOnMainThread()

/**
 * cache sits upstream of the scheduler switch, so the source runs once on io and every later
 * subscriber replays that result on the main thread.
 */
fun <T> Single<T>.cacheAndSubscribeIoObserveMain(): Single<T> {
    return cache().subscribeIoObserveMain()
}

fun <T> Single<T>.subscribeMainObserveMain(): Single<T> = subscribeOnMainThread().observeOnMainThread()

/**
 * The size is read when this operator is assembled, not when it is subscribed. Example: size 2 at
 * assembly and 3 after termination, so clear disposes all three, including the two added earlier.
 * If the size is unchanged, nothing is cleared.
 */
fun <T> Single<T>.clearSubscriptionsIfNoExtraAdded(compositeDisposable: CompositeDisposable): Single<T> {
    val subscriptionsCountBeforeAdding = compositeDisposable.size()
    return doAfterTerminate {
        if (subscriptionsCountBeforeAdding < compositeDisposable.size()) {
            compositeDisposable.clear()
        }
    }
}

fun <T> Observable<T>.subscribeOnIoThread(): Observable<T> = this.subscribeOn(Schedulers.io())

fun <T> Observable<T>.subscribeOnMainThread(): Observable<T> = this.subscribeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.subscribeOnComputationThread(): Observable<T> = this.subscribeOn(Schedulers.computation())

fun <T> Observable<T>.observeOnIoThread(): Observable<T> = this.observeOn(Schedulers.io())

/**
 * With delayError false, an error can reach the main thread ahead of values still queued there.
 */
fun <T> Observable<T>.observeOnMainThread(delayError: Boolean = false): Observable<T> = this.observeOn(AndroidSchedulers.mainThread(), delayError)

fun <T> Observable<T>.subscribeIoObserveMain(delayError: Boolean = false): Observable<T> {
    return this.subscribeOnIoThread().observeOnMainThread(delayError)
}

fun <T> Observable<T>.cacheAndSubscribeIoObserveMain(delayError: Boolean = false): Observable<T> =
    this.cache().subscribeIoObserveMain(delayError)

fun <T> Observable<T>.subscribeMainObserveMain(delayError: Boolean = false): Observable<T> {
    return this.subscribeOnMainThread().observeOnMainThread(delayError)
}

fun <T> Observable<T>.subscribeComputationObserveMain(delayError: Boolean = false): Observable<T> {
    return this.subscribeOnComputationThread().observeOnMainThread(delayError)
}

/**
 * function runs twice for each item, once in filter and once in map, so any side effects happen
 * twice.
 */
fun <S, T : Any> Observable<S>.mapIfNotNull(function: (S) -> T?): Observable<T> {
    return filter { function(it) != null }
        .map { function(it)!! }
}

/**
 * scan emits the seed first. Example: initialValue 0 followed by values 5 and 7 gives (0,0),
 * (0,5), (5,7).
 */
fun <S> Observable<S>.withPreviousValue(initialValue: S): Observable<Pair<S, S>> {
    return scan(Pair(initialValue, initialValue), { pair, latestValue -> Pair(pair.second, latestValue) })
}

fun Completable.subscribeOnIoThread(): Completable = this.subscribeOn(Schedulers.io())

fun Completable.subscribeOnMainThread(): Completable = this.subscribeOn(AndroidSchedulers.mainThread())

fun Completable.observeOnIoThread(): Completable = this.observeOn(Schedulers.io())

fun Completable.observeOnMainThread(): Completable = this.observeOn(AndroidSchedulers.mainThread())

fun Completable.subscribeIoObserveMain(): Completable = this.subscribeOnIoThread().observeOnMainThread()

fun Completable.cacheAndSubscribeIoObserveMain(): Completable {
    return cache().subscribeIoObserveMain()
}

fun Disposable.disposeIfNotDisposed() {
    if (!isDisposed) {
        dispose()
    }
}

/**
 * Returns null when the subject holds no value. Otherwise it re-emits the current value to all
 * observers and returns Unit.
 */
fun <T> BehaviorSubject<T>.republishLast(): Unit? {
    return this.value?.let(this::onNext)
}

/**
 * The first tick comes after one period. takeWhile checks the predicate on each tick and completes
 * on the first false, so the emitted counts are 0, 1, 2 and so on.
 */
fun repeatWhile(predicate: () -> Boolean, period: Long, scheduler: Scheduler = Schedulers.computation()): Observable<Long> {
    return Observable.interval(period, TimeUnit.MILLISECONDS, scheduler)
        .takeWhile { predicate() }
}

/**
 * initialDelay is last and follows a defaulted parameter, so callers must name it or pass a
 * scheduler explicitly.
 */
fun repeatWhile(predicate: () -> Boolean, period: Long, scheduler: Scheduler = Schedulers.computation(), initialDelay: Long): Observable<Long> {
    return Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS, scheduler)
        .takeWhile { predicate() }
}

/**
 * A single thread, so delayed retries from every caller run one after another.
 */
private val defaultRetryActionScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor(SimpleThreadFactory("command wait")))

/**
 * Mutable so another scheduler can be swapped in; resetRetryActionScheduler restores the
 * single-thread default.
 */
var retryActionScheduler: Scheduler = defaultRetryActionScheduler

fun resetRetryActionScheduler() {
    retryActionScheduler = defaultRetryActionScheduler
}

// Re-runs the action every delayMs until it returns a non-null value.
inline fun <T, reified U> Observable<T>.retryActionWithNullResult(delayMs: Long = 1, noinline action: () -> U?): Observable<U> {
    // switchMap drops the running retry loop whenever upstream emits again. The inner observable
    // emits at most one value and never completes. A null result raises an error, which retryWhen
    // delays by delayMs and then resubscribes, calling action again.
    return switchMap {
        Observable.create<U> { emitter ->
            action()?.let(emitter::onNext)
                ?: emitter.tryOnError(RvMasterException("We tried to emit a ${U::class.simpleName} prior to being allowed to"))
        }.retryWhen { emissionErrorObservable ->
            emissionErrorObservable
                .delay(delayMs, TimeUnit.MILLISECONDS, retryActionScheduler)
        }
    }
}

// Re-runs each emitted action every delayMs until it returns a non-null value.
inline fun <reified U> Observable<() -> U?>.retryActionWithNullResult(delayMs: Long = 1): Observable<U> {
    // Same loop as above, but the action to retry comes from each upstream item instead of a
    // parameter.
    return switchMap { action ->
        Observable.create<U> { emitter ->
            action()?.let(emitter::onNext)
                ?: emitter.tryOnError(RvMasterException("We tried to emit a ${U::class.simpleName} prior to being allowed to"))
        }.retryWhen { emissionErrorObservable ->
            emissionErrorObservable
                .delay(delayMs, TimeUnit.MILLISECONDS, retryActionScheduler)
        }
    }
}

/**
 * LiveData.value must be set on the main thread, so the stream should already be observed there.
 * By default, errors are passed to a handler that does nothing.
 */
fun <T> Observable<T>.subscribe(liveData: MutableLiveData<T>, onError: (Throwable) -> Unit = { }): Disposable {
    return subscribe({ liveData.value = it }, { onError(it) })
}
