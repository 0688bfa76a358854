/*
 * Connects, then makes the router unreachable and taps Add network. The app is expected to show
 * the adding-network error as a toast and to close the scan dialog it opened.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import android.view.View
import au.com.valnetor.rvmaster.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RouterOutOfReachFromStartTest {
    @Test
    fun aScanTheRouterDoesNotAnswerSaysSoAndClosesTheList() {
        val run = RouterFromStart().connect()
        // Set only after connect() has finished, so the join still succeeds and only the scan that
        // follows goes unanswered.
        synchronized(run.router.state) { run.router.state.reachable = false }
        run.screen.findViewById<View>(R.id.winegard_add_new_network_button).performClick()
        val error = run.screen.getString(R.string.error_adding_network)
        // On a null dialog, ?.isShowing gives null, not false, so the wait also goes on while no
        // dialog has been shown yet.
        run.until { ShadowToast.getTextOfLatestToast() == error && ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        run.router.stop()
    }
}
