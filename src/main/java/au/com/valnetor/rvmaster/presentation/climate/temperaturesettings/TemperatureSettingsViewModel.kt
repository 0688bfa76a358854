/*
 * Loads the saved temperature scale and pressure unit once, at construction, and exposes each as
 * the view id of its matching radio button. When the user picks a button, its id is turned back
 * into a TemperatureScale or PressureUnit and saved through the matching use case. Both directions
 * come from the two getViewId overloads, so the id-to-value mapping is defined in one place. A
 * temperature change also updates the climate zone app state. A pressure change does not.
 */
package au.com.valnetor.rvmaster.presentation.climate.temperaturesettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.domain.UpdateAppStateUseCase
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.savedPressureScale.GetPressureScaleUseCase
import au.com.valnetor.rvmaster.domain.savedPressureScale.SetPressureScaleUseCase
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.SetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit

/**
 * Provides access to temperature and pressure scale preference.
 */
@PerActivity
class TemperatureSettingsViewModel(private val setTemperatureScaleUseCase: SetTemperatureScaleUseCase,
                                   private val updateAppStateUseCase: UpdateAppStateUseCase,
                                   getTemperatureScaleUseCase: GetTemperatureScaleUseCase,
                                   getPressureScaleUseCase: GetPressureScaleUseCase,
                                   private val setPressureScaleUseCase: SetPressureScaleUseCase) : ViewModel() {
    /**
     * Both hold radio button ids and are set only in init. Saving a new choice does not post to
     * them.
     */
    private val selectedTemperatureScaleId = MutableLiveData<Int>()
    private val selectedPressureScaleId = MutableLiveData<Int>()

    init {
        selectedTemperatureScaleId.value = getViewId(getTemperatureScaleUseCase.getTemperatureScale())
        selectedPressureScaleId.value = getViewId(getPressureScaleUseCase.getPressureScale())
    }

    fun selectedTemperatureScalePosition(): LiveData<Int> = selectedTemperatureScaleId

    fun selectedPressureScalePosition(): LiveData<Int> = selectedPressureScaleId

    /**
     * The scale is saved before the climate zone is updated, so the update runs after the new
     * scale is stored.
     */
    fun setTemperatureScale(id: Int) {
        setTemperatureScaleUseCase.setTemperatureScale(getTemperatureScale(id))
        updateAppStateUseCase.updateClimateZone()
    }

    fun setPressureScale(id: Int) {
        setPressureScaleUseCase.setPressureScale(getPressureScale(id))
    }

    /**
     * The when has no else branch, so adding a TemperatureScale constant will not compile until it
     * gets a button id here.
     */
    private fun getViewId(scale: TemperatureScale): Int {
        return when (scale) {
            TemperatureScale.FAHRENHEIT -> R.id.fahrenheit
            TemperatureScale.CELSIUS -> R.id.celsius
        }
    }

    private fun getViewId(scale: PressureUnit): Int {
        return when (scale) {
            PressureUnit.PSI -> R.id.preference_settings_radio_btn_psi
            PressureUnit.KPA -> R.id.preference_settings_radio_btn_kpa
        }
    }

    /**
     * The reverse lookup calls getViewId, so each id matches exactly one scale. For example,
     * R.id.celsius maps to CELSIUS. Any other id throws, including -1, which RadioGroup reports
     * when its selection is cleared.
     */
    private fun getTemperatureScale(id: Int): TemperatureScale {
        return when (id) {
            getViewId(TemperatureScale.FAHRENHEIT) -> TemperatureScale.FAHRENHEIT
            getViewId(TemperatureScale.CELSIUS) -> TemperatureScale.CELSIUS
            else -> throw IllegalArgumentException("Illegal temperature scale view id")
        }
    }

    /**
     * Works like getTemperatureScale: R.id.preference_settings_radio_btn_kpa gives KPA, and any
     * unknown id throws IllegalArgumentException.
     */
    private fun getPressureScale(id: Int): PressureUnit {
        return when (id) {
            getViewId(PressureUnit.PSI) -> PressureUnit.PSI
            getViewId(PressureUnit.KPA) -> PressureUnit.KPA
            else -> throw IllegalArgumentException("Illegal pressure scale view id")
        }
    }
}
