/*
 * Checks that MutableLiveAction delivers only values set while an observer is attached. A value
 * held before observeForever is not replayed, registering the same observer twice still delivers
 * each value once, and nothing arrives after removeObserver.
 */
package au.com.valnetor.rvmaster.presentation.common.screenaction

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.Observer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class LiveActionTest {

    private data class Act(val n: Int) : ScreenAction

    @Before
    fun setUp() {
        // Runs every task at once on the calling thread and reports it as the main thread, so
        // setValue may be called from the test thread and observers are notified before it
        // returns.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun tearDown() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun aForeverObserverGetsEachNewActionOnceAndNotTheOneHeldBeforeIt() {
        val actions = MutableLiveAction<Act>()
        actions.setValue(Act(1))
        val got = mutableListOf<Act>()
        val observer = Observer<Act> { got += it }
        actions.observeForever(observer)
        actions.observeForever(observer)
        actions.setValue(Act(2))
        actions.removeObserver(observer)
        actions.setValue(Act(3))
        assertEquals(listOf(Act(2)), got)
    }
}
