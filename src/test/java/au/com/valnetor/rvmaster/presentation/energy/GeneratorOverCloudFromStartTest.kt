package au.com.valnetor.rvmaster.presentation.energy

import android.app.Dialog
import android.view.View
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.remote.client.RemoteFromStart
import au.com.valnetor.rvmaster.data.remote.model.Generator
import au.com.valnetor.rvmaster.data.remote.model.RemoteSupportedFeatures
import au.com.valnetor.rvmaster.data.remote.model.RemoteVehicleModel
import au.com.valnetor.rvmaster.data.remote.model.RemoteVehicleModelInfo
import au.com.valnetor.rvmaster.data.remote.model.SystemStatus
import au.com.valnetor.rvmaster.data.remote.model.Vehicle
import au.com.valnetor.rvmaster.domain.generator.GeneratorOverCloudCommand
import au.com.valnetor.rvmaster.domain.generator.GeneratorOverCloudCommand.GeneratorOverCloudType
import au.com.valnetor.rvmaster.domain.generator.GeneratorOverCloudCommand.GeneratorOverCloudType.DISABLE_AGS
import au.com.valnetor.rvmaster.domain.generator.GeneratorOverCloudCommand.GeneratorOverCloudType.ENABLE_AGS_CONFIRMATION
import au.com.valnetor.rvmaster.domain.generator.GeneratorOverCloudCommand.GeneratorOverCloudType.ENABLE_AGS_INITIAL
import au.com.valnetor.rvmaster.domain.generator.GeneratorOverCloudCommand.GeneratorOverCloudType.START_CONFIRMATION
import au.com.valnetor.rvmaster.domain.generator.GeneratorOverCloudCommand.GeneratorOverCloudType.START_INITIAL
import au.com.valnetor.rvmaster.domain.generator.GeneratorOverCloudCommand.GeneratorOverCloudType.STOP
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The generator and AutoGen through the cloud from the app's start: signed in, no node in reach, a gateway writing. */
@RunWith(RobolectricTestRunner::class)
class GeneratorOverCloudFromStartTest {
    private val email = "${UUID.randomUUID()}@example.com"
    private val uid = RemoteFromStart.seed(email)

    /** The gateway's write (also its heartbeat): a Touring 32 with a diesel generator that has AutoGen. */
    private fun gateway(running: Boolean = false, autoGen: Boolean = false) = RemoteFromStart.rvs(uid).set(Vehicle(
        configuration = RemoteVehicleModelInfo(RemoteVehicleModel("Touring", "Touring 32", "1D", "jayco")),
        generator = Generator(type = 2, supportAGS = true, running = running, runningTimeMinutes = 125),
        systemStatus = SystemStatus(autoGenEnabled = autoGen),
        supportedFeatures = RemoteSupportedFeatures(ags = true)
    ))

    /** The confirmation dialog now showing, swiped to its end. */
    private fun swipe(): Dialog {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && FromStart.texts(dialog.window!!.decorView).contains(dialog.context.getString(R.string.autogen_dialog_message)))
        swipeToEnd(dialog.findViewById(R.id.autogen_safety_swipe))
        FromStart.settle(5)
        return dialog
    }

    /** Waits until the generator commands the cloud holds for the gateway are [types], oldest first. */
    private fun cloudHolds(vararg types: GeneratorOverCloudType) = FromStart.until("the cloud holds ${types.toList()}", 150) {
        RemoteFromStart.commands(uid).filterIsInstance<GeneratorOverCloudCommand>().map { it.type } == types.toList()
    }

    @After
    fun closeInternet() = RemoteFromStart.closeInternet()

    @Test
    fun generatorStartStopAndAutoGenGoThroughTheCloudWithASwipe() {
        gateway()
        val home = RemoteFromStart.signedInHome(email)
        RemoteFromStart.internetComes()
        RemoteFromStart.remote(home) { gateway() }
        home.findViewById<View>(R.id.nav_energy_center).performClick()
        val screen = { FromStart.texts(home.window.decorView) }
        FromStart.until("the generator shown", 150) { screen().containsAll(listOf("2.0 h", "Off")) }
        assertTrue(screen().containsAll(listOf("2.0 h", "Off")))

        // Start: the release asks the gateway and opens the swipe dialog; the swipe confirms.
        val start = home.findViewById<View>(R.id.generator_start_button)
        hold(start, 5)
        cloudHolds(START_INITIAL)
        assertFalse(swipe().isShowing)
        cloudHolds(START_INITIAL, START_CONFIRMATION)
        gateway(running = true)
        FromStart.until("Running shown") { screen().contains("Running") }

        // A start left unswiped: its dialog closes by itself after 10 s, nothing confirmed.
        val asked = System.currentTimeMillis()
        hold(start, 5)
        val unswiped = ShadowDialog.getLatestDialog()
        FromStart.settle(40)
        gateway(running = true)
        // Its timer runs in real time: still open a bit before 10 s (or 10 s have passed anyway on a slow machine).
        while (System.currentTimeMillis() - asked < 9_000) FromStart.settle(1)
        assertTrue("the unswiped dialog closed before 10 s", unswiped.isShowing || System.currentTimeMillis() - asked >= 10_000)
        FromStart.until("the unswiped dialog closes", 100) { !unswiped.isShowing }
        assertTrue(System.currentTimeMillis() - asked >= 10_000)
        cloudHolds(START_INITIAL, START_CONFIRMATION, START_INITIAL)

        // Stop needs no confirmation.
        hold(home.findViewById(R.id.generator_stop_button), 5)
        cloudHolds(START_INITIAL, START_CONFIRMATION, START_INITIAL, STOP)
        gateway()
        FromStart.until("Off shown") { screen().contains("Off") }

        // AutoGen on: asked, then confirmed by the swipe; off at once.
        val autoGen = home.findViewById<ActivatableButton>(R.id.autogen_button)
        autoGen.performClick()
        FromStart.settle(5)
        cloudHolds(START_INITIAL, START_CONFIRMATION, START_INITIAL, STOP, ENABLE_AGS_INITIAL)
        swipe()
        cloudHolds(START_INITIAL, START_CONFIRMATION, START_INITIAL, STOP, ENABLE_AGS_INITIAL, ENABLE_AGS_CONFIRMATION)
        FromStart.until("AutoGen shown on") { autoGen.isActive }
        gateway(autoGen = true)
        FromStart.settle(10)
        autoGen.performClick()
        cloudHolds(START_INITIAL, START_CONFIRMATION, START_INITIAL, STOP, ENABLE_AGS_INITIAL, ENABLE_AGS_CONFIRMATION, DISABLE_AGS)
        gateway()
        FromStart.until("AutoGen shown off") { !autoGen.isActive }
    }
}
