/*
 * Shows a ListDialogFragment in a plain AppCompatActivity, recreates the activity as a rotation
 * would, and checks that the fragment manager is then empty. The dialog's restored copy must
 * therefore close itself instead of staying up.
 */
package au.com.valnetor.rvmaster.presentation.widget.listdialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import au.com.valnetor.rvmaster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListDialogFragmentTest {

    @Test
    fun aShownDialogOutlivesARotationByClosingItsRestoredCopy() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The callbacks do nothing; only the fragment's lifecycle matters here.
        ListDialogFragment.newInstance<ListItem>(R.string.remote_connection, false, { _, _ -> }, {}, {})
            .show(controller.get().supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.size)

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Zero after recreate: the copy the fragment manager restored has removed itself.
        assertEquals(0, controller.get().supportFragmentManager.fragments.size)
    }
}
