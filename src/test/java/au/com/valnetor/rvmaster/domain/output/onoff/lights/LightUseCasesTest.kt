/*
 * Checks the commands the light use cases put on a transport: switching sends the opposite of the
 * state shown, interior lights go as special commands, and dimming is batched per 100 ms window on
 * a virtual computation scheduler.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.lights

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class LightUseCasesTest {

    private val sent = mutableListOf<Command>()
    private val transport = object : TransportActionable {
        override fun sendCommand(command: Command) { sent += command }
        override fun sendRequest(request: Request) {}
    }
    private val scheduler = TestScheduler()

    @Before
    fun setUp() = RxJavaPlugins.setComputationSchedulerHandler { scheduler }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun switchingSendsTheInverseOfTheShownStateAndInteriorLightsGoAsSpecialCommands() {
        SwitchLightUseCase(transport).apply {
            // isOn is the state shown now, so light 4 shown on gets OnOffCommand(4, false) and
            // light 7 shown off gets true.
            switchLight(4, isOn = true)
            switchLight(7, isOn = false)
            // Interior lights on and off use special commands 5 and 6 instead of an output index.
            switchInteriorLightsOn()
            switchInteriorLightsOff()
        }
        assertEquals(listOf(OnOffCommand(4, false), OnOffCommand(7, true), SpecialCommand(5), SpecialCommand(6)), sent)
    }

    @Test
    fun dimmingSendsOnlyTheLastLevelOfEachWindowAndOnlyForOutputsBeingDimmed() {
        // Built with 100: nothing goes out at 99 ms, and the window's last level appears at 100
        // ms.
        val useCase = DimLightUseCase(transport, 100)
        useCase.startDimming(2)
        useCase.dimLight(2, 10)
        useCase.dimLight(2, 20)
        // Output 3 was never started, so its level 90 is dropped; of 10, 20 and 30 for output 2,
        // only 30 is sent.
        useCase.dimLight(3, 90)
        useCase.dimLight(2, 30)
        scheduler.advanceTimeBy(99, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<Command>(), sent)
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(listOf(DimmingCommand(2, 30)), sent)
        // a quiet window sends nothing again
        scheduler.advanceTimeBy(300, TimeUnit.MILLISECONDS)
        assertEquals(1, sent.size)

        // after disposal nothing goes out until dimming starts again
        useCase.disposeSubscriptions()
        useCase.dimLight(2, 60)
        scheduler.advanceTimeBy(200, TimeUnit.MILLISECONDS)
        assertEquals(1, sent.size)
    }
}
