/*
 * Turns presses on levelling buttons (jacks, corner and middle struts, the tongue, mode actions
 * and abort) into LevellingCommand objects sent through transportActionUseCase. Each of sixteen
 * channels has a BehaviorProcessor holding its latest state and a predicate that reports whether
 * the press is still held. The public methods only push new pairs into those processors. One Rx
 * chain, built in init, combines the latest pair from every channel. It repeats the combined
 * states every throttle interval while a channel is active and a predicate is true, or emits them
 * once when all are stopped, then asks the shared throttled factory for a command and sends it on
 * the IO scheduler.
 */
package au.com.valnetor.rvmaster.domain.levelling

import au.com.valnetor.rvmaster.application.extensions.retryActionScheduler
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.util.ThrottledCommandFactoryFactory

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.processors.BehaviorProcessor

import java.text.DateFormat
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class LevellingUseCase
/**
 * throttleInterval is not stored as a property. It is only passed from init into the chain, in
 * milliseconds, as the repeat period while a button is held.
 */
@Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    @Named("COMMAND_THROTTLE_MILLIS") throttleInterval: Long,
    @Named("COMPUTATION_SCHEDULER") private val messageConstructionScheduler: Scheduler,
    @Named("IO_SCHEDULER") private val emissionScheduler: Scheduler) {
    companion object {
        /**
         * Sent as-is by acknowledgeError, outside the combined chain, so it is neither throttled
         * nor retried.
         */
        val ACKNOWLEDGE_ERROR = acknowledgeLevellingErrorCommand

        /**
         * Date time formatter for the default locale.
         */
        val DATE_TIME_FORMATTER =
            DateFormat.getDateTimeInstance()

        /**
         * Lives in the companion, so every LevellingUseCase instance gets commands from this same
         * factory. A null from getCommand is treated by the chain as not yet allowed and retried.
         */
        val throttledCommandFactory = ThrottledCommandFactoryFactory.getThrottledCommandFactory(LevellingCommand::class)
    }

    // Used both as the initial value of every processor and as what each stop method pushes. Its
    // predicate always returns false, so a stopped channel never keeps the repeat loop alive.
    private val defaultState : Pair<LevellingState, () -> Boolean> =
        Pair(LevellingState.STOPPED) { false }

    // A BehaviorProcessor replays its latest pair to a new subscriber, which lets combineLatest
    // emit as soon as the chain subscribes instead of waiting until all sixteen channels have been
    // touched.
    private val frontProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)
    private val rearProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)
    private val leftProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)
    private val rightProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)
    private val autoLevelProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)
    private val retractAllProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)
    private val zeroPointProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)
    private val setProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)
    private val tongueProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)
    private val frontLeftProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)
    private val frontRightProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)
    private val middleLeftProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)
    private val middleRightProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)
    private val rearLeftProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)
    private val rearRightProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)
    private val abortProcessor: BehaviorProcessor<Pair<LevellingState, () -> Boolean>> =
        BehaviorProcessor.createDefault<Pair<LevellingState, () -> Boolean>>(defaultState)

    /**
     * Subscription to the single levelling command chain.
     */
    private var levellingSubscription : Disposable = Disposables.disposed()

    // This order is the contract with the index lookup in createLevellingDisposable. Position 6 is
    // set and 7 is zeroPoint, unlike the declaration order above, so inserting or reordering an
    // entry shifts every later index.
    private val processorArray = arrayOf(
        frontProcessor, rearProcessor, leftProcessor, rightProcessor,
        autoLevelProcessor, retractAllProcessor, setProcessor, zeroPointProcessor, tongueProcessor,
        frontLeftProcessor, frontRightProcessor, middleLeftProcessor, middleRightProcessor, rearLeftProcessor, rearRightProcessor,
        abortProcessor
    )

    // Kotlin runs property initializers and init blocks top to bottom. This block must stay below
    // processorArray, which would otherwise still be null, and below levellingSubscription, whose
    // Disposables.disposed() initializer would otherwise overwrite the live subscription.
    init {
        createLevellingDisposable(this.createObservableArray(), throttleInterval)
    }

    private fun createObservableArray(): List<Observable<Pair<LevellingState, () -> Boolean>>> {
        val observableArray = ArrayList<Observable<Pair<LevellingState, () -> Boolean>>>(processorArray.size)
        for (processor in processorArray) {
            // Kept in processorArray order, so list positions match the indices read in the chain.
            observableArray.add(processor.toObservable())
        }
        return observableArray
    }

    @Suppress("UNCHECKED_CAST")
    private fun createLevellingDisposable(
        observableArray: List<Observable<Pair<LevellingState, () -> Boolean>>>,
        throttleInterval: Long) {
        // Every processor starts with a value, so combineLatest emits once at subscription with
        // all sixteen channels stopped. The skip(1) below drops that emission, so no stop command
        // is sent at start-up.
        val disposable = observableArray
            .let {
                // combineLatest emits whenever any of the sixteen sources emits, carrying the
                // latest value of all of them. It hands back an untyped array, hence the unchecked
                // casts below.
                Observable.combineLatest(
                    it,
                    { any -> any }
                )
            }
            .skip(1)
            .switchMap { anyArray ->

                val list = anyArray.map {
                    it as Pair<LevellingState, () -> Boolean>
                }

                // Any channel not STOPPED, whatever its direction or mode, switches the chain to
                // the repeating branch.
                val anyAreNonStopped = list.any { it.first != LevellingState.STOPPED }

                // Evaluated on every tick, not once. It asks each channel's predicate in turn,
                // logs the answer and stops at the first true one, so the constant false of
                // stopped channels is passed over.
                val listPressPredicate : () -> Boolean = { list.any {
                    val value = it.second()
                    Timber.d("Pressing button? $value")
                    value
                } }

                // While any button is active the states are re-emitted every throttle interval
                // as long as one is still pressed; otherwise they are emitted once.

                if (anyAreNonStopped) {
                    // The first tick comes throttleInterval ms after the change, not at once, and
                    // switchMap cancels this loop on any new channel value. With 250, raiseFront
                    // at t=0 and a predicate true until t=600 sends the states at 250 and 500; at
                    // 750 takeWhile completes. A predicate already false at 250 sends nothing for
                    // that change.
                    Observable.interval(throttleInterval, TimeUnit.MILLISECONDS)
                        .takeWhile { listPressPredicate() }
                        .map { list.map { it.first } }
                } else {
                    // With every channel stopped, the all-STOPPED list is emitted once. Releasing
                    // the last button therefore produces exactly one command for the stopped
                    // state.
                    Observable.just(list.map { it.first })
                }
            }
            .map {
                // Indices follow processorArray, so a list starting [RAISING, STOPPED, ...] gives
                // front RAISING and rear STOPPED.
                val front = it[0]
                val rear = it[1]
                val left = it[2]
                val right = it[3]
                val autoLevel = it[4]
                val retractAll = it[5]
                val set = it[6]
                val zeroPoint = it[7]
                val tongue = it[8]
                val frontLeftStrut = it[9]
                val frontRightStrut = it[10]
                val middleLeftStrut = it[11]
                val middleRightStrut = it[12]
                val rearLeftStrut = it[13]
                val rearRightStrut = it[14]
                // The map yields a function rather than a command. The factory is then called
                // inside Observable.create below, once per attempt, instead of once here.
                val abort = it[15]
                { throttledCommandFactory.getCommand(
                    front, rear, left, right, autoLevel, retractAll, set, zeroPoint, tongue,
                    frontLeftStrut, frontRightStrut, middleLeftStrut, middleRightStrut,
                    rearLeftStrut, rearRightStrut, abort)
                }
        }
            .switchMap { createCommandFunction : () -> LevellingCommand? ->
                Observable.create<LevellingCommand> { emitter ->

                    val command = createCommandFunction()

                    // A null command fails this attempt. retryWhen then resubscribes after 1 ms on
                    // retryActionScheduler, with no limit on attempts, calling the factory again
                    // until it returns a command or switchMap moves on to a newer item.
                    if (command != null) {
                        emitter.onNext(command)
                    } else {
                        // tryOnError does not pass the error to the global RxJava error handler if
                        // switchMap has already disposed this emitter.
                        emitter.tryOnError(
                            RvMasterException(
                                "We tried to emit a ${LevellingCommand::class.simpleName} "
                                        + "prior to being allowed to")
                        )
                    }
                }.retryWhen { it.delay(1, TimeUnit.MILLISECONDS, retryActionScheduler) }
            }
            .subscribeOn(messageConstructionScheduler)
            .observeOn(emissionScheduler)
            .subscribe {
                // Runs on emissionScheduler because of observeOn. Building the lists and commands
                // happens upstream on messageConstructionScheduler because of subscribeOn.
                Timber.d("Sending command: $it")
                transportActionUseCase.sendCommand(it)
            }

        this.levellingSubscription = disposable
    }

    // Pushes RAISING into the front channel. The chain polls the given predicate each tick and
    // keeps repeating only while some predicate returns true. Calling again with the same state
    // still restarts the throttle timer, because switchMap sees a new combination.
    fun raiseFront(emissionPredicate: () -> Boolean) {
        frontProcessor.onNext(
            Pair(LevellingState.RAISING, emissionPredicate)
        )
    }
    fun raiseLeft(emissionPredicate: () -> Boolean) {
        leftProcessor.onNext(
            Pair(LevellingState.RAISING, emissionPredicate)
        )
    }
    fun raiseRear(emissionPredicate: () -> Boolean) {
        rearProcessor.onNext(
            Pair(LevellingState.RAISING, emissionPredicate)
        )
    }
    fun raiseRight(emissionPredicate: () -> Boolean) {
        rightProcessor.onNext(
            Pair(LevellingState.RAISING, emissionPredicate)
        )
    }

    // Works like the raise methods but with LOWERING. Front has a single processor, so lowering
    // replaces a pending raise rather than adding to it.
    fun lowerFront(emissionPredicate: () -> Boolean) {
        frontProcessor.onNext(
            Pair(LevellingState.LOWERING, emissionPredicate)
        )
    }
    fun lowerLeft(emissionPredicate: () -> Boolean) {
        leftProcessor.onNext(
            Pair(LevellingState.LOWERING, emissionPredicate)
        )
    }
    fun lowerRear(emissionPredicate: () -> Boolean) {
        rearProcessor.onNext(
            Pair(LevellingState.LOWERING, emissionPredicate)
        )
    }
    fun lowerRight(emissionPredicate: () -> Boolean) {
        rightProcessor.onNext(
            Pair(LevellingState.LOWERING, emissionPredicate)
        )
    }

    // Resets front to defaultState. The new combination cancels any running repeat loop and, if no
    // other channel is active, sends one command with every channel stopped.
    fun stopFront() {
        frontProcessor.onNext(
            defaultState
        )
    }
    fun stopLeft() {
        leftProcessor.onNext(
            defaultState
        )
    }
    fun stopRear() {
        rearProcessor.onNext(
            defaultState
        )
    }
    fun stopRight() {
        rightProcessor.onNext(
            defaultState
        )
    }

    // Mode actions use ACTIVATED instead of a direction. Their predicate keeps them repeating in
    // the same way a held jack button does.
    fun startAutoLevelling(emissionPredicate: () -> Boolean) {
        autoLevelProcessor.onNext(
            Pair(LevellingState.ACTIVATED, emissionPredicate)
        )
    }
    fun stopAutoLevelling() {
        autoLevelProcessor.onNext(
            defaultState
        )
    }
    fun startRetractAll(emissionPredicate: () -> Boolean) {
        retractAllProcessor.onNext(
            Pair(LevellingState.ACTIVATED, emissionPredicate)
        )
    }
    fun stopRetractAll() {
        retractAllProcessor.onNext(
            defaultState
        )
    }

    fun startSet(emissionPredicate: () -> Boolean) {
        setProcessor.onNext(
            Pair(LevellingState.ACTIVATED, emissionPredicate)
        )
    }
    fun stopSet() {
        setProcessor.onNext(
            defaultState
        )
    }

    fun startZeroPoint(emissionPredicate: () -> Boolean) {
        zeroPointProcessor.onNext(
            Pair(LevellingState.ACTIVATED, emissionPredicate)
        )
    }
    fun stopZeroPoint() {
        zeroPointProcessor.onNext(
            defaultState
        )
    }

    // The tongue is one channel with raise, lower and stop, handled exactly like the four side
    // channels.
    fun raiseTongue(emissionPredicate: () -> Boolean) {
        tongueProcessor.onNext(
            Pair(LevellingState.RAISING, emissionPredicate)
        )
    }
    fun lowerTongue(emissionPredicate: () -> Boolean) {
        tongueProcessor.onNext(
            Pair(LevellingState.LOWERING, emissionPredicate)
        )
    }
    fun stopTongue() {
        tongueProcessor.onNext(
            defaultState
        )
    }

    // Each corner and middle strut has its own processor, so different struts can be active at
    // once and go into the same command.
    fun raiseFrontLeft(emissionPredicate: () -> Boolean) {
        frontLeftProcessor.onNext(
            Pair(LevellingState.RAISING, emissionPredicate)
        )
    }
    fun lowerFrontLeft(emissionPredicate: () -> Boolean) {
        frontLeftProcessor.onNext(
            Pair(LevellingState.LOWERING, emissionPredicate)
        )
    }
    fun stopFrontLeft() {
        frontLeftProcessor.onNext(
            defaultState
        )
    }

    fun raiseFrontRight(emissionPredicate: () -> Boolean) {
        frontRightProcessor.onNext(
            Pair(LevellingState.RAISING, emissionPredicate)
        )
    }
    fun lowerFrontRight(emissionPredicate: () -> Boolean) {
        frontRightProcessor.onNext(
            Pair(LevellingState.LOWERING, emissionPredicate)
        )
    }
    fun stopFrontRight() {
        frontRightProcessor.onNext(
            defaultState
        )
    }

    fun raiseMiddleLeft(emissionPredicate: () -> Boolean) {
        middleLeftProcessor.onNext(
            Pair(LevellingState.RAISING, emissionPredicate)
        )
    }
    fun lowerMiddleLeft(emissionPredicate: () -> Boolean) {
        middleLeftProcessor.onNext(
            Pair(LevellingState.LOWERING, emissionPredicate)
        )
    }
    fun stopMiddleLeft() {
        middleLeftProcessor.onNext(
            defaultState
        )
    }

    fun raiseMiddleRight(emissionPredicate: () -> Boolean) {
        middleRightProcessor.onNext(
            Pair(LevellingState.RAISING, emissionPredicate)
        )
    }
    fun lowerMiddleRight(emissionPredicate: () -> Boolean) {
        middleRightProcessor.onNext(
            Pair(LevellingState.LOWERING, emissionPredicate)
        )
    }
    fun stopMiddleRight() {
        middleRightProcessor.onNext(
            defaultState
        )
    }

    fun raiseRearLeft(emissionPredicate: () -> Boolean) {
        rearLeftProcessor.onNext(
            Pair(LevellingState.RAISING, emissionPredicate)
        )
    }
    fun lowerRearLeft(emissionPredicate: () -> Boolean) {
        rearLeftProcessor.onNext(
            Pair(LevellingState.LOWERING, emissionPredicate)
        )
    }
    fun stopRearLeft() {
        rearLeftProcessor.onNext(
            defaultState
        )
    }

    fun raiseRearRight(emissionPredicate: () -> Boolean) {
        rearRightProcessor.onNext(
            Pair(LevellingState.RAISING, emissionPredicate)
        )
    }
    fun lowerRearRight(emissionPredicate: () -> Boolean) {
        rearRightProcessor.onNext(
            Pair(LevellingState.LOWERING, emissionPredicate)
        )
    }
    fun stopRearRight() {
        rearRightProcessor.onNext(
            defaultState
        )
    }

    // Abort goes through the same combination, throttle and factory as every other channel. It
    // stays ACTIVATED until stopAbort is called, and its repeats depend on its predicate.
    fun abort(emissionPredicate: () -> Boolean) {
        abortProcessor.onNext(
            Pair(LevellingState.ACTIVATED, emissionPredicate)
        )
    }
    fun stopAbort() {
        abortProcessor.onNext(
            defaultState
        )
    }

    // Sends straight to the transport on the caller's thread, outside the schedulers and the
    // factory used by the chain.
    fun acknowledgeError() {
        this.transportActionUseCase.sendCommand(ACKNOWLEDGE_ERROR)
    }
}
