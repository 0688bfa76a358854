/*
 * Shows doors and vents as two two-column grids, each with a label counting how many are open.
 * Once the activity exists, it sets the toolbar title, attaches a layout manager and adapter to
 * both lists, then gets the view model through the injected factory and observes its door and vent
 * LiveData against the view lifecycle. Each emitted list replaces that adapter's contents and
 * refreshes the section's count label. The adapters live as long as the fragment instance and are
 * re-attached to whatever view is current.
 */
package au.com.valnetor.rvmaster.presentation.doorsandvents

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
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.doorsandvents.adapters.DoorsAdapter
import au.com.valnetor.rvmaster.presentation.doorsandvents.adapters.VentsAdapter
import au.com.valnetor.rvmaster.presentation.home.HomeActivity

import kotlinx.android.synthetic.main.fragment_doors_and_vents.view.*

import javax.inject.Inject

class DoorsAndVentsFragment : BaseFragment() {

    // Member variables
    @Inject
    lateinit var doorsViewModelFactory: DoorsViewModelFactory
    /**
     * Assigned only in setupViewModels, so reading it before onActivityCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var doorsAndVentsViewModel: DoorAndVentsViewModel

    /**
     * Created once per fragment and re-attached to each new view in setupAdapters.
     */
    private var doorsRecyclerAdapter = DoorsAdapter()
    private var ventsRecyclerAdapter = VentsAdapter()


    // Init
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_doors_and_vents, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val activity = this.activity as HomeActivity
        // The toolbar and its title view are both optional, and the title is simply left unchanged
        // if either is missing.
        val appBar: Toolbar? = activity.findViewById(R.id.toolbar)
        if (appBar != null) {
            val title: TextView? = appBar.findViewById(R.id.toolbar_title)
            if (title != null) {
                title.text = getString(R.string.doors_vents)
            }
        }

        // Adapters are attached before the observers are registered, so every emitted list lands
        // in an adapter that is already on screen.
        setupAdapters()
        setupViewModels()

    }

    private fun setupAdapters() {
        // Each RecyclerView needs its own LayoutManager instance, because one cannot be shared
        // between two lists.
        val doorsLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        val ventsLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)

        requireView().doorsSection.layoutManager = doorsLayoutManager
        requireView().allVentsSection.layoutManager = ventsLayoutManager

        requireView().doorsSection.adapter = doorsRecyclerAdapter
        requireView().allVentsSection.adapter = ventsRecyclerAdapter
    }

    private fun setupViewModels() {
        // Scoped to this fragment, so the same view model instance comes back for as long as the
        // fragment's ViewModelStore survives.
        doorsAndVentsViewModel = ViewModelProviders
            .of(this, doorsViewModelFactory)
            .get(DoorAndVentsViewModel::class.java)

        // Doors observer
        doorsAndVentsViewModel.doorState().observe(viewLifecycleOwner, Observer { items ->
            if (items != null) {
                // The count is read back from the adapter after setItems, so it always matches the
                // rows just shown.
                doorsRecyclerAdapter.setItems(items)
                setDoorCountText(doorsRecyclerAdapter.getNumberOfOpenDoors())
            }
        })

        // Vents observer
        doorsAndVentsViewModel.ventState().observe(viewLifecycleOwner, Observer { items ->
            if (items != null) {
                ventsRecyclerAdapter.setItems(items)
                setVentCountText(ventsRecyclerAdapter.getNumberOfOpenVents())
            }
        })
    }

    /**
     * The label stays at its layout visibility until the first list arrives, then is shown. If the
     * view is already gone, the update is skipped.
     */
    private fun setDoorCountText(numberOfDoors: Int) {
        val doorSection: TextView? = view?.title_door_section_count
        if (doorSection != null) {
            doorSection.visibility = TextView.VISIBLE
            val title = getString(R.string.door_number_open)
            // The string resource is used as a format pattern with the count as its only argument.
            doorSection.text = java.lang.String.format(title, numberOfDoors)
        }
    }

    private fun setVentCountText(numberOfVents: Int) {
        val ventSection: TextView? = view?.title_vent_section_count
        if (ventSection != null) {
            ventSection.visibility = TextView.VISIBLE
            val title = getString(R.string.vent_number_open)
            ventSection.text = java.lang.String.format(title, numberOfVents)
        }
    }

    companion object {
        /**
         * Creates a bare instance with no arguments. The view model factory is injected later and
         * is not set here.
         */
        fun newInstance(): DoorsAndVentsFragment {
            return DoorsAndVentsFragment()
        }
    }

}
