package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.FromStart.app
import au.com.valnetor.rvmaster.FromStart.settle
import au.com.valnetor.rvmaster.FromStart.texts
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.standin.router.RouterStandIn
import au.com.valnetor.rvmaster.standin.router.RouterState
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

/** The router's screens from the start, against the router stand-in; the phone's Wi-Fi played as Android plays it. */
internal class RouterFromStart(state: RouterState = RouterState()) {
    val router = RouterStandIn.start(state)
    private val wifi = shadowOf(app.getSystemService(WifiManager::class.java))
    private val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
    private val network = ShadowNetwork.newInstance(7)
    lateinit var settings: Activity
    lateinit var screen: Activity

    /** Home -> Settings -> the router's entry; the phone joins the router's access point from its connect screen. */
    fun connect(): RouterFromStart {
        app.sendStickyBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED))
        val home = FromStart.home().first
        home.findViewById<View>(R.id.settings_button).performClick()
        settings = FromStart.open(FromStart.next(home))
        assertEquals(listOf("Router not set up"), status())
        settings.findViewById<View>(R.id.winegard_settings_layout).performClick()
        screen = FromStart.open(FromStart.next(settings))
        settle(10)
        screen.findViewById<EditText>(R.id.winegard_settings_network_edit_text).setText(router.state.accessPointSsid)
        screen.findViewById<EditText>(R.id.winegard_settings_password_edit_text).setText(router.state.accessPointPassword)
        screen.findViewById<View>(R.id.winegard_settings_join_button).also { assertTrue(it.isEnabled) }.performClick()
        settle(10)
        // Android joins the network the app saved, the access point taking its key.
        val saved = wifi.getWifiConfiguration(wifi.lastEnabledNetwork.first)
        assertEquals("\"${router.state.accessPointSsid}\"" to "\"${router.state.accessPointPassword}\"", saved.SSID to saved.preSharedKey)
        wifi.setConnectionInfo(ShadowWifiInfo.newInstance().also {
            Shadow.extract<ShadowWifiInfo>(it).setSSID(router.state.accessPointSsid)
            Shadow.extract<ShadowWifiInfo>(it).setSupplicantState(SupplicantState.COMPLETED)
        })
        connectivity.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            Shadow.extract<ShadowNetworkCapabilities>(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        until { status().size == 2 }
        settle(10)
        return this
    }

    /** The router's entry on Settings: its state and internet status. */
    fun status() = texts(settings.findViewById(R.id.winegard_settings_layout))

    /** Lets the app run until [done], for up to 30 s (it polls the router's status every 10 s). */
    fun until(done: () -> Boolean) = repeat(300) { if (!done()) settle(1) }

    /** Add network: the router's scan, [ssid] picked from it, [key] entered. */
    fun addNetwork(ssid: String, key: String) {
        screen.findViewById<View>(R.id.winegard_add_new_network_button).performClick()
        settle(5)
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.content_recycler)
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it) == listOf(ssid) } }
        until { row() != null }
        row()!!.performClick()
        settle(10)
        val password = ShadowDialog.getLatestDialog()
        password.findViewById<TextInputLayout>(R.id.textinput_textfield).editText!!.setText(key)
        password.findViewById<View>(R.id.ok_button).performClick()
        until { screen.isFinishing }
    }

    /** The router restarts on its new settings: the phone loses its access point and joins it again. */
    fun reboot() {
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        settle(20)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
    }
}
