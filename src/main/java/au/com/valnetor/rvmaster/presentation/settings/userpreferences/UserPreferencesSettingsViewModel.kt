/*
 * Translates between the saved temperature and pressure units and the ids of the radio buttons
 * that show them. The constructor reads both saved units once and publishes their button ids
 * through LiveData. The setters turn a checked button id back into a unit and store it through the
 * set use cases. The LiveData keep the values read at construction, because the setters never
 * update them.
 */
package au.com.valnetor.rvmaster.presentation.settings.userpreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase
import au.com.valnetor.rvmaster.domain.savedPressureScale.GetPressureScaleUseCase
import au.com.valnetor.rvmaster.domain.savedPressureScale.SetPressureScaleUseCase
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.SetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit

@PerActivity
class UserPreferencesSettingsViewModel(
    private val setTemperatureScaleUseCase: SetTemperatureScaleUseCase,
    private val updateNodeStateUseCase: UpdateNodeStateUseCase,
    getTemperatureScaleUseCase: GetTemperatureScaleUseCase,
    getPressureScaleUseCase: GetPressureScaleUseCase,
    private val setPressureScaleUseCase: SetPressureScaleUseCase
) : ViewModel() {

    private val selectedTemperatureScaleId = MutableLiveData<Int>()
    private val selectedPressureScaleId = MutableLiveData<Int>()

    init {
        selectedTemperatureScaleId.value = getViewId(getTemperatureScaleUseCase.getTemperatureScale())
        selectedPressureScaleId.value = getViewId(getPressureScaleUseCase.getPressureScale())
    }

    fun selectedTemperatureScalePosition(): LiveData<Int> = selectedTemperatureScaleId

    fun selectedPressureScalePosition(): LiveData<Int> = selectedPressureScaleId

    /**
     * A temperature change also calls updateClimateZone, and it does so only after the new scale
     * has been passed to the set use case.
     */
    fun setTemperatureScale(viewId: Int) {
        val temperatureScale = getTemperatureScale(viewId)
        setTemperatureScaleUseCase.setTemperatureScale(temperatureScale)
        updateNodeStateUseCase.updateClimateZone()
    }

    fun setPressureScale(viewId: Int) {
        val pressureScale = getPressureScale(viewId)
        setPressureScaleUseCase.setPressureScale(pressureScale)
    }

    /**
     * The when is exhaustive over the enum, so a new TemperatureScale or PressureUnit constant
     * fails to compile here until it is given a button id.
     */
    private fun getViewId(temperatureScale: TemperatureScale): Int = when (temperatureScale) {
        TemperatureScale.FAHRENHEIT -> R.id.fahrenheit
        TemperatureScale.CELSIUS -> R.id.celsius
    }

    private fun getViewId(pressureUnit: PressureUnit): Int = when (pressureUnit) {
        PressureUnit.PSI -> R.id.preference_settings_radio_btn_psi
        PressureUnit.KPA -> R.id.preference_settings_radio_btn_kpa
    }

    /**
     * Any id other than the two buttons throws. For example, a cleared RadioGroup reports
     * checkedId -1, which reaches the else branch.
     */
    private fun getTemperatureScale(viewId: Int) = when {
        viewId == getViewId(TemperatureScale.FAHRENHEIT) -> TemperatureScale.FAHRENHEIT
        viewId == getViewId(TemperatureScale.CELSIUS) -> TemperatureScale.CELSIUS
        else -> throw IllegalArgumentException("Illegal temperature scale view id")
    }

    private fun getPressureScale(viewId: Int) = when {
        viewId == getViewId(PressureUnit.PSI) -> PressureUnit.PSI
        viewId == getViewId(PressureUnit.KPA) -> PressureUnit.KPA
        else -> throw IllegalArgumentException("Illegal pressure scale view id")
    }

}
