/*
 * Binds DiagnosticsItem rows from BaseAdapter's items into the item_diagnostics layout. Each row
 * gets the connector name, the fault text in that item's colour, and the visibility state of a
 * fault icon.
 */
package au.com.valnetor.rvmaster.presentation.diagnostics.adapter

import android.widget.TextView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseAdapter
import au.com.valnetor.rvmaster.presentation.util.setNotInvisible

class DiagnosticsAdapter : BaseAdapter<DiagnosticsItem>() {

    override val layoutId = R.layout.item_diagnostics

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder.itemView
        val item = items[position]

        holderView.findViewById<TextView>(R.id.connector_name).text = item.connectorName

        holderView.findViewById<TextView>(R.id.fault_diagnosis).apply {
            text = item.faultStatus
            // Resolves the colour resource id to a colour value first, because setTextColor takes
            // a colour value, not a resource id.
            ContextCompat.getColor(holderView.context.applicationContext, item.textColourResource).apply {
                setTextColor(this)
            }
        }

        holderView.findViewById<ImageView>(R.id.fault_indicator_icon).apply {
            // Only isFaulty drives the icon; the text colour comes separately from
            // textColourResource.
            setNotInvisible(item.isFaulty)
        }
    }
}
