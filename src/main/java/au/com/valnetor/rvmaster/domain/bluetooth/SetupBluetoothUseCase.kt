/*
 * Runs Bluetooth-dependent actions one at a time, only after the device passes setup checks in
 * this order: Bluetooth support, BLE permission, location services, then adapter on. Callers
 * submit actions through invokeBluetoothAction. An action runs at once if none is running, or is
 * queued otherwise. Dispatched actions go through bleActionSubject, are gated by the background
 * observer, and run in an IO coroutine. A failed setup gets one explained retry; if that also
 * fails, the cause is published on failurePublisher and the action is dropped. The coroutine then
 * dequeues the next action. The queue and currentAction are changed only while holding the queue's
 * monitor.
 */
package au.com.valnetor.rvmaster.domain.bluetooth

import au.com.valnetor.rvmaster.application.extensions.rxDelayNoCancel
import au.com.valnetor.rvmaster.application.extensions.subscribeOnIoThread
import au.com.valnetor.rvmaster.application.util.getCallingMethodName
import au.com.valnetor.rvmaster.domain.Queue
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupAction
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupFailureCause
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupFailureCause.BluetoothNotSupportedOnThisDevice
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupFailureCause.BluetoothTurnedOff
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupFailureCause.PermissionsNotGranted
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupResult
import au.com.valnetor.rvmaster.domain.permissions.Permission
import au.com.valnetor.rvmaster.domain.permissions.PermissionState
import au.com.valnetor.rvmaster.domain.permissions.PermissionType
import au.com.valnetor.rvmaster.presentation.common.BluetoothEnabledStateObserver
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * isWallUnit decides whether a switched-off adapter is turned on by bluetoothEnabler without
 * asking, or whether the user is prompted.
 */
@Singleton
class SetupBluetoothUseCase @Inject constructor(
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    private val bluetoothSetupManager: BluetoothSetupManager,
    private val bluetoothEnabled: BluetoothEnabledStateObserver,
    private val bluetoothEnabler: BluetoothEnabler,
    private val failurePublisher: PublishProcessor<BluetoothSetupFailureCause>,
    @Named("APP_BACKGROUND_OBSERVER") private val pauseActionsObservables: Observable<Boolean>
) {

    /**
     * Last dispatched action; invokeBluetoothAction compares its isFinished against false to
     * choose between queueing and dispatching, and null means nothing has run yet.
     */
    private var currentAction: BluetoothSetupAction? = null
    /**
     * Starts already disposed so the first dispose() in observeForWhenBluetoothIsEnabled has
     * nothing to cancel.
     */
    private var bluetoothEnabledDisposable: Disposable = Disposables.disposed()

    /**
     * Actions submitted while another is running; dequeue returning null means it is empty.
     */
    private val bleActionQueue = Queue<BluetoothSetupAction>(emptyList())

    /**
     * Subscription built in init that drives every action dispatch.
     */
    private val disposable: Disposable
    /**
     * Both fresh and dequeued actions pass through this subject, so both go through the same pause
     * gate in init.
     */
    private val bleActionSubject = PublishSubject.create<BluetoothSetupAction>()

    private fun executeBluetoothAction(bleAction: BluetoothSetupAction) {
        // Exceptions in the coroutine, including a completeExceptionally from the
        // Bluetooth-enabled observer surfacing through await, are logged here.
        val bluetoothExceptionHandler = CoroutineExceptionHandler { _, ex ->
            Timber.e(ex)
        }
        CoroutineScope(Dispatchers.IO).launch(bluetoothExceptionHandler) {
            val bluetoothSetup = setupBluetoothAsync().await()
            // Success runs the action straight away; a failure gets exactly one retry in which the
            // user is given a reason.
            when (bluetoothSetup) {
                is BluetoothSetupResult.SetupSucceed -> {
                    Timber.v("Invoking the bluetooth action")
                    bleAction.invoke()
                }
                is BluetoothSetupResult.SetupFailed -> {
                    // A failure after the retry is published and the action is not run or
                    // requeued; the queue still advances below.
                    val setupResult = retrySetupAsync(bluetoothSetup).await()
                    when (setupResult) {
                        is BluetoothSetupResult.SetupFailed -> failurePublisher.onNext(setupResult.causeOfFailure)
                        else -> bleAction.invoke()
                    }
                }
                else -> return@launch
            }

            // Start the next action that was queued while this one was running
            synchronized(bleActionQueue) {
                // Dequeuing under the same lock as invokeBluetoothAction keeps a submission from
                // slipping between this check and the currentAction update.
                val nextQueuedAction = bleActionQueue.dequeue()
                nextQueuedAction?.let {
                    currentAction = it
                    bleActionSubject.onNext(it)
                }
            }
        }
    }

    /**
     * Each failed check completes the result and returns at once, so later checks never run. The
     * returned Deferred may complete after this returns, in the wall-unit and 500 ms delay paths.
     */
    internal suspend fun setupBluetoothAsync(): Deferred<BluetoothSetupResult> {
        val result = CompletableDeferred<BluetoothSetupResult>()

        // A null enabled-state is read as "no Bluetooth on this device"; true or false both count
        // as supported.
        val bluetoothSupported = bluetoothSetupManager.isBluetoothEnabled() != null
        Timber.v("Bluetooth is supported on this device: $bluetoothSupported")
        if (!bluetoothSupported) {
            result.complete(
                BluetoothSetupResult.SetupFailed(
                    BluetoothNotSupportedOnThisDevice
                )
            )
            return result
        }

        val permissionsGranted = requestBlePermissions()
        Timber.v("Bluetooth permissions have been granted: $permissionsGranted")
        if (!permissionsGranted) {
            result.complete(
                BluetoothSetupResult.SetupFailed(
                    PermissionsNotGranted(
                        Permission(
                            PermissionType.BLE,
                            PermissionState.DENIED
                        )
                    )
                )
            )
            return result
        }

        val locationServicesOn = setupLocationServices()
        Timber.v("Location services are on: $locationServicesOn")
        if (!locationServicesOn) {
            result.complete(
                BluetoothSetupResult.SetupFailed(
                    PermissionsNotGranted(
                        Permission(
                            PermissionType.LOCATION_SERVICES,
                            PermissionState.DENIED
                        )
                    )
                )
            )
            return result
        }

        // Null was already rejected above; the elvis only satisfies the nullable type.
        val bluetoothOn = bluetoothSetupManager.isBluetoothEnabled() ?: false
        Timber.v("Bluetooth is on: $bluetoothOn")

        if (bluetoothOn) {
            result.complete(BluetoothSetupResult.SetupSucceed)
            return result
        }
        if (isWallUnit) {
            Timber.v("Forcefully enabling bluetooth")
            // Subscribing before enableBluetooth() matters because stateSkipCurrent ignores the
            // present state, so a change that came first would be missed.
            observeForWhenBluetoothIsEnabled(result)

            bluetoothEnabler.enableBluetooth()

            return result
        }

        Timber.v("Requesting user to turn on their bluetooth")
        // First attempt prompts without a reason; retrySetupAsync repeats the prompt with
        // giveReason = true.
        val bluetoothToggled = bluetoothSetupManager.enableBluetoothAsync(giveReason = false).await()
        Timber.d("Asked user to turn on their bluetooth: Are they turning on? $bluetoothToggled")

        if (bluetoothToggled) {
            // Give the adapter a moment to come up before reporting success
            rxDelayNoCancel(500, { result.complete(BluetoothSetupResult.SetupSucceed) })
        } else {
            result.complete(BluetoothSetupResult.SetupFailed(BluetoothTurnedOff))
        }
        return result
    }

    /**
     * Prompts only when the permission is not already held; an existing grant returns true with no
     * dialog.
     */
    internal suspend fun requestBlePermissions(): Boolean {
        Timber.d("Seeing if BT permissions have been granted...")

        val hasPermission = bluetoothSetupManager.bluetoothPermissionsAlreadyGranted()
        var permissionGranted = hasPermission
        if (!hasPermission) {
            Timber.d("We're going to ask for permission...")
            permissionGranted = bluetoothSetupManager.requestBluetoothPermissionsAsync(giveReason = false).await()
        }

        Timber.d("Permission was granted? $permissionGranted")

        return permissionGranted
    }

    /**
     * Same pattern as requestBlePermissions: prompts to enable location services only when they
     * are currently off.
     */
    internal suspend fun setupLocationServices(): Boolean {
        val hasLocationSvc = bluetoothSetupManager.getLocationServicesAreEnabled()
        var enabled = hasLocationSvc
        if (!hasLocationSvc) {
            enabled = bluetoothSetupManager.enableLocationServicesAsync(giveReason = false).await()
        }
        return enabled
    }

    private fun observeForWhenBluetoothIsEnabled(result: CompletableDeferred<BluetoothSetupResult>) {
        // stateSkipCurrent ignores the present state, so only a change counts; if Bluetooth never
        // turns on, result stays pending. Each call disposes and replaces the stored subscription.
        bluetoothEnabledDisposable.dispose()
        bluetoothEnabledDisposable = bluetoothEnabled.stateSkipCurrent()
            .filter { it }
            .take(1)
            .subscribeOnIoThread()
            .subscribe({ isEnabled ->
                if (isEnabled) result.complete(BluetoothSetupResult.SetupSucceed)
            }, {
                // Errors complete the result exceptionally, so await in executeBluetoothAction
                // throws into the coroutine's exception handler.
                result.completeExceptionally(it)
            })
    }

    /**
     * Runs on GlobalScope and re-prompts for the one cause that failed. For example,
     * BluetoothTurnedOff calls enableBluetoothAsync(true), and the user declining yields
     * SetupFailed(BluetoothTurnedOff) again.
     */
    private fun retrySetupAsync(setupFailed: BluetoothSetupResult.SetupFailed): Deferred<BluetoothSetupResult> {
        val result = CompletableDeferred<BluetoothSetupResult>()
        Timber.v("Retrying after failure: $setupFailed")
        GlobalScope.launch {
            val setupSuccessful = when (val cause = setupFailed.causeOfFailure) {
                is BluetoothNotSupportedOnThisDevice -> null
                is PermissionsNotGranted -> {
                    when (cause.permission.type) {
                        PermissionType.BLE -> {
                            bluetoothSetupManager.requestBluetoothPermissionsAsync(true).await()
                        }
                        PermissionType.LOCATION_SERVICES -> {
                            bluetoothSetupManager.enableLocationServicesAsync(true).await()
                        }
                    }
                }
                is BluetoothTurnedOff -> {
                    bluetoothSetupManager.enableBluetoothAsync(true).await()
                }
            }

            // For an unsupported device no retry is possible, so the original failure is reported.
            if (setupSuccessful == null) {
                result.complete(setupFailed)
                return@launch
            }
            // The user refused the explained prompt, so the original failure is returned
            // unchanged.
            if (setupSuccessful == false) {
                result.complete(setupFailed)
                return@launch
            }

            // The full check sequence runs again because fixing one step can expose the next. For
            // example, once BLE is granted, location services may still be off. That second
            // failure is returned without another retry.
            val setupResultAfterRetrying = setupBluetoothAsync().await()
            result.complete(setupResultAfterRetrying)
        }
        return result
    }

    fun invokeBluetoothAction(actionName: String? = null, bleAction: () -> Any) {
        // The name is the dedup key for queued actions; when none is given, the caller's method
        // name is used.
        val name: String? = actionName ?: getCallingMethodName()

        val newAction = BluetoothSetupAction(name, bleAction)
        synchronized(bleActionQueue) {
            // Null currentAction or a finished one both mean the action is dispatched immediately
            // rather than queued.
            val anActionIsCurrentlyRunning = currentAction?.isFinished == false
            if (anActionIsCurrentlyRunning) {
                // Duplicates are checked only against queued items, not against the running
                // action, so one same-name copy can wait behind it.
                val alreadyContainsSetupAction = bleActionQueue.items.any { it.name == name }
                if (alreadyContainsSetupAction) return

                bleActionQueue.enqueue(newAction)
            } else {
                Timber.d("We're immediately going to execute the action")
                currentAction = newAction
                bleActionSubject.onNext(newAction)
            }
        }
    }

    /**
     * combineLatest emits nothing until notPaused has produced at least one false, so no action
     * executes before then.
     */
    init {
        val bluetoothActionObservable = bleActionSubject
            .doOnNext { Timber.d("Received a new action: " + it.name) }
            .filter { !it.isFinished }

        // Actions only run while the app is not in the background
        val notPaused = pauseActionsObservables.filter { !it }

        disposable = Observables.combineLatest(
            bluetoothActionObservable,
            notPaused
        ) { action, _ -> action }
            .map { action ->
                Timber.d("Executing a bluetooth action: ${action.name}")
                // executeBluetoothAction returns as soon as its coroutine is launched, so the
                // downstream subscriber receives Unit before setup completes.
                executeBluetoothAction(action)
            }
            .subscribe {
                Timber.d("Bluetooth action dispatched, awaiting setup result")
            }
    }
}
