package au.com.valnetor.rvmaster

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule
import au.com.valnetor.rvmaster.data.remote.connection.InternetConnectionManager
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity
import au.com.valnetor.rvmaster.standin.node.ControllerNode
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The from-start tests' way in: the app from its launcher, as a user goes through it, with the node stand-in. */
object FromStart {
    val app get() = RuntimeEnvironment.getApplication()

    /** What Android and the user did before the start: permissions granted, the manifest's providers set up, the LE radio. */
    fun prepare(bluetoothOn: Boolean = true) {
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        @Suppress("DEPRECATION")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(if (bluetoothOn) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF)
        freshProcessLifecycle()
    }

    /** The router's address and the internet probe point at this machine again (surefire sets them so for every test). */
    fun localNetwork() {
        System.setProperty(ConnectionModule.WINEGARD_BASE_URL_SETTING, "http://127.0.0.1:9/")
        System.setProperty(InternetConnectionManager.INTERNET_PROBE_HOST_SETTING, "127.0.0.1")
        System.setProperty(InternetConnectionManager.INTERNET_PROBE_PORT_SETTING, "9")
    }

    /**
     * The process lifecycle is one per JVM, while each test is a new process for the app: the activities earlier tests
     * left started are forgotten and the process is back in the background, so this app sees its own first start.
     */
    private fun freshProcessLifecycle() = ProcessLifecycleOwner.get().let { owner ->
        mapOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
    }

    /** The launcher activity (SplashActivity), started as Android starts it. */
    fun launch(): Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * A fresh install paired with [node] over Bluetooth the way a user does it: the screen it ends on. A user whose
     * attempt ends back on the node-type screen tries once more.
     */
    fun pair(node: ControllerNode, steps: Int = 450): Activity {
        var selection = open(next(launch()))
        for (attempt in 1..2) {
            while (shadowOf(app).nextStartedActivity != null) Unit
            assertEquals(RvNodeSelectionActivity::class.java, selection.javaClass)
            selection.findViewById<View>(R.id.master_node_item).performClick()
            val method = open(next(selection))
            assertEquals(OwnDevicePairingSelectionActivity::class.java, method.javaClass)
            method.findViewById<View>(R.id.bluetooth_method_button).performClick()
            val pair = open(next(method))
            assertEquals(BluetoothPairActivity::class.java, pair.javaClass)
            pair.findViewById<View>(R.id.bluetooth_pair_next_button).performClick()
            selection = open(next(pair, steps))
            if (selection !is RvNodeSelectionActivity) break
        }
        return selection
    }

    /** Prepared, the node stand-in started in [state] (configured by default), paired: Home. */
    fun home(state: ControllerNodeState = ControllerNodeState(vehicleConfiguration = "1A00")): Pair<HomeActivity, ControllerNode> {
        prepare()
        val node = ControllerNode(state).start()
        val home = pair(node)
        assertEquals(HomeActivity::class.java, home.javaClass)
        settle(20)
        return home as HomeActivity to node
    }

    /** Lets the main looper run in step with real time, so background work and delayed posts land. */
    fun settle(steps: Int = 10) = repeat(steps) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Lets the app run until [check] holds, for up to [steps] tenths of a second; fails with [what] if it never does. */
    fun until(what: String, steps: Int = 100, check: () -> Boolean) {
        repeat(steps) { if (check()) return else settle(1) }
        assertTrue(what, check())
    }

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The next activity the app starts, waited for up to [steps] tenths of a second. */
    fun next(from: Activity, steps: Int = 150): Intent {
        repeat(steps) {
            settle(1)
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        throw AssertionError("stuck on ${from.javaClass.simpleName}: ${texts(from.window.decorView)}")
    }

    /** The texts a user sees under [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
