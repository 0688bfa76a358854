/*
 * Runs work later or in the background. Delays use either a GlobalScope coroutine or an RxJava
 * timer that is observed on the Android main thread. The launch and async wrappers default to
 * Dispatchers.Default. The error-handling variants log each failure with Timber and pass it to
 * onError. safeLet calls its block only when both arguments are non-null.
 */
package au.com.valnetor.rvmaster.application.extensions

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Call the given function [function] after [millis]
 */
fun delay(millis: Long, function: () -> Any?): Job = GlobalScope.launch {
	// delay suspends rather than blocking a thread, so cancelling the returned Job before millis
	// elapse stops function from running; function's result is discarded.
	delay(millis)
	function()
}

/**
 * Call this function after [millis]
 */
infix fun (() -> Any?).delay(millis: Long): Job = delay(millis, this)
/**
 * It resolves to the two-argument overload, so the action runs on the Android main thread.
 */
infix fun (() -> Unit).rxDelayNoCancel(millis: Long): Disposable = rxDelayNoCancel(millis, this)

/**
 * Completable.timer fires on RxJava's computation scheduler by default, and observeOn moves the
 * action onto observeOnScheduler.
 */
fun rxDelayNoCancel(
		delayMillis: Long,
		action: () -> Unit,
		observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()): Disposable = Completable
.timer(delayMillis, TimeUnit.MILLISECONDS)
.observeOn(observeOnScheduler)
.subscribe(Action(action))

fun rxDelayNoCancel(delayMillis: Long, action: () -> Unit): Disposable = rxDelayNoCancel(delayMillis, action, AndroidSchedulers.mainThread())

fun <T> async(action: suspend CoroutineScope.() -> T): Deferred<T> = async<T>(Dispatchers.Default, action)

fun <T> launch(action: suspend CoroutineScope.() -> T): Job = launch(Dispatchers.Default, action)

/**
 * Each call builds a fresh CoroutineScope with its own Job, so the coroutine is not cancelled with
 * any caller's scope; only the returned Deferred can cancel it.
 */
fun <T> async(dispatcher: CoroutineDispatcher, action: suspend CoroutineScope.() -> T): Deferred<T> = CoroutineScope(dispatcher).async { action() }


fun <T> asyncDeferred(action: suspend CoroutineScope.() -> T, onError: ((Throwable) -> T)? = null): Deferred<T> {
	// Logs the failure, then forwards it to onError; onError's return value is discarded.
	val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
		override fun handleException(context: CoroutineContext, exception: Throwable) {
			Timber.e(exception)
			onError?.invoke(exception)
		}
	}
	// A root async coroutine keeps its failure in the Deferred instead of passing it to the
	// context's exception handler, which is why the catch below calls the handler directly.
	return GlobalScope.async(handler) {
		try {
			action()
		} catch (e: Throwable) {
			// CancellationException is skipped so cancellation is not reported as an error;
			// rethrowing makes await() throw the same exception.
			if (e !is CancellationException) handler.handleException(coroutineContext, e)
			throw e
		}
	}
}

fun <T> launch(dispatcher: CoroutineDispatcher, action: suspend CoroutineScope.() -> T): Job = CoroutineScope(dispatcher).launch { action() }

fun <T> launch(action: suspend CoroutineScope.() -> T, onError: ((Throwable) -> T)? = null): Job {
	val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
		override fun handleException(context: CoroutineContext, exception: Throwable) {
			Timber.e(exception)
			onError?.invoke(exception)
		}
	}
	// For a root launch the handler receives any uncaught exception other than cancellation, so
	// the failure is logged and passed to onError instead of crashing.
	return GlobalScope.launch(handler) { action() }
}

fun <T> nullableAsync(action: suspend CoroutineScope.() -> T): Deferred<T?> = nullableAsync(Dispatchers.Default, action)

fun <T> nullableLaunch(action: suspend CoroutineScope.() -> T): Job? = nullableLaunch(Dispatchers.Default, action)

fun <T> nullableAsync(dispatcher: CoroutineDispatcher, action: suspend CoroutineScope.() -> T): Deferred<T?> = CoroutineScope(dispatcher).async { action() }

fun <T> nullableLaunch(dispatcher: CoroutineDispatcher, action: suspend CoroutineScope.() -> T): Job? = CoroutineScope(dispatcher).launch { action() }


/**
 * Safe let for 2 parameters
 */
fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
	// For example, safeLet("a", null) { a, b -> ... } returns null without calling block, and
	// block may itself return null.
	return when {
		p1 != null && p2 != null -> block(p1, p2)
		else -> null
	}
}
