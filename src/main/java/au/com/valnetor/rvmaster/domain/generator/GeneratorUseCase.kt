/*
 * Turns start, stop, deactivate and auto-generator requests into commands handed to the transport
 * use case. A flag kept in sync from the injected vehicle-support stream decides whether start and
 * stop use special commands. Otherwise the generator's type decides between a repeated
 * GeneratorCommand and a single one. Repeated sends run in one shared subscription that every
 * start, stop and deactivate call disposes first, so at most one repeat runs at a time. Cloud
 * methods send one GeneratorOverCloudCommand each and leave that subscription running.
 */
package au.com.valnetor.rvmaster.domain.generator

import au.com.valnetor.rvmaster.application.extensions.repeatWhile
import au.com.valnetor.rvmaster.application.extensions.retryActionScheduler
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.generator.model.Generator
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand
import au.com.valnetor.rvmaster.domain.util.ThrottledCommandFactoryFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class GeneratorUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val sendTimeToRvmnUseCase: SendTimeToRvmnUseCase,
    @Named("VEHICLE_SUPPORTS_AUTOGEN") private val agsSupportedObservable: Observable<NullableWrapper<Boolean>>,
    generator: Generator?,
    private val enabledFeatures: EnabledFeatures
) {

    private companion object {

        /**
         * Repeat period in milliseconds for the special-command path, twice as fast as the 200 ms
         * GeneratorCommand path below.
         */
        private const val AUTOGEN_THROTTLE_INTERVAL = 100L
        private const val THROTTLE_INTERVAL = 200L
        /**
         * Passed to repeatWhile so the first send is not held back.
         */
        private const val INITIAL_DELAY = 0L

    }

    /**
     * Read by start, stop and both deactivate methods at call time, so a later stream update
     * changes which path the next call takes.
     */
    private var isAutoGenStartStopEnabled: Boolean = false
    /**
     * Starts already disposed so the first dispose call is a no-op; replaced on each repeat.
     */
    private var generatorSubscriptions: Disposable = Disposables.disposed()
    private var autoGenStartStopEnabledDisposable: Disposable = Disposables.disposed()
    /**
     * Falls back to 0 when there is no generator or it has no type.
     */
    private val generatorRvmObjectTypeId: Int = generator?.type?.objectId ?: 0
    /**
     * A missing generator counts as type one, so start and stop then repeat rather than send once.
     */
    private val isGeneratorTypeOne: Boolean = (generator == null || generator.isTypeOne())
    private val specialCommandFactory = ThrottledCommandFactoryFactory.getThrottledCommandFactory(SpecialCommand::class)

    init {
        // A wrapper holding null leaves the flag unchanged. Otherwise the flag is true only if the
        // vehicle supports it and the feature is enabled, e.g. supported true with the feature off
        // gives false.
        autoGenStartStopEnabledDisposable = agsSupportedObservable.subscribe {
            it.value?.let { supported ->
                isAutoGenStartStopEnabled = supported && enabledFeatures.isAutoGenStartStopEnabled()
            }
        }
    }

    /**
     * emissionPredicate is polled by the repeat to decide whether to keep sending; it is ignored
     * on the single-send path.
     */
    fun startGenerator(emissionPredicate: () -> Boolean) {
        generatorSubscriptions.dispose()
        // The auto-generator check comes first, so even a type-one generator uses the special
        // command when the flag is set.
        when {
            isAutoGenStartStopEnabled -> repeatGeneratorStartOrStopAction(
                                    { specialCommandFactory.getCommand(9) },
                                    AUTOGEN_THROTTLE_INTERVAL,
                                    emissionPredicate
            )
            isGeneratorTypeOne -> repeatGeneratorStartOrStopAction(
                                    {
                                        GeneratorCommand(
                                            true,
                                            generatorRvmObjectTypeId,
                                            GeneratorCommand.GeneratorIndices.START_GENERATOR.index
                                        )
                                    },
                                    THROTTLE_INTERVAL,
                                    emissionPredicate
            )
            else -> transportActionUseCase.sendCommand(
                                    GeneratorCommand(
                                        true,
                                        generatorRvmObjectTypeId,
                                        GeneratorCommand.GeneratorIndices.START_GENERATOR.index
                                    )
            )
        }
    }

    /**
     * Mirror of startGenerator with false, STOP_GENERATOR and special command 10 in place of 9.
     */
    fun stopGenerator(emissionPredicate: () -> Boolean) {
        generatorSubscriptions.dispose()
        when {
            isAutoGenStartStopEnabled -> repeatGeneratorStartOrStopAction(
                                        { specialCommandFactory.getCommand(10) },
                                        AUTOGEN_THROTTLE_INTERVAL,
                                        emissionPredicate
            )
            isGeneratorTypeOne -> repeatGeneratorStartOrStopAction(
                                    {
                                        GeneratorCommand(
                                            false,
                                            generatorRvmObjectTypeId,
                                            GeneratorCommand.GeneratorIndices.STOP_GENERATOR.index
                                        )
                                    },
                                    THROTTLE_INTERVAL,
                                    emissionPredicate
            )
            else -> transportActionUseCase.sendCommand(
                                    GeneratorCommand(
                                        false,
                                        generatorRvmObjectTypeId,
                                        GeneratorCommand.GeneratorIndices.STOP_GENERATOR.index
                                    )
            )
        }
    }

    /**
     * Always stops any running repeat, but sends the START_DEACTIVATE command only when the
     * auto-generator flag is off; with it on, nothing is sent.
     */
    fun deactivateStartGenerator() {
        generatorSubscriptions.dispose()
        if (!isAutoGenStartStopEnabled) {
            transportActionUseCase.sendCommand(
                GeneratorCommand(
                    true,
                    generatorRvmObjectTypeId,
                    GeneratorCommand.GeneratorIndices.START_DEACTIVATE.index
                )
            )
        }
    }

    /**
     * Same as deactivateStartGenerator but with false and STOP_DEACTIVATE.
     */
    fun deactivateStopGenerator() {
        generatorSubscriptions.dispose()
        if (!isAutoGenStartStopEnabled) {
            transportActionUseCase.sendCommand(
                GeneratorCommand(
                    false,
                    generatorRvmObjectTypeId,
                    GeneratorCommand.GeneratorIndices.STOP_DEACTIVATE.index
                )
            )
        }
    }

    fun switchAutoGen(toOn: Boolean) {
        if (toOn) {
            // The time command is sent before autoGenOn, so it reaches the transport first;
            // turning off sends no time.
            sendTimeToRvmnUseCase.setRvmnTime()
        }
        transportActionUseCase.sendCommand(if (toOn) SpecialCommand.autoGenOn else SpecialCommand.autoGenOff)
    }

    //region GeneratorOverCloud

    fun initStartGeneratorOverCloud() {
        transportActionUseCase.sendCommand(
            GeneratorOverCloudCommand(
                GeneratorOverCloudCommand.GeneratorOverCloudType.START_INITIAL
            )
        )
    }

    fun confirmStartGeneratorOverCloud() {
        transportActionUseCase.sendCommand(
            GeneratorOverCloudCommand(
                GeneratorOverCloudCommand.GeneratorOverCloudType.START_CONFIRMATION
            )
        )
    }

    fun stopGeneratorOverCloud() {
        transportActionUseCase.sendCommand(
            GeneratorOverCloudCommand(
                GeneratorOverCloudCommand.GeneratorOverCloudType.STOP
            )
        )
    }

    fun initEnableAutoGenOverCloud() {
        transportActionUseCase.sendCommand(
            GeneratorOverCloudCommand(
                GeneratorOverCloudCommand.GeneratorOverCloudType.ENABLE_AGS_INITIAL
            )
        )
    }

    fun confirmEnableAutoGenOverCloud() {
        transportActionUseCase.sendCommand(
            GeneratorOverCloudCommand(
                GeneratorOverCloudCommand.GeneratorOverCloudType.ENABLE_AGS_CONFIRMATION
            )
        )
    }

    fun disableAutoGenOverCloud() {
        transportActionUseCase.sendCommand(
            GeneratorOverCloudCommand(
                GeneratorOverCloudCommand.GeneratorOverCloudType.DISABLE_AGS
            )
        )
    }

    //endregion

    // Sends the action's command every interval while doWhile holds; a null command is retried after a short delay.
    private fun repeatGeneratorStartOrStopAction(action: () -> Command?, interval: Long, doWhile: () -> Boolean){
        generatorSubscriptions.dispose()
        // switchMap drops the previous tick's inner observable when a new tick arrives, so a retry
        // still waiting on a null command is abandoned rather than piling up.
        generatorSubscriptions = repeatWhile(doWhile, interval, retryActionScheduler, INITIAL_DELAY).switchMap {
            Observable.create<Command> {
                // A null command becomes an error instead of an emission, and the create block
                // returns without emitting.
                it.onNext(action() ?: run {
                    it.tryOnError(RvMasterException("We tried to emit a ${Command::class.simpleName} prior to being allowed to"))
                    return@create
                })
            }.retryWhen { it.delay(1, TimeUnit.MILLISECONDS, retryActionScheduler) }
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe { transportActionUseCase.sendCommand(it) }
    }


}
