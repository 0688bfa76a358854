/*
 * Collects remote commands on a client device and hands them to a single callback in batches, at
 * most one batch per second. sendCommand drops any queued command for the same control and pushes
 * the shared list into a subject. The throttled subscription copies and empties that list under
 * its lock before invoking the callback. The subscription lives between the process's start and
 * stop lifecycle events, and stopping empties the queue. On a wall unit every entry point only
 * logs.
 */
package au.com.valnetor.rvmaster.data.remote.client

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import au.com.valnetor.rvmaster.application.extensions.isForSameControlAs
import au.com.valnetor.rvmaster.domain.Command

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class ClientRemoteCommandsQueuer @Inject constructor(@param:Named("IS_WALL_UNIT") private val isWallUnit: Boolean) :
        LifecycleObserver {

    private val enqueuedCommands = mutableListOf<Command>()
    private val enqueuedCommandsThrottler = PublishSubject.create<List<Command>>()
    private var enqueuedCommandsThrottleSubscription: Disposable? = null
    private var callback: ((List<Command>) -> Unit)? = null

    /**
     * A wall unit never registers the lifecycle observer, so its queue subscription is never set
     * up automatically.
     */
    init {
        if (isWallUnit) {
            Timber.wtf("WARN_RVM_CLOUD_COMM Gateway is trying to init ClientRemoteCommandsQueuer ?!?!")
        } else {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        Timber.v("RVM_CLOUD ClientRemoteCommandsQueuer onStart")
        setupCommandsQueue()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        Timber.v("RVM_CLOUD ClientRemoteCommandsQueuer onStop()")
        clearCommandsQueue()
    }

    fun sendCommand(command: Command) {
        if (isWallUnit) {
            Timber.wtf("WARN_RVM_CLOUD_COMM Gateway is trying to queue ${if (command.isRemote) "remote" else "NON_REMOTE"} command: $command ?!?!")
        } else if (!command.isRemote) {
            Timber.wtf("WARN_RVM_CLOUD_COMM Trying to send a non remote command: $command remotely ?!?!")
        } else {
            Timber.v("RVM_CLOUD_COMM Sending ${command::class.java.simpleName} to remote")

            // If the same type of command is enqueued from the same control,
            // just remove the old command from the queue.
            synchronized(enqueuedCommands) {
                // Example: with [A for control X, B for control Y] queued, sending A2 for X leaves
                // [B, A2], so only the newest command per control goes out.
                enqueuedCommands.removeAll { it.isForSameControlAs(command) }

                // Enqueuing a command
                enqueuedCommands.add(command)
            }

            // The live list itself is emitted, not a copy. If no subscription exists yet, the
            // emission is lost, but the command stays queued and goes out with the next send.
            enqueuedCommandsThrottler.onNext(enqueuedCommands)
        }
    }

    fun setCommandsCallback(callback: (List<Command>) -> Unit) {
        if (isWallUnit) {
            Timber.wtf("WARN_RVM_CLOUD_COMM Gateway is trying set callback to client remote queuer ?!?!")
        } else {
            this.callback = callback
        }
    }

    fun setupCommandsQueue() {
        with(enqueuedCommandsThrottler) {
            enqueuedCommandsThrottleSubscription?.dispose()
            enqueuedCommandsThrottleSubscription = null
            // throttleLast passes on only the latest emission of each one-second window. Since
            // every emission is the same list, that one emission carries every command queued so
            // far.
            enqueuedCommandsThrottleSubscription = throttleLast(1, TimeUnit.SECONDS)
                    .filter { it.isNotEmpty() }
                    .subscribe { commands ->
                        val batch = synchronized(enqueuedCommands) {
                            commands.toList().also { enqueuedCommands.clear() }
                        }
                        // If no callback is set, the batch is still removed from the queue and
                        // then dropped.
                        callback?.invoke(batch)
                    }
        }
    }

    fun clearCommandsQueue() {
        with(this) {
            enqueuedCommandsThrottleSubscription?.dispose()
            enqueuedCommandsThrottleSubscription = null
            synchronized(enqueuedCommands) { enqueuedCommands.clear() }
        }
    }
}
