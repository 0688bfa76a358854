/*
 * Backs the propane sensor settings screen by keeping the user's show/hide choice both in the
 * settings repository and in LiveData. It shows the section only when the device's supported
 * features include propane sensors. The init block subscribes to the feature stream and delivers
 * its results on the main thread, and onCleared disposes that subscription. The view observes two
 * mapped LiveData: a view id for the current choice and a View visibility constant.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.subscribe
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PropaneSensorSettingsViewModel @Inject constructor(private val userSettingsRepository: UserSettingsRepository,
    supportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>) : ViewModel() {

  /**
   * Seeded from the stored setting so the screen opens showing the saved choice.
   */
  private val propaneSensorsSettingsSelection = MutableLiveData<Boolean>(userSettingsRepository.showPropaneSensors)

  /**
   * Has no initial value, so the mapped visibility emits nothing until the feature stream first
   * emits.
   */
  private val propaneSensorSettingsVisibility = MutableLiveData<Boolean>()

  /**
   * Kept so onCleared can end the feature subscription.
   */
  private val settingVisibilityDisposable: Disposable

  init {
    // The settings are only shown when the connected device supports propane sensors
    val visibilityObservable = supportedFeaturesObservable.distinctUntilChanged()
        .map { features -> features.propaneSensors }
        .observeOn(AndroidSchedulers.mainThread())
    settingVisibilityDisposable = visibilityObservable.subscribe(propaneSensorSettingsVisibility)
  }

  fun onShowPropaneSensors() {
    // The repository is written before the LiveData, so observers only ever see a value that is
    // already stored.
    userSettingsRepository.showPropaneSensors = true
    propaneSensorsSettingsSelection.value = true
  }

  fun onHidePropaneSensors() {
    userSettingsRepository.showPropaneSensors = false
    propaneSensorsSettingsSelection.value = false
  }

  /**
   * Each call builds a new mapped LiveData; for example, true maps to R.id.propane_sensor_enable.
   */
  fun propaneSensorVisibility() : LiveData<Int> =
      Transformations.map(propaneSensorsSettingsSelection) { visible -> if (visible) R.id.propane_sensor_enable else R.id.propane_sensor_disable }

  /**
   * A false value, such as for a device without propane support, maps to View.GONE, which removes
   * the section from the layout.
   */
  fun propaneSensorSettingsVisibility() : LiveData<Int> =
      Transformations.map(propaneSensorSettingsVisibility) { visible -> if (visible) View.VISIBLE else View.GONE }

  override fun onCleared() {
    super.onCleared()
    // Stops the feature stream from writing into the LiveData after the ViewModel is gone.
    settingVisibilityDisposable.dispose()
  }
}
