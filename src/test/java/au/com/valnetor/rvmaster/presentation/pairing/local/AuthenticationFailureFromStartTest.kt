/*
 * Checks that a paired app unpairs when its node changes authentication key. After the node
 * restarts, the app opens node-type selection and shows the custom-authentication error. The node
 * holds no authenticated connection, and a fresh launch asks for the node type again.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local

import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthenticationFailureFromStartTest {

    @Test
    fun aNodeThatRefusesTheAnswerOnReconnectingUnpairsTheAppAndItSaysSo() {
        val (home, node) = FromStart.home()
        // The key is changed on the node's side before the restart, so the reconnect that follows
        // meets the new key.
        node.onNode { node.state.authenticationKey = "11".repeat(16) }
        node.restart()
        // The app unpairs and starts over at the node type, saying why.
        val selection = FromStart.open(FromStart.next(home, 300))
        assertEquals(RvNodeSelectionActivity::class.java, selection.javaClass)
        FromStart.settle(10)
        FromStart.until("why the app unpaired", 200) { FromStart.texts(selection.window.decorView).contains(selection.getString(R.string.error_custom_authentication)) }
        val texts = FromStart.texts(selection.window.decorView)
        assertTrue(texts.toString(), texts.contains(selection.getString(R.string.error_custom_authentication)))
        assertEquals(0, node.authenticatedConnections)
        // The pairing is gone: the next start asks for the node type again.
        while (shadowOf(FromStart.app).nextStartedActivity != null) Unit
        assertEquals(RvNodeSelectionActivity::class.java.name, FromStart.next(FromStart.launch()).component?.className)
    }
}
