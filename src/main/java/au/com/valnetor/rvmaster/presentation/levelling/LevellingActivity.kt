/*
 * Hosts the levelling screen by supplying activity_levelling as its layout resource to
 * BaseActivity.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseActivity

class LevellingActivity : BaseActivity() {

  override fun provideLayoutResourceId(): Int {
    return R.layout.activity_levelling
  }
}
