/*
 * Drives the app from a fresh install through cloud log-in into Home, then checks its remote
 * behaviour against the cloud documents that RemoteFromStart reads and writes. One test shows the
 * gateway's light, follows the gateway's own change to it, and turns a tap on its switch into a
 * stored command. The other deletes the account while the app is offline and checks that it signs
 * out only once internet arrives. Calls must go seed, signedInHome, then internetComes, and each
 * @After shuts the probe server and returns to the local network.
 */
package au.com.valnetor.rvmaster.data.remote.client

import android.view.View
import android.widget.CompoundButton
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.remote.appCloudId
import au.com.valnetor.rvmaster.data.remote.client.RemoteFromStart.PASSWORD
import au.com.valnetor.rvmaster.data.remote.model.Light
import au.com.valnetor.rvmaster.data.remote.model.RemoteVehicleModel
import au.com.valnetor.rvmaster.data.remote.model.RemoteVehicleModelInfo
import au.com.valnetor.rvmaster.data.remote.model.Vehicle
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Remote control through the cloud from the app's start: no node in reach, a gateway writing its vehicle document.

/** The gateway's own write: its vehicle snapshot object, as the gateway sets it. */
private fun gateway(uid: String, lightOn: Boolean) {
    // Uses set, so each call replaces the whole vehicle document; the single light sits at output
    // index 2, the index the toggle test expects in its command.
    RemoteFromStart.rvs(uid).set(Vehicle(
        configuration = RemoteVehicleModelInfo(RemoteVehicleModel("Touring", "Touring 20", "1A", "jayco")),
        lights = listOf(Light(defaultName = "Awning", outputIndex = 2, state = lightOn))
    ))
}

/** A fresh account whose gateway has written its vehicle (light off): its e-mail and uid. */
private fun seed(): Pair<String, String> {
    // A random address gives each test its own account.
    val email = "${UUID.randomUUID()}@example.com"
    val uid = RemoteFromStart.seed(email)
    gateway(uid, false)
    return email to uid
}

@RunWith(RobolectricTestRunner::class)
class RemoteControlFromStartTest {
    @After
    fun closeInternet() = RemoteFromStart.closeInternet()

    @Test
    fun aLightToggledOnThePhoneBecomesACommandAndTheGatewaysVehicleShows() {
        val (email, uid) = seed()
        val home = RemoteFromStart.signedInHome(email)
        // Until the probe host answers and a network is reported, the app stays local and never
        // talks through the cloud.
        RemoteFromStart.internetComes()
        // The gateway's next writes are its heartbeat: from then on the phone talks through the cloud.
        RemoteFromStart.remote(home) { gateway(uid, false) }
        home.findViewById<View>(R.id.nav_lighting).performClick()
        FromStart.until("the gateway's light shown", 150) { FromStart.texts(home.window.decorView).contains("Awning") }
        assertTrue(FromStart.texts(home.window.decorView).contains("Awning"))
        val light = home.findViewById<CompoundButton>(R.id.light_button)
        assertFalse(light.isChecked)

        gateway(uid, true)
        FromStart.until("the light shown on", 150) { home.findViewById<CompoundButton>(R.id.light_button).isChecked }
        assertTrue(home.findViewById<CompoundButton>(R.id.light_button).isChecked)

        // The switch is on, so tapping it asks for off: the expected command is output 2 with
        // state false.
        home.findViewById<CompoundButton>(R.id.light_button).performClick()
        FromStart.until("the cloud holds the light's command", 150) { RemoteFromStart.commands(uid).contains(OnOffCommand(2, false)) }
        assertTrue(RemoteFromStart.commands(uid).contains(OnOffCommand(2, false)))
    }
}

@RunWith(RobolectricTestRunner::class)
class RemoteDeletedAccountFromStartTest {
    @After
    fun closeInternet() = RemoteFromStart.closeInternet()

    @Test
    fun aDeletedAccountIsNoticedOnceOnlineAndSignsTheAppOut() {
        val (email, _) = seed()
        val home = RemoteFromStart.signedInHome(email)
        // The account is removed through the callable function while the app still has no
        // internet.
        FirebaseFunctions.getInstance().getHttpsCallable("deleteUserAndVehicle")
            .call(mapOf("email" to email, "password" to PASSWORD, "app" to appCloudId))
        FromStart.settle(10)
        // Nothing has started and the user is still signed in, so the deletion goes unnoticed
        // while offline.
        assertNull(shadowOf(FromStart.app).nextStartedActivity)
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)

        RemoteFromStart.internetComes()
        // Once online, the app finds the account gone, starts node selection and clears the
        // signed-in user.
        assertEquals(RvNodeSelectionActivity::class.java.name, FromStart.next(home).component?.className)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
