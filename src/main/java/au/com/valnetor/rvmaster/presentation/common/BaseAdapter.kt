/*
 * Base RecyclerView adapter that replaces its whole list on setItems and inflates the same
 * subclass-supplied layout for every row into a plain BaseViewHolder; binding is left to
 * subclasses.
 */
package au.com.valnetor.rvmaster.presentation.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<T>()

    /**
     * Count reported to RecyclerView; set only by setItems, so adding to items directly does not
     * change it.
     */
    private var size: Int = 0

    override fun getItemCount(): Int {
        return size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutId, parent, false)
        return BaseViewHolder(view)
    }

    open fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        size = items.size
        notifyDataSetChanged()
    }

    @get:LayoutRes
    protected abstract val layoutId: Int

    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
