/*
 * Checks that the queuer runs transport actions one at a time, reporting each through the action
 * callback. The queue stays blocked until every read of a multi-read request has answered. If a
 * request never answers, it times out and the queue moves on to the next action.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.TransportAction
import au.com.valnetor.rvmaster.domain.deviceinformation.SerialNumberRequest
import au.com.valnetor.rvmaster.domain.input.analog.AnalogRequest
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An AnalogRequest reads two characteristics, so it reports back twice. */
@RunWith(RobolectricTestRunner::class)
class LocalTransportActionsQueuerTest {
    /**
     * Thread-safe list, because the first test sees actions complete while its own thread only
     * polls.
     */
    private val executed = CopyOnWriteArrayList<TransportAction>()
    private val queuer = LocalTransportActionsQueuer().apply { setActionCallback { executed += it } }

    @Test
    fun aRequestThatNeverAnswersTimesOutAndTheQueueMovesOn() {
        queuer.sendRequest(AnalogRequest())
        val next = SerialNumberRequest()
        queuer.sendRequest(next)
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 20 ms for up to 5 seconds, giving the unanswered request time to time out.
        while (next !in executed && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(true, next in executed)
    }

    @Test
    fun anActionSentBetweenTheReadsOfARequestWaitsForTheLastRead() {
        val analog = AnalogRequest()
        queuer.sendRequest(analog)
        // Only the first of the AnalogRequest's two reads has answered.
        analog.callback!!(true)
        val next = SerialNumberRequest()
        queuer.sendRequest(next)
        assertEquals(listOf<TransportAction>(analog), executed.toList())
        analog.callback!!(true)
        // The second answer releases the queue, and the waiting action runs before the callback
        // returns.
        assertEquals(listOf(analog, next), executed.toList())
    }
}
