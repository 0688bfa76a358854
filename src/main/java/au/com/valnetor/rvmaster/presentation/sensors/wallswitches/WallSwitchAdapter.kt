/*
 * Lists wall switches in a RecyclerView, each row showing a title, a coloured battery status and
 * an unpair button. Callers replace the whole list with setItems and may set a flag with
 * disableNonCloudControls; onBindViewHolder reads both when it fills a row. A row's pairing mode
 * decides whether the button or the status is shown, and a button press sends the item's index to
 * the UnpairListener.
 */
package au.com.valnetor.rvmaster.presentation.sensors.wallswitches

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.R

class WallSwitchAdapter(
    private val unpairListener: UnpairListener
) : RecyclerView.Adapter<WallSwitchAdapter.WallSwitchViewHolder>() {

    /**
     * setItems changes this list's contents and keeps the same list object.
     */
    private var items: MutableList<WallSwitchItem> = arrayListOf()
    /**
     * Stays null until disableNonCloudControls is called; while it is null, binding leaves the
     * button's alpha and enabled state unchanged.
     */
    private var disableNonCloudControls: Boolean? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallSwitchViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_pair_wall_switch, parent, false)

        return WallSwitchViewHolder(view)
    }

    /**
     * Set items to be displayed and notify the changes.
     * @param items Wall switch items.
     */
    fun setItems(items: List<WallSwitchItem>) {
        // The items are copied in, so later changes to the caller's list do not show here.
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WallSwitchViewHolder, position: Int) {
        val item = items[position]

        with(holder.itemView) {
            val textViewTitle = findViewById<TextView>(R.id.wall_switch_name)
            textViewTitle.text = item.batteryLevelItem.title

            val textViewStatus = findViewById<TextView>(R.id.battery_level_item_status)
            textViewStatus.text = context.getString(item.batteryLevelItem.statusMessageId)
            textViewStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    item.batteryLevelItem.statusMessageColorId
                )
            )

            // True sets the unpair button to half opacity and disables it; false sets full opacity
            // and enables it.
            disableNonCloudControls?.let {
                findViewById<AppCompatButton>(R.id.unpair_wall_switch_button).alpha =
                    if (it) .5f else 1f
                findViewById<AppCompatButton>(R.id.unpair_wall_switch_button).isEnabled = !it
            }
            // A press does nothing when the item's index is null.
            findViewById<AppCompatButton>(R.id.unpair_wall_switch_button).setOnClickListener {
                item.index?.let { unpairListener.unpair(it) }
            }

            // UNPAIRING shows the unpair button and hides the status; PAIRING and PAIR hide the
            // button and show the status.
            when (item.pairingMode) {
                WallSwitchItem.PairingMode.UNPAIRING -> {
                    findViewById<AppCompatButton>(R.id.unpair_wall_switch_button).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.battery_level_item_status).visibility = View.GONE
                }
                WallSwitchItem.PairingMode.PAIRING,
                WallSwitchItem.PairingMode.PAIR -> {
                    findViewById<AppCompatButton>(R.id.unpair_wall_switch_button).visibility =
                        View.GONE
                    // This replaces the unpair action set above, so a press in these modes does
                    // nothing.
                    findViewById<AppCompatButton>(R.id.unpair_wall_switch_button).setOnClickListener { }
                    findViewById<TextView>(R.id.battery_level_item_status).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * This only stores the flag, and rows use it the next time they are bound.
     */
    fun disableNonCloudControls(shouldDisable: Boolean) {
        disableNonCloudControls = shouldDisable
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class WallSwitchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface UnpairListener {
        fun unpair(index: Int)
    }
}
