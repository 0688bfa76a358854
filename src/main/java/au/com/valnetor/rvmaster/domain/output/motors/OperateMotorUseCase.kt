/*
 * Operates motors by sending MotorCommands through the injected transport action. turnOff sends
 * OFF once. extend and retract pick a direction, start repeatWhile with emissionPredicate and
 * throttleMs, and map each tick through RetryActionWithNullResult so the throttled factory is
 * asked for a command. Each command is then sent. One shared disposable holds the running stream,
 * so any new action, turnOff or stopAllOutgoingCommands cancels the previous one.
 */
package au.com.valnetor.rvmaster.domain.output.motors

import au.com.valnetor.rvmaster.application.extensions.repeatWhile
import au.com.valnetor.rvmaster.application.extensions.retryActionScheduler
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorState
import au.com.valnetor.rvmaster.domain.util.ThrottledCommandFactoryFactory

import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class OperateMotorUseCase @Inject constructor(
        @Named("TRANSPORT_ACTION_USE_CASE")
        private val transportActionUseCase: TransportActionable,
        @Named("COMMAND_THROTTLE_MILLIS")
        private val throttleMs: Long) {

    /**
     * Holds the subscription of the current repeating action and is replaced each time a new
     * action starts.
     */
    private var disposable: Disposable? = null

    private var throttledCommandFactory: ThrottledCommandFactoryFactory.ThrottledCommandFactory<MotorCommand>

    init {
        throttledCommandFactory = ThrottledCommandFactoryFactory.getThrottledCommandFactory(MotorCommand::class)
        Timber.d("Initialising OperateMotorUseCase. Throttle is $throttleMs")
    }

    fun turnOff(index: Int) {
        // The repeating stream is disposed before OFF is sent, so it can send no more movement
        // commands afterwards.
        disposable?.dispose()
        transportActionUseCase.sendCommand(MotorCommand(index, MotorState.OFF))
    }

    fun extend(motor: Motor, emissionPredicate: () -> Boolean) {
        // The direction is swapped when outputsReversed is true, so extend sends RETRACT; retract
        // mirrors this.
        val command = if (motor.outputsReversed) MotorState.RETRACT else MotorState.EXTEND

        repeatSliderAction(emissionPredicate, {
            throttledCommandFactory.getCommand(motor.outputIndex, command)
        })
    }

    fun retract(motor: Motor, emissionPredicate: () -> Boolean) {
        val command = if (motor.outputsReversed) MotorState.EXTEND else MotorState.RETRACT
        repeatSliderAction(emissionPredicate, {
            throttledCommandFactory.getCommand(motor.outputIndex, command)
        })
    }

    private fun repeatSliderAction(emissionPredicate: () -> Boolean, action: () -> Command?) {
        disposable?.dispose()
        // switchMap drops any retry still pending from the previous tick when the next tick
        // arrives.
        disposable = repeatWhile(emissionPredicate, throttleMs, retryActionScheduler)
                .switchMap(RetryActionWithNullResult(action, RETRY_DELAY_MS))
                .subscribe {
                    Timber.d("Invoking action to send MotorCommand")
                    transportActionUseCase.sendCommand(it)
                }
    }

    fun stopAllOutgoingCommands() {
        disposable?.dispose()
    }

    companion object {
        /**
         * Wait in milliseconds before asking the factory again after it returned null.
         */
        const val RETRY_DELAY_MS = 1L
    }
}
