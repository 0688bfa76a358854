/*
 * Serialises transport actions so only one queued command or request is outstanding at a time,
 * passing each to the callback set by setActionCallback. Direct commands skip the queue, throttled
 * ones are dropped if the same command class ran too recently, and the rest wait in a normal or a
 * priority queue. Each queued action's completion callback re-enters executeNextAction, and a
 * timeout pushes the queue onward if no completion arrives. All state is guarded by synchronizing
 * on the queue object, and until a callback is set, executeAction invokes nothing.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.application.extensions.delay
import au.com.valnetor.rvmaster.application.util.currentMillis
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.TransportAction
import au.com.valnetor.rvmaster.domain.generator.GeneratorCommand
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand

import java.util.LinkedList
import java.util.Queue

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Job

import timber.log.Timber

@Singleton
class LocalTransportActionsQueuer @Inject constructor() {
    companion object {
        private const val ACTION_TIMEOUT_MILLIS = 500L
        private const val COMMAND_THROTTLE_MILLIS = 100L
        private const val GENERATOR_COMMAND_THROTTLE_MILLIS = 200L
        private const val AUTOGEN_GENERATOR_COMMAND_THROTTLE_MILLIS = 100L
        private const val COMMAND_THROTTLE_ALLOWANCE_MILLIS = 5L
    }

    /**
     * With both queues busy, poll yields four priority commands then one normal action: the
     * counter runs 4 to 0, the fifth call resets it and falls through to actions.
     */
    private data class ActionQueue constructor(
        val actions: Queue<TransportAction> = LinkedList(),
        val priorityActions: Queue<Command> = LinkedList(),
    ){
        companion object {
            private const val PRIORITY_ACTIONS_MAX_SUCCESSION_LIMIT = 4
        }

        /**
         * Kept between polls so the succession limit spans calls, not one poll.
         */
        private var priorityActionsInSuccessionCounter = PRIORITY_ACTIONS_MAX_SUCCESSION_LIMIT

        /**
         * There is a succession counter which gets subtracted from when a priority action is retrieved
         * and reset when it reaches zero or the priority queue is empty.
         * this is so that if there is a constant stream of priority actions queued up, the non
         * priority actions will still get executed.
         */
        private fun getPollFromPriorityQueue(): Boolean {
            val priorityQueueEmpty = priorityActions.isEmpty()
            return when {
                priorityQueueEmpty -> {
                    priorityActionsInSuccessionCounter = PRIORITY_ACTIONS_MAX_SUCCESSION_LIMIT
                    false
                }
                priorityActionsInSuccessionCounter == 0 -> {
                    priorityActionsInSuccessionCounter = PRIORITY_ACTIONS_MAX_SUCCESSION_LIMIT
                    false
                }
                else -> {
                    priorityActionsInSuccessionCounter--
                    true
                }
            }
        }


        fun poll(): TransportAction? {
            val returnedValue = when {
                getPollFromPriorityQueue() ->  priorityActions.poll()
                actions.isNotEmpty() -> actions.poll()
                // Reached when the counter has just reset but the normal queue is empty, so
                // priority commands still drain.
                priorityActions.isNotEmpty() -> priorityActions.poll()
                else -> null
            }
            return returnedValue
        }

        fun isEmpty() = actions.isEmpty() && priorityActions.isEmpty()

        override fun toString(): String {
            return "ActionQueue(actions: ${actions.size}, priorityActions: ${priorityActions.size})"
        }
    }

    /**
     * processingRound counts the completions still expected before the action counts as finished.
     */
    private data class ExecutingAction(val action: TransportAction, var processingRound: Int)

    private val queue = ActionQueue()
    private var executingAction: ExecutingAction? = null
    /**
     * Keyed by class simple name, so every instance of a command class shares one throttle window.
     */
    private var commandNameToLastCommandTimeMap = mutableMapOf<String,Long>()
    private var timeoutJob: Job? = null

    private var actionCallback: ((TransportAction) -> Unit)? = null

    fun setActionCallback(callback: (TransportAction) -> Unit) {
        actionCallback = callback
    }

    fun sendCommand(command: Command) {
        synchronized(queue) {
            Timber.d("We are queuing the command: ${command::class.simpleName} and it is ${command.localQueueType}")
            when (command.localQueueType) {
                is Command.LocalQueueType.Direct -> executeAction(command)
                // A command inside its throttle window is discarded, not queued.
                Command.LocalQueueType.DirectThrottle -> if (isAfterThrottle(command)) {
                    executeAction(command)
                }

                Command.LocalQueueType.Queue -> queueCommand(command)
                Command.LocalQueueType.PriorityQueue -> priorityQueueCommand(command)
                Command.LocalQueueType.Invalid -> Timber.wtf("RVM_BLUETOOTH_QUEUE_WTF $command got through to LocalTransportActionsQueuer ?!?!")
            }
            // Direct commands never set executingAction, so this only starts queued work when
            // nothing is executing.
            onNewAction()
        }
    }

    fun sendRequest(request: Request) {
        synchronized(queue) {
            // The completion callback is what advances the queue after this request.
            request.callback = { success -> executeNextAction(success) }
            queue.actions.add(request)
            onNewAction()
        }
    }

    private fun onNewAction() {
        synchronized(queue) {
            if (executingAction == null) {
                executeNextAction()
                resetTimeout()
            }
        }
    }

    /**
     * Each restart cancels the previous job, so only the latest action's timeout can fire.
     */
    private fun resetTimeout() {
        synchronized(queue) {
            timeoutJob?.cancel()
            timeoutJob = null
            timeoutJob = delay(ACTION_TIMEOUT_MILLIS) {
                synchronized(queue) {
                    executingAction?.let {
                        Timber.e("RVM_BLUETOOTH_QUEUE Previous action $it failed to complete!")
                        // Forcing round 1 marks a stalled action finished, so a request that got
                        // fewer callbacks than uuids is still abandoned.
                        it.processingRound = 1
                    }
                    executeNextAction(false)
                }
            }
        }
    }

    private fun queueCommand(command: Command) {
        synchronized(queue) {
            command.callback = { success -> executeNextAction(success) }
            queue.actions.add(command)
        }
    }

    private fun priorityQueueCommand(command: Command) {
        synchronized(queue) {
            command.callback = { success -> executeNextAction(success) }
            queue.priorityActions.add(command)
        }
    }

    private fun executeAction(action: TransportAction) = actionCallback?.invoke(action)

    private fun executeNextAction(previousActionSuccessful: Boolean? = null) {
        synchronized(queue) {
            // Three cases: idle with nothing queued clears state and the timer; current action
            // finished starts the next one; otherwise one expected completion is consumed.
            if (queue.isEmpty() && finishedExecuting(executingAction)) {
                executingAction = null
                timeoutJob?.cancel()
                timeoutJob = null
            } else if (finishedExecuting(executingAction)) {
                queue.poll()?.let { nextAction ->
                    val message = when (previousActionSuccessful) {
                        null -> "Executing first action"
                        else -> "previous action ${executingAction?.action} was ${
                            if (previousActionSuccessful) "successful" else "unsuccessful"
                        }. "
                    }
                    Timber.v(String.format("RVM_BLUETOOTH_QUEUE " + message + ". Executing ${nextAction.javaClass.simpleName}, removed from queue: $queue"))

                    executingAction = ExecutingAction(nextAction, getNumberOfTimesToProcess(nextAction))
                    executeAction(nextAction)
                    // Every started action gets its own full timeout window.
                    resetTimeout()
                }
            } else {
                // E.g. a request with 3 uuids starts at 3; two callbacks bring it to 1 and the
                // third starts the next action. The timeout is not restarted here.
                decrementProcessCount(executingAction)
            }
        }
    }

    // Returns true if enough time has passed between previous command and command in question
    private fun isAfterThrottle(command: Command): Boolean {
        val commandName = command::class.java.simpleName
        val now = currentMillis
        val lastTimeCommandExecuted = commandNameToLastCommandTimeMap[commandName] ?: 0
        // E.g. a GeneratorCommand needs 200 - 5 = 195 ms since the last accepted one: 195 ms
        // passes, 190 ms is dropped.
        val afterThrottle = now - lastTimeCommandExecuted >= getThrottleMillis(command) - COMMAND_THROTTLE_ALLOWANCE_MILLIS
        if (afterThrottle) {
            // Only accepted commands update the timestamp, so dropped ones do not extend the
            // window.
            commandNameToLastCommandTimeMap[commandName] = now
        }
        return afterThrottle
    }

    /**
     * Only DirectThrottle commands get a nonzero window; SpecialCommand and other commands share
     * 100 ms.
     */
    private fun getThrottleMillis(command: Command): Long = when (command.localQueueType) {
        Command.LocalQueueType.DirectThrottle -> when {
            command is GeneratorCommand -> GENERATOR_COMMAND_THROTTLE_MILLIS
            command is SpecialCommand -> COMMAND_THROTTLE_MILLIS
            else -> COMMAND_THROTTLE_MILLIS
        }

        else -> 0
    }

    /**
     * A request expects one completion per uuid.
     */
    private fun getNumberOfTimesToProcess(action: TransportAction): Int = when (action) {
        is Command -> 1
        is Request -> action.uuids.size
        else -> 0
    }

    /**
     * A null action counts as finished, so an idle queuer can start the next action.
     */
    private fun finishedExecuting(action: ExecutingAction?):Boolean = (action?.processingRound ?: 1) == 1



    private fun decrementProcessCount(action: ExecutingAction?) {
        action?.processingRound = action?.processingRound?.dec() ?: 1
    }

}
