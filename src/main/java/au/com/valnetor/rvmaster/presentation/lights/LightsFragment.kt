/*
 * Shows the lights screen: it sets the toolbar title, lays out a grid of light items and connects
 * it to LightsViewModel. The view model's LiveData feeds item lists into the adapter. The
 * adapter's click and dimming callbacks flow back to the view model, which passes them on to its
 * use cases. lightsViewModelFactory must be injected before onActivityCreated runs, since that is
 * where it is first read.
 */
package au.com.valnetor.rvmaster.presentation.lights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.lights.adapter.LightsAdapter

import kotlinx.android.synthetic.main.fragment_lights.*

import javax.inject.Inject

class LightsFragment : ConnectionSensitiveFragment() {

    @Inject
    lateinit var lightsViewModelFactory: LightsViewModelFactory

    private lateinit var lightsViewModel: LightsViewModel
    private val lightsAdapter = LightsAdapter()

    /**
     * Read lazily on first use in onActivityCreated, while the fragment is attached; the !! would
     * throw if it were read when context is null.
     */
    private val columnCount: Int by lazy { context!!.resources.getInteger(R.integer.column_count_lights_and_fans) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_lights, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as HomeActivity).findViewById<Toolbar>(R.id.toolbar)
                ?.findViewById<TextView>(R.id.toolbar_title)?.text = getString(R.string.lighting)
        lights_list.adapter = lightsAdapter
        lights_list.isFocusable = false
        lights_list.layoutManager = GridLayoutManager(context, columnCount, GridLayoutManager.VERTICAL, false)
        // With no item animator, each new list from the view model redraws items in place instead
        // of running change animations.
        lights_list.itemAnimator = null
        lights_list.itemAnimator?.changeDuration = 0

        lightsViewModel = ViewModelProviders.of(this, lightsViewModelFactory).get(LightsViewModel::class.java)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // lights_list is not touched afterwards; null emissions are ignored.
        lightsViewModel.lights().observe(viewLifecycleOwner, Observer {
            it?.let { lightsAdapter.setItems(it) }
        })
        // Every callback passes the light's output index; click and dimming-change also pass the
        // item's current state value.
        lightsAdapter.setOnLightClickListener { lightsViewModel.switchLight(it.outputIndex, it.state.value) }
        // Start and end let the view model mark this index as locally dimming while the slider is
        // being dragged.
        lightsAdapter.setOnLightDimmingStartedListener { lightsViewModel.startDimming(it) }
        lightsAdapter.setOnLightDimmingChangeListener { lightsViewModel.dimLight(it.outputIndex, it.state.value) }
        lightsAdapter.setOnLightDimmingEndedListener { lightsViewModel.endDimming(it) }
    }

    companion object {
        fun newInstance() = LightsFragment()
    }
}
