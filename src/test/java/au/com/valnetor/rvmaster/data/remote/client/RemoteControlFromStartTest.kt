package au.com.valnetor.rvmaster.data.remote.client

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.remote.appCloudId
import au.com.valnetor.rvmaster.data.remote.connection.InternetConnectionManager
import au.com.valnetor.rvmaster.data.remote.decodeCommand
import au.com.valnetor.rvmaster.data.remote.model.Light
import au.com.valnetor.rvmaster.data.remote.model.RemoteVehicleModel
import au.com.valnetor.rvmaster.data.remote.model.RemoteVehicleModelInfo
import au.com.valnetor.rvmaster.data.remote.model.Vehicle
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import java.net.ServerSocket
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Remote control through the cloud from the app's start: no node in reach, a gateway writing its vehicle document. */
// By name: the account-deletion run first, before the gateway's last write arms a 15 s silence check that outlives its test.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class RemoteControlFromStartTest {

    private val auth = FirebaseAuth.getInstance()
    private val store = FirebaseFirestore.getInstance()
    private val email = "${UUID.randomUUID()}@example.com"
    private lateinit var uid: String
    private val rvs get() = store.document("apps/$appCloudId/rvs/$uid")
    private var internet: ServerSocket? = null

    @Before
    fun seed() {
        auth.signOut()
        uid = auth.addUser(email, PASSWORD, true, "Ann Lee")
        store.document("apps/$appCloudId/users/$uid")
            .set(mapOf("primaryVehicleDocumentReference" to store.document("apps/$appCloudId/vehicles/$uid")))
        gateway(false)
    }

    @After
    fun closeInternet() {
        internet?.close()
        FromStart.localNetwork()
    }

    /** The gateway's own write: its vehicle snapshot object, as the gateway sets it. */
    private fun gateway(lightOn: Boolean) {
        rvs.set(Vehicle(
            configuration = RemoteVehicleModelInfo(RemoteVehicleModel("Touring", "Touring 20", "1A", "jayco")),
            lights = listOf(Light(defaultName = "Awning", outputIndex = 2, state = lightOn))
        ))
    }

    /** The internet-reachability probe's host answers from now on, and the phone reports a network. */
    private fun internetComes() {
        val server = ServerSocket(0).also { internet = it }
        System.setProperty(InternetConnectionManager.INTERNET_PROBE_HOST_SETTING, "localhost")
        System.setProperty(InternetConnectionManager.INTERNET_PROBE_PORT_SETTING, server.localPort.toString())
        val connectivity = FromStart.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        FromStart.settle(20)
    }

    /** Fresh install, Bluetooth on but no node paired: node type, cloud path, log in: Home. */
    private fun signedInHome(): Activity {
        FromStart.prepare()
        val selection = FromStart.open(FromStart.next(FromStart.launch()))
        selection.findViewById<View>(R.id.master_node_item).performClick()
        val method = FromStart.open(FromStart.next(selection))
        method.findViewById<View>(R.id.cloud_login_button).performClick()
        val login = FromStart.open(FromStart.next(method))
        FromStart.settle(5)
        login.findViewById<EditText>(R.id.email_address_input).setText(email)
        login.findViewById<EditText>(R.id.password_input).setText(PASSWORD)
        login.findViewById<View>(R.id.log_in_button).performClick()
        return FromStart.open(FromStart.next(login)).also { FromStart.settle(10) }
    }

    private fun commands(): List<Any?> {
        val docs = mutableListOf<Map<String, Any>>()
        store.collection("apps/$appCloudId/vehicles/$uid/commands").addSnapshotListener { s, _ ->
            s!!.documentChanges.forEach { docs += it.document.data }
        }.remove()
        return docs.map { decodeCommand(it, 0, 5_000) }
    }

    @Test
    fun aLightToggledOnThePhoneBecomesACommandAndTheGatewaysVehicleShows() {
        val home = signedInHome()
        internetComes()
        // The gateway's next write is its heartbeat: from then on the phone talks through the cloud.
        gateway(false)
        FromStart.settle(20)
        home.findViewById<View>(R.id.nav_lighting).performClick()
        FromStart.settle(20)
        assertTrue(FromStart.texts(home.window.decorView).contains("Awning"))
        val light = home.findViewById<CompoundButton>(R.id.light_button)
        assertFalse(light.isChecked)

        gateway(true)
        FromStart.settle(10)
        assertTrue(home.findViewById<CompoundButton>(R.id.light_button).isChecked)

        home.findViewById<CompoundButton>(R.id.light_button).performClick()
        FromStart.settle(20)
        assertTrue(commands().contains(OnOffCommand(2, false)))
    }

    @Test
    fun aDeletedAccountIsNoticedOnceOnlineAndSignsTheAppOut() {
        val home = signedInHome()
        FirebaseFunctions.getInstance().getHttpsCallable("deleteUserAndVehicle")
            .call(mapOf("email" to email, "password" to PASSWORD, "app" to appCloudId))
        FromStart.settle(10)
        assertNull(shadowOf(FromStart.app).nextStartedActivity)
        assertEquals(email, auth.currentUser?.email)

        internetComes()
        assertEquals(RvNodeSelectionActivity::class.java.name, FromStart.next(home).component?.className)
        assertNull(auth.currentUser)
    }

    private companion object {
        const val PASSWORD = "secret1!"
    }
}
