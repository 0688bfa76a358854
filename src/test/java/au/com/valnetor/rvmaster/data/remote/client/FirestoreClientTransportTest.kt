/*
 * Runs FirestoreClientTransport against the FirebaseFirestore and FirebaseAuth instances under
 * Robolectric. A TestScheduler stands in for the computation scheduler, so time-based windows move
 * only when a test calls advance, and main-thread work runs inline on the trampoline scheduler.
 * setUp signs in a user made for this test, points that user's document at a vehicle path unique
 * to the test instance, sets up FirestoreReferenceManager and builds the transport with proxy
 * fakes. The tests drive the transport and read the shared ClientConnectionManager and command
 * queuer. One covers batching of queued commands per window, the other gateway state driven by
 * vehicle document updates.
 */
package au.com.valnetor.rvmaster.data.remote.client

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.data.remote.FirebaseUser
import au.com.valnetor.rvmaster.data.remote.FirestoreReferenceManager
import au.com.valnetor.rvmaster.data.remote.appCloudId
import au.com.valnetor.rvmaster.data.remote.decodeCommand
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingCommand
import au.com.valnetor.rvmaster.domain.saveddevice.CloudDeviceRepository
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.sensor.TempSensorNotificationUseCase
import au.com.valnetor.rvmaster.domain.sensor.TireSensorNotificationUseCase
import au.com.valnetor.rvmaster.domain.supportedcommands.SupportedCommandsUseCase
import au.com.valnetor.rvmaster.domain.systemnotification.SystemNotifier
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirestoreClientTransportTest {

    /**
     * A TestScheduler never advances by itself; every delay scheduled on it waits for advance().
     */
    private val scheduler = TestScheduler()
    private val store = FirebaseFirestore.getInstance()
    /**
     * A random id per test instance keeps each test's user and vehicle documents apart.
     */
    private val id = UUID.randomUUID().toString()

    /**
     * Builds a dynamic proxy for interface T that answers every call by method name. When the
     * answer is null, a method returning primitive boolean gets false, because null cannot be
     * unboxed there; other methods get null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    /**
     * Reports the cloud as available; every other toggle call gets the default answer.
     */
    private val toggles = fake<FeatureToggleRepository> { if (it == "isCloudAvailable") true else null }
    /**
     * isConnected answers true and every other call answers Observable.just(true), so internet
     * connectivity reads as up.
     */
    private val internet = fake<SimpleConnectionMonitor> { if (it == "isConnected") true else Observable.just(true) }
    private val user = FirebaseUser()
    /**
     * The transport and the tests share this monitor: tests set the gateway state through it and
     * read isGatewayConnected from it.
     */
    private val monitor = ClientConnectionManager(toggles, internet, user, BluetoothConnectionStateObserver(UpdateBluetoothConnectionStateUseCase()))
    private lateinit var queuer: ClientRemoteCommandsQueuer
    private lateinit var transport: FirestoreClientTransport

    @Before
    fun setUp() {
        // Installed before the transport is built below, so computation-scheduler work the
        // transport schedules lands on the TestScheduler.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Signed in, with the user document pointing at this test's own vehicle.
        val auth = FirebaseAuth.getInstance()
        // Each run signs in with an address built from its own id.
        val uid = auth.addUser("$id@test.local", "secret1", true)
        auth.signInWithEmailAndPassword("$id@test.local", "secret1")
        // The user document under apps/$appCloudId refers to fleet/f1/vehicles/$id as the primary
        // vehicle.
        store.document("apps/$appCloudId/users/$uid")
            .set(mapOf("primaryVehicleDocumentReference" to store.document("fleet/f1/vehicles/$id")))
        val refs = FirestoreReferenceManager(toggles, Lazy { store }, user, false)
        // Reference setup must report success before the transport is built on top of it.
        assertTrue(runBlocking { refs.setUp(true) })
        val notifier = fake<SystemNotifier>()
        queuer = ClientRemoteCommandsQueuer(false)
        transport = FirestoreClientTransport(
            false, TireSensorNotificationUseCase(false, notifier),
            TempSensorNotificationUseCase(false, GetTemperatureScaleUseCase(fake()), notifier), toggles, refs,
            queuer, monitor, Observable.never(), fake<AppConfiguration>(), SupportedCommandsUseCase(),
            NodeState(mutableListOf(), 0), fake<CloudDeviceRepository>(), UpdateErrorStateUseCase()
        )
    }

    @After
    fun tearDown() {
        // Signing out and resetting the plugin handlers keeps this test's user and schedulers from
        // leaking into other tests.
        FirebaseAuth.getInstance().signOut()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun advance(millis: Long) = scheduler.advanceTimeBy(millis, TimeUnit.MILLISECONDS)

    @Test
    fun commandsCollapsePerControlAndGoOutInOneBatchPerWindow() {
        val batches = mutableListOf<List<Map<String, Any>>>()
        // Each snapshot with changes adds one list of changed document data, so batches counts
        // deliveries that carried commands.
        store.collection("fleet/f1/vehicles/$id/commands").addSnapshotListener { snapshot, _ ->
            snapshot!!.documentChanges.map { it.document.data }.takeIf { it.isNotEmpty() }?.let { batches += it }
        }
        // Sending needs both a running queue and a connected gateway.
        queuer.setupCommandsQueue()
        monitor.updateGatewayConnection(true)

        // The window opens with the first command at 0 ms. At 900 ms nothing has been written, and
        // at 1,000 ms one batch goes out. In it OnOffCommand(1, false) has replaced
        // OnOffCommand(1, true) for the same output, and the command marked not remote is left
        // out.
        transport.sendCommand(OnOffCommand(1, true))
        advance(300)
        transport.sendCommand(OnOffCommand(1, false))
        transport.sendCommand(DimmingCommand(2, 40))
        transport.sendCommand(OnOffCommand(3, true, isRemote = false))
        advance(600)
        assertTrue(batches.isEmpty())
        advance(100)
        // Only the last command per control, in one write; the non-remote command never goes out.
        assertEquals(1, batches.size)
        assertEquals(setOf(OnOffCommand(1, false), DimmingCommand(2, 40)), batches[0].map { decodeCommand(it, 0, 5_000) }.toSet())

        // The queue was emptied by the delivery: the next window carries only its own command.
        transport.sendCommand(OnOffCommand(1, true))
        // A new command starts a new one-second window whose batch holds only that command.
        advance(1_000)
        assertEquals(listOf(OnOffCommand(1, true)), batches[1].map { decodeCommand(it, 0, 5_000) })

        // Stopped queue: nothing goes out. Without a gateway the transport drops the command.
        queuer.clearCommandsQueue()
        // After clearCommandsQueue, this command is not written even after 2,000 ms.
        transport.sendCommand(OnOffCommand(4, true))
        advance(2_000)
        queuer.setupCommandsQueue()
        monitor.updateGatewayConnection(false)
        // With the queue running again but the gateway marked disconnected, the command is
        // dropped, so the count stays at two batches.
        transport.sendCommand(OnOffCommand(5, true))
        advance(2_000)
        assertEquals(2, batches.size)
    }

    @Test
    fun gatewayIsConnectedByVehicleUpdatesAndGoneAfterFifteenSecondsOfSilence() {
        // The gateway listener watches the rvs document, not the vehicles path used for commands.
        val vehicle = store.document("fleet/f1/rvs/$id")
        vehicle.set(mapOf("cloudSchemaVersion" to "0"))
        transport.addVehicleDocumentListener()
        // The snapshot present when listening starts does not count as the gateway reporting in.
        assertFalse(monitor.isGatewayConnected())
        // The first change after listening starts marks the gateway connected.
        vehicle.set(mapOf("cloudSchemaVersion" to "1"))
        assertTrue(monitor.isGatewayConnected())

        // Every update restarts the 15 s timer.
        advance(14_999)
        vehicle.set(mapOf("cloudSchemaVersion" to "2"))
        // The update at 14,999 ms restarts the timer, so at 29,998 ms the gateway is still
        // connected. One more millisecond makes 15,000 ms of silence and disconnects it.
        advance(14_999)
        assertTrue(monitor.isGatewayConnected())
        advance(1)
        assertFalse(monitor.isGatewayConnected())

        // Once the listener is removed, updates no longer reconnect the gateway.
        transport.removeVehicleDocumentListener()
        vehicle.set(mapOf("cloudSchemaVersion" to "3"))
        assertFalse(monitor.isGatewayConnected())

        // Reports received while signed out are dropped.
        transport.addVehicleDocumentListener()
        FirebaseAuth.getInstance().signOut()
        vehicle.set(mapOf("cloudSchemaVersion" to "4"))
        assertFalse(monitor.isGatewayConnected())
    }
}
