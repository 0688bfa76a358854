/*
 * Hosts a spinner of AGS mode strings inside a LinearLayoutCompat and exposes it through
 * AgsSupportSelector. After inflation the layout finds the child with id spinner and gives it an
 * adapter over the ags_modes string array. Assigning agsItemSelectedListener installs a spinner
 * listener that passes each selected position to the caller's lambda, and setEnabled dims the
 * layout and switches its children together. The spinner is lateinit, so onFinishInflate must run
 * before the listener is assigned or setAgsItem or viewIndex is called.
 */
package au.com.valnetor.rvmaster.presentation.settings.energy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.util.getChildren

class AgsSupportSpinnerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayoutCompat(context, attrs, defStyle), AgsSupportSelector {

    /**
     * Reading this before onFinishInflate throws UninitializedPropertyAccessException.
     */
    private lateinit var spinner: AppCompatSpinner

    /**
     * Both alphas are read from resources on first use, which happens on the first setEnabled
     * call.
     */
    private val disabledAlpha: Float by lazy {
        ResourcesCompat.getFloat(resources, R.dimen.disabled_alpha)
    }

    private val enabledAlpha: Float by lazy {
        ResourcesCompat.getFloat(resources, R.dimen.enabled_alpha)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        spinner = findViewById(R.id.spinner)
        spinner.adapter = AgsModeSpinnerAdapter(
            context, context.resources.getStringArray(R.array.ags_modes))
    }

    // Setting a listener also forwards the spinner's selected position to it
    override var agsItemSelectedListener = { index: Int -> }
        set(value) {
            // Each assignment replaces the spinner's previous listener, and the default lambda is
            // never attached, so nothing is forwarded until a listener is assigned.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit

                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    value(position)
                }
            }
            field = value
        }

    /**
     * The index is a position in the ags_modes array.
     */
    override fun setAgsItem(index: Int) = spinner.setSelection(index)

    /**
     * ViewGroup.indexOfChild returns -1 when the view is not a direct child of the spinner.
     */
    override fun viewIndex(view: View) = spinner.indexOfChild(view)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        alpha = if (enabled) enabledAlpha else disabledAlpha

        // Applies the same flag to every view from getChildren, so the children are disabled along
        // with the layout as well as faded by the alpha above.
        getChildren().forEach { it.isEnabled = enabled }
    }

    /**
     * getView builds the collapsed selection from spinner_selected_item_text_view, and
     * getDropDownView builds list rows from spinner_item. Both require the inflated root to be a
     * TextView and store a ViewHolder in its tag for reuse.
     */
    class AgsModeSpinnerAdapter(val context: Context, val items: Array<String>)
        : BaseAdapter() {
        override fun getItem(position: Int): Any = items[position]

        private class ViewHolder(val textView : TextView)

        /**
         * The id comes from the string's hash, so two equal strings get the same id.
         */
        override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

        override fun getCount(): Int = items.size

        override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
            val item = items[position]

            return if (view == null) {
                val inflatedView = LayoutInflater.from(context).inflate(
                    R.layout.spinner_selected_item_text_view,
                    parent,
                    false
                )

                val textView = inflatedView as TextView
                val viewHolder = ViewHolder(textView)
                textView.text = item
                textView.tag = viewHolder

                textView
            } else {
                // A recycled view must have been created by this adapter; otherwise the tag is not
                // a ViewHolder and the cast fails.
                val viewHolder = view.tag as ViewHolder
                viewHolder.textView.text = item

                view
            }
        }

        override fun getDropDownView(position: Int, view: View?, parent: ViewGroup?): View {
            val item = items[position]

            return if (view == null) {
                val inflatedView = LayoutInflater.from(context).inflate(
                    R.layout.spinner_item,
                    parent,
                    false
                )

                val textView = inflatedView as TextView
                val viewHolder = ViewHolder(textView)
                textView.text = item
                textView.tag = viewHolder

                textView
            } else {
                val viewHolder = view.tag as ViewHolder
                viewHolder.textView.text = item

                view
            }
        }
    }
}
