/*
 * Shows a full-screen dimming overlay whose look and lifetime are driven by its view model. The
 * activity fixes the orientation, hides the system UI, then observes two streams: colour-fade
 * settings that animate the overlay background, and a dismiss signal that finishes the activity. A
 * tap on the overlay, a back press or a restart after being stopped all call removeDimScreen. That
 * call fades the overlay back and later emits the dismiss signal.
 */
package au.com.valnetor.rvmaster.presentation.common.dimscreen

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.hideSystemUI
import au.com.valnetor.rvmaster.application.extensions.isTablet
import au.com.valnetor.rvmaster.presentation.common.dimscreen.model.DimScreenSettings
import au.com.valnetor.rvmaster.presentation.util.fadeBackgroundColorChange
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class DimScreenActivity : DaggerAppCompatActivity() {

    private lateinit var dimScreenViewModel : DimScreenViewModel
    @Inject lateinit var dimScreenViewModelFactory : DimScreenViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tablets may rotate between either landscape orientation; phones stay in portrait.
        requestedOrientation = if(isTablet()) ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                                else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setContentView(R.layout.activity_dim_screen)

        hideSystemUI()

        super.onCreate(savedInstanceState)

        dimScreenViewModel = ViewModelProviders.of(this, dimScreenViewModelFactory).get(DimScreenViewModel::class.java)

        dimScreenViewModel.dismiss().observe(this, Observer {
            finish()
        })

        // Each settings value animates the overlay from its old colour to its new colour over the
        // given duration, so the opening dim and the removal fade share this one path.
        dimScreenViewModel.dimScreenSettings().observe(this, Observer { dimScreenSettings: DimScreenSettings? ->
            dimScreenSettings?.let {
                this.findViewById<LinearLayout>(R.id.dim_screen_view).fadeBackgroundColorChange(
                        ContextCompat.getColor(this, dimScreenSettings.oldColorId),
                        ContextCompat.getColor(this, dimScreenSettings.newColorId),
                        dimScreenSettings.duration)
            }
        })

        findViewById<LinearLayout>(R.id.dim_screen_view).setOnClickListener {
            dimScreenViewModel.removeDimScreen()
        }
    }

    /**
     * Coming back to a stopped overlay removes the dim rather than leaving the screen dark.
     */
    override fun onRestart() {
        super.onRestart()
        dimScreenViewModel.removeDimScreen()
    }

    /**
     * super is not called, so back does not finish the activity at once; it finishes only when the
     * dismiss stream emits after the fade.
     */
    override fun onBackPressed() {
        dimScreenViewModel.removeDimScreen()
    }
}
