/*
 * Drives NodeVerificationUseCase by pushing actions into a subject and switching the Bluetooth
 * connection state, then checks the state it reports and which delegate methods it called. One
 * inner class implements all five delegate interfaces and records each call by name, so the calls
 * can be compared as an ordered list. The machine only exists while the connection is Verifying:
 * before that and after a disconnect its state is null and actions are dropped, and each new
 * Verifying starts at RetrieveInformation with an information request. Schedulers are replaced
 * with trampoline so every reaction runs on the test thread before onNext or update returns.
 */
package au.com.valnetor.rvmaster.domain.node.verification

import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction.*
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class NodeVerificationUseCaseTest {

    /**
     * Delegate call names in order; step clears it before each action, but connection updates do
     * not, so the calls they trigger stay visible.
     */
    private val calls = mutableListOf<String>()
    private val connection = UpdateBluetoothConnectionStateUseCase()
    /**
     * Action source handed to the use case; the tests push into it with onNext.
     */
    private val actions = BehaviorSubject.create<NodeVerificationAction>()
    private lateinit var useCase: NodeVerificationUseCase

    private inner class Delegates : RequestRvmnInformationDelegate, UpdateFirmwareDelegate, VerifyConfigurationDelegate,
        VerifyFloorplansDelegate, VerificationDoneDelegate {
        override fun requestInformation() { calls += "requestInformation" }
        override fun checkFirmware() { calls += "checkFirmware" }
        override fun upgradeFirmware() { calls += "upgradeFirmware" }
        override fun firmwareHigherThanExpected() { calls += "firmwareHigherThanExpected" }
        override fun handleUnconfiguredVehicle() { calls += "handleUnconfiguredVehicle" }
        override fun handleInvalidConfiguration() { calls += "handleInvalidConfiguration" }
        override fun checkConfiguration() { calls += "checkConfiguration" }
        override fun verifyFloorplans() { calls += "verifyFloorplans" }
        override fun handleCorruptFloorplans() { calls += "handleCorruptFloorplans" }
        override fun finishVerification() { calls += "finishVerification" }
    }

    @Before
    fun setUp() {
        // Trampoline runs scheduled work at once on the calling thread, so the assertions right
        // after an action see its full effect.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val d = Delegates()
        // The same recorder fills every delegate role.
        useCase = NodeVerificationUseCase(d, d, d, d, d, BluetoothConnectionStateObserver(connection), actions)
    }

    @After
    fun tearDown() {
        // Reset so the substituted schedulers do not leak into other test classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** Sends [action] and checks the state it leaves and the delegate calls it made. */
    private fun step(action: NodeVerificationAction, state: NodeVerificationState?, vararg called: String) {
        calls.clear()
        actions.onNext(action)
        assertEquals("after $action", state, useCase.state())
        assertEquals("after $action", called.toList(), calls)
    }

    @Test
    fun actionsBeforeVerifyingAreDroppedAndVerifyingStartsWithTheInformationRequest() {
        // With no Verifying state yet, the action changes nothing and reaches no delegate.
        step(InformationRetrieved, null)

        // Entering Verifying starts the machine; the InformationRetrieved sent earlier is not
        // acted on, since only requestInformation is recorded.
        connection.update(BluetoothConnectionState.Verifying())
        assertEquals(NodeVerificationState.RetrieveInformation, useCase.state())
        assertEquals(listOf("requestInformation"), calls)
    }

    @Test
    fun fullRunMovesThroughEveryStageAndRetriesStayPut() {
        connection.update(BluetoothConnectionState.Verifying())
        // Configuration is checked before firmware, and firmware before floorplans; an Empty or
        // Invalid configuration runs its handler but stays in VerifyingConfiguration, just as the
        // lower and higher firmware results stay in CheckingFirmware.
        step(InformationRetrieved, NodeVerificationState.VerifyingConfiguration, "checkConfiguration")
        step(ConfigurationEmpty, NodeVerificationState.VerifyingConfiguration, "handleUnconfiguredVehicle")
        step(ConfigurationInvalid, NodeVerificationState.VerifyingConfiguration, "handleInvalidConfiguration")
        step(ConfigurationOkay, NodeVerificationState.CheckingFirmware, "checkFirmware")
        step(FirmwareVersionIsLowerOnNode, NodeVerificationState.CheckingFirmware, "upgradeFirmware")
        step(FirmwareVersionIsHigherOnNode, NodeVerificationState.CheckingFirmware, "firmwareHigherThanExpected")
        step(FirmwareVersionOnNodeIsAcceptable, NodeVerificationState.VerifyingFloorplans, "verifyFloorplans")
        step(FloorplanCorrupted, NodeVerificationState.VerifyingFloorplans, "handleCorruptFloorplans")
        // FloorplansWontFix ends verification; once Done, further actions such as
        // RetrievingInformation are ignored.
        step(FloorplansWontFix, NodeVerificationState.Done, "finishVerification")
        step(RetrievingInformation, NodeVerificationState.Done)
    }

    @Test
    fun unhandledActionLeavesTheStateAndCallsNoDelegate() {
        connection.update(BluetoothConnectionState.Verifying())
        // An action meant for another stage is ignored, such as FloorplansOkay while retrieving
        // information or an acceptable firmware result while verifying configuration.
        step(FloorplansOkay, NodeVerificationState.RetrieveInformation)
        step(InformationRetrieved, NodeVerificationState.VerifyingConfiguration, "checkConfiguration")
        step(FirmwareVersionOnNodeIsAcceptable, NodeVerificationState.VerifyingConfiguration)
        // FinishedCheckingJsonFiles leaves VerifyingConfiguration the same way ConfigurationOkay
        // does.
        step(FinishedCheckingJsonFiles, NodeVerificationState.CheckingFirmware, "checkFirmware")
    }

    @Test
    fun disconnectDropsTheMachineAndTheNextVerifyingStartsAfresh() {
        connection.update(BluetoothConnectionState.Verifying())
        step(InformationRetrieved, NodeVerificationState.VerifyingConfiguration, "checkConfiguration")
        // Disconnecting drops the machine, so the following action yields a null state and no
        // calls.
        connection.update(BluetoothConnectionState.Disconnected())
        step(ConfigurationOkay, null)
        connection.update(BluetoothConnectionState.Verifying())
        // The fresh machine does not resume at VerifyingConfiguration.
        assertEquals(NodeVerificationState.RetrieveInformation, useCase.state())
        assertEquals(listOf("requestInformation"), calls)
    }
}
