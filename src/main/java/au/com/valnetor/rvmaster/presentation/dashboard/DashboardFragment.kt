/*
 * Runs the home dashboard screen. It inflates the layout, looks up the child views, then wires
 * them to a DashboardViewModel built through the injected factory. LiveData from the view model
 * flows into the views: warning icons, lights state, the climate display and section visibility.
 * Taps flow back either as view model calls, each preceded by an analytics event, or as router
 * navigations to other screens. onViewCreated must call bindView first, because the observers and
 * listeners it registers afterwards read the lateinit view fields.
 */
package au.com.valnetor.rvmaster.presentation.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.presentation.common.Analytics
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment
import au.com.valnetor.rvmaster.presentation.dashboard.widget.ClimateDisplayView
import au.com.valnetor.rvmaster.presentation.dashboard.widget.NavigationTile
import au.com.valnetor.rvmaster.presentation.energy.ActivatableButton
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.home.HomeNavigator.NavigationTypeForAnalytics.TILE
import au.com.valnetor.rvmaster.presentation.home.Screen
import javax.inject.Inject

class DashboardFragment : ConnectionSensitiveFragment() {

  @Inject
  lateinit var analytics: Analytics

  private lateinit var climatePowerButton: ImageButton
  private lateinit var climateView: ClimateDisplayView
  private lateinit var climateNavigationTile: LinearLayout
  private lateinit var climateLayout: LinearLayout

  private lateinit var lightsNavigationTile: LinearLayout
  private lateinit var waterNavigationTile: NavigationTile
  private lateinit var energyNavigationTile: NavigationTile
  private lateinit var motorsNavigationTile: NavigationTile
  private lateinit var climateSectionTitle: TextView

  private lateinit var lightsCardButton: LinearLayout
  private lateinit var lightsOnButton: ActivatableButton
  private lateinit var lightsOffButton: ActivatableButton

  /**
   * Injected per fragment and used only in onViewCreated to create the view model, so injection
   * must happen before the view is created.
   */
  @PerFragment
  @Inject
  lateinit var viewModelFactory: ViewModelFactory<DashboardViewModel>
  private lateinit var viewModel: DashboardViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_dashboard, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must stay first, since every listener and observer below dereferences the lateinit views
    // that bindView assigns.
    bindView(view)
    (activity as? HomeActivity)?.findViewById<Toolbar>(R.id.toolbar)
        ?.findViewById<TextView>(R.id.toolbar_title)?.text = getString(R.string.home)
    // This hard cast throws if the fragment is hosted outside HomeActivity. The toolbar lookup
    // above uses a safe cast and simply does nothing in that case.
    val router = (activity as HomeActivity).router
    (activity as HomeActivity).navigationWrapper
    climateSectionTitle = view.findViewById(R.id.climate_section_title)
    // Scoped to this fragment, so the same view model instance survives configuration changes
    // while the fragment is retained.
    viewModel = ViewModelProviders.of(this, viewModelFactory)[DashboardViewModel::class.java]
    // A plain Observer is used here, not NonNullObserver, so a null icon reaches the tile as well.
    viewModel.tanksWarning().observe(this, Observer { icon: Int? -> waterNavigationTile.warningIconResource = icon })
    viewModel.energyWarningIcon().observe(this,
        Observer { icon: Int? -> energyNavigationTile.warningIconResource = icon })
    // The emitted Boolean goes into updateLightsOffButton as its off flag, whatever the lambda
    // calls it.
    viewModel.lightsState().observe(this, NonNullObserver { on -> updateLightsOffButton(on) })

    // The down, up and combined control callbacks all pass the view's temperature and interval
    // unchanged to adjustDesiredTemperature. Only the analytics event name differs between them.
    climateView.downButtonClickListener = { temperature, interval ->
      analytics.logFirebaseAnalytics("Dashboard_Tapped_Climate_Decrease")
      viewModel.adjustDesiredTemperature(temperature, interval)
    }
    climateView.upButtonClickListener = { temperature, interval ->
      analytics.logFirebaseAnalytics("Dashboard_Tapped_Climate_Increase")
      viewModel.adjustDesiredTemperature(temperature, interval)
    }
    climateView.setOnTemperatureControlButtonClickListener { temperature, interval ->
      analytics.logFirebaseAnalytics("Dashboard_Tapped_Climate_DecreaseOrIncrease")
      viewModel.adjustDesiredTemperature(temperature, interval)
    }
    climateView.powerButtonOnClickListener = (View.OnClickListener {
      analytics.logFirebaseAnalytics("Dashboard_Tapped_Climate_Power")
      // Toggling reads the last cached zone state and passes its isOn flag. If no state has
      // arrived yet, the tap is logged but nothing is switched.
      viewModel.climateZoneState().value?.let {
        viewModel.switchClimate(it.isOn)
      }
    })
    viewModel.climateZoneState().observe(this, NonNullObserver { climateState ->
      climateState.modeRingResource?.let {
        climatePowerButton.setImageResource(it)
      } ?: climatePowerButton.setImageDrawable(null)
      climateView.ambientTemperature = climateState.primaryClimateZoneMeasuredTemperature
      climateView.desiredTemperature = climateState.primaryClimateZoneDesiredTemperature
      climateView.climateModeIconId = climateState.modeIcon
      climateView.climateName = climateState.primaryClimateZoneName
      climateView.climateNameVisible = climateState.nameVisible
      // The non-null assertion throws if this observer fires while the fragment has no context.
      climateView.color = ContextCompat.getColor(context!!, climateState.temperatureTextColor)
      climateView.showButtons = climateState.showButtons
      // The desired temperature is shown only while the zone is on.
      climateView.showDesiredTemperature = climateState.isOn
      climateView.desiredTemperatureInFloat = climateState.desiredTemperature
      climateView.setFaultVisibility(climateState.faultVisibility)
    })

    lightsCardButton.setOnClickListener { router.onNavigateToScreen(Screen.LIGHTS.resId, TILE) }
    lightsOffButton.setOnClickListener {
      analytics.logFirebaseAnalytics("Dashboard_Tapped_Lights_Off")
      viewModel.switchInteriorLightsOff()
    }
    lightsOnButton.setOnClickListener {
      analytics.logFirebaseAnalytics("Dashboard_Tapped_Lights_On")
      viewModel.switchInteriorLightsOn()
    }
    waterNavigationTile.setOnClickListener { router.onNavigateToScreen(Screen.TANKS.resId, TILE) }
    energyNavigationTile.setOnClickListener { router.onNavigateToScreen(Screen.ENERGY.resId, TILE) }
    motorsNavigationTile.setOnClickListener { router.onNavigateToScreen(Screen.MOTORS.resId, TILE) }
    climateNavigationTile.setOnClickListener { router.onNavigateToScreen(Screen.CLIMATE.resId, TILE) }
    lightsNavigationTile.setOnClickListener { router.onNavigateToScreen(Screen.LIGHTS.resId, TILE) }
    // Each emitted value is applied directly as a View visibility constant, such as View.GONE.
    viewModel.updateClimateLayoutVisibility()
        .observe(this, NonNullObserver { climateLayout.visibility = it })
    viewModel.updateWaterTankLayoutVisibility()
        .observe(this, NonNullObserver { waterNavigationTile.visibility = it })
  }

  private fun bindView(view: View) {
    // This id is taken from the au.com.valnetor.rvmaster.jayco.mobile R class, unlike the other
    // lookups in this method.
    climatePowerButton = view.findViewById(au.com.valnetor.rvmaster.jayco.mobile.R.id.climate_power_button)
    climateView = view.findViewById(R.id.climate_view)
    climateNavigationTile = view.findViewById(R.id.climate_navigation_tile)
    climateLayout = view.findViewById(R.id.climate_layout)
    lightsNavigationTile = view.findViewById(R.id.lights_navigation_tile)
    waterNavigationTile = view.findViewById(R.id.water_navigation_tile)
    energyNavigationTile = view.findViewById(R.id.energy_navigation_tile)
    motorsNavigationTile = view.findViewById(R.id.motors_navigation_tile)
    lightsCardButton = view.findViewById(R.id.lights_card_button)
    lightsOnButton = view.findViewById(R.id.lights_on_button)
    lightsOffButton = view.findViewById(R.id.lights_off_button)
  }

  /**
   * The two buttons are set as exact opposites. For example, off = true activates the off button
   * and deactivates the on button.
   */
  private fun updateLightsOffButton(off: Boolean) {
    lightsOnButton.isActive = !off
    lightsOffButton.isActive = off
  }

  companion object {
    /**
     * Takes no arguments, so the fragment needs no bundle to start.
     */
    fun newInstance() = DashboardFragment()
  }
}
