/*
 * Checks that LightsAdapter, given two items and then an empty list, leaves a RecyclerView in a
 * resumed activity with two rows and then with none.
 */
package au.com.valnetor.rvmaster.presentation.lights.adapter

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.domain.State
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LightsAdapterTest {

    @Test
    fun anEmptiedListTakesItsRowsOffScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = LightsAdapter()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        adapter.setItems(listOf(light("Living", 0), light("Bed", 1)))
        // Lets the looper's pending work run for 100 ms, so the update is laid out before
        // childCount is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(2, list.childCount)
        adapter.setItems(emptyList())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0, list.childCount)
    }

    /**
     * Items differ only in name and index; every other field is fixed.
     */
    private fun light(name: String, index: Int) =
        LightItem(name, index, View.VISIBLE, View.VISIBLE, State(false), 0, false)
}
