/*
 * Checks that TireSensorAdapter.setItems with an empty list removes every row it laid out before,
 * using a bare activity and a vertical RecyclerView.
 */
package au.com.valnetor.rvmaster.presentation.sensors.tirepressure

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.sensors.models.AxleItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TireSensorAdapterTest {

    @Test
    fun anEmptiedAxleListTakesItsRowsOffScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = TireSensorAdapter()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        adapter.setItems(listOf(AxleItem.Front(R.string.lbl_front_tire), AxleItem.Back()))
        // Running the main looper for 100 ms lets the list lay out the new items before its
        // children are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(2, list.childCount)
        adapter.setItems(emptyList())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Two rows before, none after: emptying the list must clear the rows, not leave the old
        // ones on screen.
        assertEquals(0, list.childCount)
    }
}
