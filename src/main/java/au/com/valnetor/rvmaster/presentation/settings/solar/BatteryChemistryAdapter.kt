/*
 * Spinner adapter over an array of string resource ids, showing each one as a text view. getView
 * uses the collapsed selected-item layout and getDropDownView the list layout. Each inflated view
 * keeps a ViewHolder in its tag, so a recycled view only gets its text replaced. Because of
 * getCount, positions run from 0 to size minus 2.
 */
package au.com.valnetor.rvmaster.presentation.settings.solar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import au.com.valnetor.rvmaster.R

class BatteryChemistryAdapter(
    val context: Context,
    val items: Array<Int>
) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = items[position]

        // A recycled view's tag is cast to ViewHolder, which holds for views that this adapter
        // inflated.
        var con = convertView
        if (con == null) {
            val tv =
                LayoutInflater.from(context).inflate(
                    R.layout.spinner_selected_item_text_view,
                    parent,
                    false
                ) as TextView
            val vh = ViewHolder(tv)
            // setText with an Int treats the item as a string resource id.
            tv.setText(item)
            tv.tag = vh
            con = tv
        } else {
            (con.tag as ViewHolder).textView.setText(item)
        }

        return con
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = items[position]

        var con = convertView
        if (con == null) {
            val tv =
                LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false) as
                    TextView
            val vh = ViewHolder(tv)
            tv.setText(item)
            tv.tag = vh
            con = tv
        } else {
            (con.tag as ViewHolder).textView.setText(item)
        }

        return con
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The resource id itself serves as the row id.
        return items[position].toLong()
    }

    // The last entry is not offered for selection.
    override fun getCount(): Int {
        // Example: 5 ids give 4 rows.
        return items.size - 1
    }

    private class ViewHolder(val textView: TextView)
}
