/*
 * Adapts three lambdas to SeekBar.OnSeekBarChangeListener, forwarding touch start, touch stop and
 * progress changes the user makes.
 */
package au.com.valnetor.rvmaster.presentation.lights

import android.widget.SeekBar

class OnSeekBarChangeListener(
        private val onStartTrackingListener: () -> Unit,
        private val onProgressChangedListener: (Int) -> Unit,
        private val onStopTrackingListener: () -> Unit)
    : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        onStartTrackingListener()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        onStopTrackingListener()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress set from code rather than by the user's drag is dropped, so it never triggers
        // dimming callbacks.
        if (!fromUser) return

        onProgressChangedListener(progress)
    }
}
