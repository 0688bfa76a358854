/*
 * Records DimScreenUseCase's timerRunning before the timer starts, after startDimScreenTimer and
 * after stopTimer, expecting false, true, false.
 */
package au.com.valnetor.rvmaster.domain

import org.junit.Assert.assertEquals
import org.junit.Test

class DimScreenUseCaseTest {

    @Test
    fun theTimerRunsFromItsStartUntilItIsStopped() {
        val useCase = DimScreenUseCase(60)
        val running = mutableListOf(useCase.timerRunning)
        useCase.startDimScreenTimer()
        running += useCase.timerRunning
        useCase.stopTimer()
        running += useCase.timerRunning
        assertEquals(listOf(false, true, false), running)
    }
}
