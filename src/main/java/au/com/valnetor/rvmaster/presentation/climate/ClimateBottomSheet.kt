/*
 * Shows a bottom-sheet dialog that lists the options for one climate button of one zone, and sends
 * the user's choice to ClimateBottomSheetViewModel. newInstance puts a ClimateBottomSheetData in
 * the arguments bundle; onViewCreated reads it back, builds the view model from the injected
 * factory and hands the data to setData, which fills the list and wires item taps. A tap forwards
 * the chosen index and closes the sheet. onStart replaces the window's dimming, and onDismiss
 * reports every dismissal to a listener the host sets, so the host can drop its reference.
 */
package au.com.valnetor.rvmaster.presentation.climate

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.climate.adapter.ClimateBottomSheetAdapter
import au.com.valnetor.rvmaster.presentation.climate.adapter.ClimateBottomSheetData
import au.com.valnetor.rvmaster.presentation.climate.widget.ClimateButton
import au.com.valnetor.rvmaster.presentation.common.BaseBottomSheet
import au.com.valnetor.rvmaster.presentation.util.setSystemUiVisibility
import javax.inject.Inject
import kotlinx.android.synthetic.main.bottom_sheet_climate.*

class ClimateBottomSheet : BaseBottomSheet() {

    // Must be injected before onViewCreated runs, because the view model is built from it there;
    // an unset lateinit throws at that point.
    @Inject
    lateinit var viewModelFactory: ClimateBottomSheetViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_sheet_climate, container, false)

    // Null means dismissal notifies nobody. It is not stored in the arguments, so a sheet
    // recreated from saved state starts without a listener.
    private var onDismissedListener: (() -> Unit)? = null

    // Created once per fragment instance and reattached to the list each time the view is created.
    private val adapter = ClimateBottomSheetAdapter()
    private lateinit var viewModel: ClimateBottomSheetViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this sheet, so each sheet instance gets its own view model from the factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ClimateBottomSheetViewModel::class.java)

        // A sheet built without newInstance has no arguments and fails here with an exception
        // instead of showing an empty list.
        val data = arguments?.getParcelable<ClimateBottomSheetData>(
            CLIMATE_BOTTOM_SHEET_DATA_EXTRA
        ) ?: throw TypeCastException("null cannot be cast to non-null type au.com.valnetor.rvmaster.presentation.climate.adapter.ClimateBottomSheetData")
        setData(data)
    }

    private fun setData(data: ClimateBottomSheetData) {
        // The button type decides which use-case setter the view model calls for the tapped index.
        val buttonType = ClimateButton.ClimateButtonType[data.climateButtonTypeId]
        climate_bottom_sheet_list
            .apply { layoutManager = LinearLayoutManager(this@ClimateBottomSheet.context, RecyclerView.VERTICAL, false) }
        climate_bottom_sheet_list.adapter = adapter
        adapter.setItems(data.climateBottomSheetItems)
        // The lambda receives the tapped index; the view model ignores it when it equals
        // currentButtonSelection, but the sheet closes in both cases.
        adapter.setOnItemClickListener {
            viewModel.setSelection(buttonType, data.currentButtonSelection, it, data.climateZoneIndex)
            // Allowing state loss lets the sheet close even if the host's state has already been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Replace the default dialog dimming with the shared overlay colour drawn under the system bars
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Returns early when there is no dialog or window yet, leaving the default appearance.
        val dimmingOverlay = dialog?.window?.decorView ?: return
        dimmingOverlay.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        // Throws if the sheet is no longer attached to a context.
        dimmingOverlay.setBackgroundColor(
            ContextCompat.getColor(context ?: throw NullPointerException(), R.color.colorDimmingOverlayShared)
        )
    }

    // Runs for any dismissal, including the one that follows an item tap, so the host is notified
    // however the sheet closes.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissedListener?.invoke()
    }

    // Replaces any earlier listener, so only the last one set is called.
    fun setOnDismissedListener(listener: () -> Unit) {
        onDismissedListener = listener
    }

    companion object {
        private const val CLIMATE_BOTTOM_SHEET_DATA_EXTRA = "CLIMATE_BOTTOM_SHEET_DATA_EXTRA"
        /**
         * Passing the data through arguments lets the fragment framework restore it when it
         * recreates the sheet.
         */
        fun newInstance(climateBottomSheetData: ClimateBottomSheetData): ClimateBottomSheet {
            val climateBottomSheet = ClimateBottomSheet()
            climateBottomSheet.arguments = Bundle()
                .apply {
                    putParcelable(CLIMATE_BOTTOM_SHEET_DATA_EXTRA, climateBottomSheetData)
                }
            return climateBottomSheet
        }
    }
}
