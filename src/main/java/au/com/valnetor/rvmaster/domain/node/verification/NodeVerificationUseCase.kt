/*
 * Runs a node through a fixed series of checks once a Bluetooth connection enters the verifying
 * state: information retrieval, configuration, firmware, floorplans, then done. Actions pushed
 * into the injected subject go to a state machine. Each valid transition's side effect is handed
 * to one of five delegates. The next step only happens when another action arrives through the
 * subject or through transition(). The machine exists only from a Verifying edge until the next
 * Disconnected state; while it is null, actions are dropped and state() returns null.
 */
package au.com.valnetor.rvmaster.domain.node.verification

import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction.CheckFirmware
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction.ConfigurationEmpty
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction.ConfigurationInvalid
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction.ConfigurationOkay
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction.FinishedCheckingJsonFiles
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction.FirmwareVersionIsHigherOnNode
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction.FirmwareVersionIsLowerOnNode
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction.FirmwareVersionOnNodeIsAcceptable
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction.FloorplanCorrupted
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction.FloorplansNotSupported
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction.FloorplansOkay
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction.FloorplansWontFix
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction.InformationRetrieved
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction.RetrievingInformation
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationState.CheckingFirmware
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationState.Done
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationState.RetrieveInformation
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationState.VerifyingConfiguration
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationState.VerifyingFloorplans
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import com.tinder.StateMachine
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * As a singleton, one machine and one set of subscriptions serve the whole app. The connection
 * observer and the action subject are used only in init and are not kept as fields.
 */
@Singleton
class NodeVerificationUseCase @Inject constructor(
    private val requestRvmnInformationDelegate: RequestRvmnInformationDelegate,
    private val upgradeFirmwareDelegate: UpdateFirmwareDelegate,
    private val verifyConfigurationDelegate: VerifyConfigurationDelegate,
    private val verifyFloorplansDelegate: VerifyFloorplansDelegate,
    private val verificationDoneDelegate: VerificationDoneDelegate,
    bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
    nodeVerificationActionProcessor: BehaviorSubject<NodeVerificationAction>
) {

    /**
     * Null before the first Verifying edge and after any Disconnected state. Every use goes
     * through ?. so calls made in that window do nothing.
     */
    private var stateMachine: StateMachine<NodeVerificationState, NodeVerificationAction, SideEffect>? =
        null

    /**
     * Handles of the three subscriptions made in init.
     */
    private val nodeVerificationActionDisposable: Disposable
    private val bluetoothConnectionStateDisposable: Disposable
    private val bluetoothDisconnectionStateDisposable: Disposable

    init {
        // A BehaviorSubject replays its latest value on subscribe, so an action emitted before
        // this object was built arrives at once and is ignored, because no machine exists yet.
        nodeVerificationActionDisposable = nodeVerificationActionProcessor
                .doOnNext { Timber.d("Received $it") }
                .subscribe(this::transition)

        // map, distinctUntilChanged and filter together fire only on the edge into Verifying, not
        // on repeats. Connecting, Verifying, Verifying, Connected, Verifying maps to false, true,
        // true, false, true, which narrows to false, true, false, true and passes two trues, so
        // the machine is built twice.
        bluetoothConnectionStateDisposable = bluetoothConnectionStateObserver
            .state()
            .map { it is BluetoothConnectionState.Verifying }
            .distinctUntilChanged()
            .filter { it }
            .subscribe {
                initialiseStateMachine()
                // This is the starting action. In RetrieveInformation it loops back to the same
                // state with RequestRvmnInformation, which calls the information delegate.
                stateMachine?.transition(NodeVerificationAction.RetrievingInformation)
            }

        // The same edge detection applies to Disconnected, so a run of Disconnected states clears
        // the machine only once.
        bluetoothDisconnectionStateDisposable = bluetoothConnectionStateObserver
            .state()
            .map { it is BluetoothConnectionState.Disconnected }
            .distinctUntilChanged()
            .filter { it }
            .subscribe {
                // Dropping the machine stops all progress. Later actions are ignored until the
                // next Verifying edge builds a new one.
                stateMachine = null
            }
    }

    /**
     * Builds a fresh machine and replaces any existing one, discarding its state. Callers can
     * restart at a chosen state; the default is the state that handles RetrievingInformation.
     */
    fun initialiseStateMachine(initialState: NodeVerificationState = RetrieveInformation) {
        Timber.d("Initialising state machine in state $initialState")
        stateMachine = StateMachine.create {
            this.initialState(initialState)

            // An action not declared for the current state gives an invalid transition. The state
            // stays as it is and the listener below ignores it.
            state<RetrieveInformation> {
                on<RetrievingInformation> {
                    Timber.d("We've been told that we need to request RVMN info from the node")
                    transitionTo(
                        RetrieveInformation,
                        SideEffect.RequestRvmnInformation
                    )
                }
                on<InformationRetrieved> {
                    Timber.d("We've been told that we have just received RVMN information")
                    // InformationRetrieved is the only way out of RetrieveInformation.
                    transitionTo(
                        VerifyingConfiguration,
                        SideEffect.CheckConfiguration
                    )
                }
            }

            state<VerifyingConfiguration> {
                on<ConfigurationEmpty> {
                    Timber.d("We've been told that the configuration is empty")
                    // Empty or invalid configuration keeps the machine in VerifyingConfiguration.
                    // After the delegate handles it, a ConfigurationOkay or
                    // FinishedCheckingJsonFiles action is still needed to move on.
                    transitionTo(
                        VerifyingConfiguration,
                        SideEffect.HandleUnconfiguredVehicle
                    )
                }

                on<ConfigurationInvalid> {
                    Timber.d("We've been told that the configuration is invalid")
                    transitionTo(
                        VerifyingConfiguration,
                        SideEffect.HandleInvalidConfiguration
                    )
                }

                on<ConfigurationOkay> {
                    Timber.d("We've been told that the configuration is okay")
                    transitionTo(
                        CheckingFirmware,
                        SideEffect.CheckFirmware
                    )
                }

                on<FinishedCheckingJsonFiles> {
                    Timber.d("We've been told that the configuration is okay")
                    // FinishedCheckingJsonFiles takes the same path as ConfigurationOkay: into
                    // CheckingFirmware with a firmware check.
                    transitionTo(
                        CheckingFirmware,
                        SideEffect.CheckFirmware
                    )
                }
            }

            state<CheckingFirmware> {
                on<CheckFirmware> {
                    Timber.d("We've been told that we need to check the firmware versions")
                    // Re-sending CheckFirmware repeats the check without leaving the state, for
                    // example after an upgrade.
                    transitionTo(
                        CheckingFirmware,
                        SideEffect.CheckFirmware
                    )
                }

                on<FirmwareVersionIsLowerOnNode> {
                    Timber.d("We've been told that the firmware needs upgrading")
                    // Lower and higher versions both stay in CheckingFirmware. Only
                    // FirmwareVersionOnNodeIsAcceptable leads on to floorplans.
                    transitionTo(
                        CheckingFirmware,
                        SideEffect.UpgradeFirmware
                    )
                }

                on<FirmwareVersionIsHigherOnNode> {
                    Timber.d("We've been told that the firmware is valid, but it is higher than expected")
                    transitionTo(
                        CheckingFirmware,
                        SideEffect.SignalHigherVersionThanExpected
                    )
                }

                on<FirmwareVersionOnNodeIsAcceptable> {
                    Timber.d("We've been told that the firmware is valid")
                    transitionTo(
                        VerifyingFloorplans,
                        SideEffect.CheckFloorPlans
                    )
                }
            }

            state<VerifyingFloorplans> {
                on<FloorplansNotSupported> {
                    Timber.d("We've been told that the floorplans are not supported")
                    // Three of the four floorplan outcomes end in Done with Finish. Only a
                    // corrupted floorplan stays in VerifyingFloorplans, so its delegate can handle
                    // it and a later action decides the end.
                    transitionTo(
                        Done,
                        SideEffect.Finish
                    )
                }

                on<FloorplanCorrupted> {
                    Timber.d("We've been told that the floorplans are corrupted")
                    transitionTo(
                        VerifyingFloorplans,
                        SideEffect.HandleCorruptedFloorPlan
                    )
                }

                on<FloorplansOkay> {
                    Timber.d("We've been told that the floorplans are okay")
                    transitionTo(
                        Done,
                        SideEffect.Finish
                    )
                }

                on<FloorplansWontFix> {
                    Timber.d("We've been told that the floorplans can't be fixed")
                    transitionTo(
                        Done,
                        SideEffect.Finish
                    )
                }
            }

            // With no handlers, every action in Done is invalid, so the machine stays finished
            // until it is rebuilt.
            state<Done> {
                // Do nothing
            }

            // Each valid transition's side effect is handed to the matching delegate
            onTransition {
                // Invalid transitions fall to the else branch and call no delegate.
                when (it) {
                    is StateMachine.Transition.Valid -> {
                        when (it.sideEffect) {
                            SideEffect.RequestRvmnInformation -> requestRvmnInformationDelegate.requestInformation()
                            SideEffect.CheckConfiguration -> verifyConfigurationDelegate.checkConfiguration()
                            // Several effects share a delegate: configuration handles three,
                            // firmware three and floorplans two.
                            SideEffect.HandleInvalidConfiguration -> verifyConfigurationDelegate.handleInvalidConfiguration()
                            SideEffect.HandleUnconfiguredVehicle -> verifyConfigurationDelegate.handleUnconfiguredVehicle()
                            SideEffect.CheckFirmware -> upgradeFirmwareDelegate.checkFirmware()
                            SideEffect.UpgradeFirmware -> upgradeFirmwareDelegate.upgradeFirmware()
                            SideEffect.SignalHigherVersionThanExpected -> upgradeFirmwareDelegate.firmwareHigherThanExpected()
                            SideEffect.CheckFloorPlans -> verifyFloorplansDelegate.verifyFloorplans()
                            SideEffect.HandleCorruptedFloorPlan -> verifyFloorplansDelegate.handleCorruptFloorplans()
                            SideEffect.Finish -> verificationDoneDelegate.finishVerification()
                            // A valid transition with no side effect calls no delegate.
                            null -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun transition(action: NodeVerificationAction) {
        // A public way in besides the subject. It does nothing when no machine exists.
        stateMachine?.transition(action)
    }

    /**
     * Null whenever no machine exists, either before the first Verifying edge or after a
     * disconnect.
     */
    fun state(): NodeVerificationState? {
        return stateMachine?.state
    }
}
