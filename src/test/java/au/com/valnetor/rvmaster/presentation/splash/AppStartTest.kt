/*
 * Starts the app as a fresh install and checks that the launched activity is the splash and that
 * the next activity it starts is node selection.
 */
package au.com.valnetor.rvmaster.presentation.splash

import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.application.RvMasterApplication
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun aFreshInstallStartsOnTheNodeTypeScreen() {
        assertTrue(FromStart.app is RvMasterApplication)
        FromStart.prepare()
        val splash = FromStart.launch()
        assertEquals(SplashActivity::class.java, splash.javaClass)
        // next returns the intent the splash started, so the class name is compared rather than a
        // running activity.
        assertEquals(RvNodeSelectionActivity::class.java.name, FromStart.next(splash).component?.className)
    }
}
