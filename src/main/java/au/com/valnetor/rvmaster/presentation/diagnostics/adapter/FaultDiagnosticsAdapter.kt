/*
 * Fills each fault diagnostics row with the item's text resource, coloured by its colour resource,
 * so any FaultDiagnosticsItem type can be listed through this one adapter.
 */
package au.com.valnetor.rvmaster.presentation.diagnostics.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseAdapter

class FaultDiagnosticsAdapter<T : FaultDiagnosticsItem> : BaseAdapter<T>() {
    override val layoutId: Int = R.layout.item_fault_diagnostics

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder.itemView) {
            val vm = items[position]
            // The TextView is looked up by id on every bind, and ContextCompat turns the colour
            // resource id into an actual colour using the row's context.
            findViewById<TextView>(R.id.diagnostics_item_text).setText(vm.stringResource)
            findViewById<TextView>(R.id.diagnostics_item_text).setTextColor(
                ContextCompat.getColor(
                    context,
                    vm.colorRes
                )
            )
        }
    }
}
