/*
 * Activity for motor settings that adds nothing to BaseActivity except its layout resource.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseActivity

class MotorSettingsActivity : BaseActivity() {

    /**
     * This override, which returns the motor settings layout, is the only member the class
     * defines.
     */
    override fun provideLayoutResourceId(): Int {
        return R.layout.activity_motor_settings
    }

}
