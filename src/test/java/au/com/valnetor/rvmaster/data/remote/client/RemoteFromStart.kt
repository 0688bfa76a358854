package au.com.valnetor.rvmaster.data.remote.client

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.remote.appCloudId
import au.com.valnetor.rvmaster.data.remote.connection.InternetConnectionManager
import au.com.valnetor.rvmaster.data.remote.decodeCommand
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.net.ServerSocket
import org.robolectric.Shadows.shadowOf

/** The remote from-start tests' cloud (the Firebase replacement): an account, its documents, the internet. */
object RemoteFromStart {
    const val PASSWORD = "secret1!"
    private val store get() = FirebaseFirestore.getInstance()
    private var internet: ServerSocket? = null

    /** Signed out; a verified account "Ann Lee" for [email] whose user document names its vehicle: its uid. */
    fun seed(email: String): String {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        val uid = auth.addUser(email, PASSWORD, true, "Ann Lee")
        store.document("apps/$appCloudId/users/$uid")
            .set(mapOf("primaryVehicleDocumentReference" to store.document("apps/$appCloudId/vehicles/$uid")))
        return uid
    }

    /** The document the gateway writes its vehicle to. */
    fun rvs(uid: String) = store.document("apps/$appCloudId/rvs/$uid")

    /** Fresh install, Bluetooth on but no node paired: node type, cloud path, log in: Home. */
    fun signedInHome(email: String): Activity {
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

    /** The internet-reachability probe's host answers from now on, and the phone reports a network. */
    fun internetComes() {
        val server = ServerSocket(0).also { internet = it }
        System.setProperty(InternetConnectionManager.INTERNET_PROBE_HOST_SETTING, "localhost")
        System.setProperty(InternetConnectionManager.INTERNET_PROBE_PORT_SETTING, server.localPort.toString())
        val connectivity = FromStart.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        FromStart.settle(20)
    }

    /** The gateway writes its document (its heartbeat) once a second until the phone talks through the cloud: the cloud in Home's toolbar. */
    fun remote(home: Activity, heartbeat: () -> Unit) {
        val icon = home.findViewById<ImageView>(R.id.connection_icon)
        var step = 0
        FromStart.until("the phone talks through the cloud", 300) {
            if (step++ % 10 == 0) heartbeat()
            icon.isShown && icon.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.ic_cloud_white
        }
    }

    fun closeInternet() {
        internet?.close()
        FromStart.localNetwork()
    }

    /** The commands the cloud holds for the gateway of [uid], oldest first. */
    fun commands(uid: String): List<Any?> {
        val docs = mutableListOf<Map<String, Any>>()
        store.collection("apps/$appCloudId/vehicles/$uid/commands").addSnapshotListener { s, _ ->
            s!!.documentChanges.forEach { docs += it.document.data }
        }.remove()
        return docs.sortedBy { it["serverTimestamp"] as Timestamp }.map { decodeCommand(it, 0, Long.MAX_VALUE) }
    }
}
