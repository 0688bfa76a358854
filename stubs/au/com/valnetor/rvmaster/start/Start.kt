// The launcher (not a test): starts the app on Robolectric, its host, as Android would - the manifest's application
// (RvMasterApplication), the controller-node and router stand-ins (node state file: first argument, or
// -Drvmaster.node.stateFile), then the manifest's launcher activity - lets the main looper run, follows the activities
// it starts for a few hops and prints each screen with the texts it shows. With -Drvmaster.start.paired=true it pairs
// first, tapping what a user taps, and then starts the app again from its launcher, as a paired app starts.
// JUnitCore only hosts the Robolectric sandbox. Run: see the README.
package au.com.valnetor.rvmaster.start

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.standin.node.ControllerNode
import au.com.valnetor.rvmaster.standin.node.ControllerNodeStateLoader
import au.com.valnetor.rvmaster.standin.router.RouterStandIn
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class Start {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // The user has granted what the manifest asks for.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        // Robolectric installs no content providers: those of the manifest (ProcessLifecycleOwner's) are set up here.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        // The phone has Bluetooth LE, and its Bluetooth is on.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        @Suppress("DEPRECATION")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        ControllerNode.start()
        RouterStandIn.start()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var intent = launch
        var pairing = System.getProperty(PAIRED_SETTING).toBoolean()
        var previous: ActivityController<out Activity>? = null
        for (hop in 1..HOPS) {
            if (intent == null && pairing) {
                println("== paired: the app is started again from its launcher")
                intent = launch
                pairing = false
            }
            val component = intent?.component ?: break
            previous?.pause()
            val controller = Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, intent).setup()
            previous?.stop()
            settle()
            previous?.takeIf { it.get().isFinishing }?.destroy()
            show(controller.get())
            previous = controller
            intent = shadowOf(app).nextStartedActivity
            PAIRING_TAPS[component.className]?.takeIf { pairing }?.let { id ->
                val view = controller.get().findViewById<View>(id)
                println("   tapped: ${(view as? TextView)?.text ?: controller.get().resources.getResourceEntryName(id)}")
                view.performClick()
                repeat(PAIRING_STEPS) { intent = intent ?: settle(1).let { shadowOf(app).nextStartedActivity } }
            }
        }
        intent?.let { println("started, not followed: $it") }
    }

    /** Lets the main looper run in step with real time, so background work and delayed posts land. */
    private fun settle(steps: Int = SETTLE_STEPS) = repeat(steps) {
        Thread.sleep(STEP.toMillis())
        shadowOf(Looper.getMainLooper()).idleFor(STEP)
    }

    private fun show(activity: Activity) {
        println("== screen: ${activity.javaClass.simpleName}")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filter { it.isVisible }
            ?.forEach { println("   fragment: ${it.javaClass.simpleName}") }
        texts(activity.window.decorView).forEach { println("   $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("   dialog:")
            texts(dialog.window!!.decorView).forEach { println("     $it") }
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(if (view is Button) "[${view.text}]" else view.text.toString())
        else -> emptyList()
    }

    companion object {
        private const val HOPS = 8
        private const val PAIRING_STEPS = 200
        const val PAIRED_SETTING = "rvmaster.start.paired"
        private val PAIRING_TAPS = mapOf(
            "au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity" to R.id.master_node_item,
            "au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity" to R.id.bluetooth_method_button,
            "au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity" to R.id.bluetooth_pair_next_button,
        )
        private const val SETTLE_STEPS = 40
        private val STEP = Duration.ofMillis(100)

        @JvmStatic
        fun main(args: Array<String>) {
            args.firstOrNull()?.let { System.setProperty(ControllerNodeStateLoader.STATE_FILE_SETTING, it) }
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
