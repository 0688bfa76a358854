package au.com.valnetor.rvmaster.presentation.widget.listdialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.R

/**
 * Callbacks arrive through the constructor and are held only by this instance; newInstance just
 * forwards its arguments in a different order. The fragment manager restores an instance through
 * the no-argument constructor, without them, so that instance closes at once and the host shows a
 * new one from its own state.
 */
class ListDialogFragment<T : ListItem>(
    @StringRes private val titleTextId: Int,
    private val onClose: () -> Unit,
    viewBinder: (view: View, item: T) -> Unit,
    itemSelectedListener: (item: T) -> Unit,
    private val cancellable: Boolean
) : DialogFragment() {

    constructor() : this(0, {}, { _, _ -> }, {}, false)

    private val listItemAdapter = ListItemAdapter(viewBinder, itemSelectedListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a restored instance has saved state, and it has lost its callbacks.
        if (savedInstanceState != null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A restored instance is closing (see onCreate) and has no title to show.
        if (savedInstanceState != null) return null
        return inflater.inflate(R.layout.list_dialog_fragment, container, false).also {
            // Applied each time the view is built; it controls whether back press and outside taps
            // dismiss the dialog.
            isCancelable = cancellable
            it.findViewById<TextView>(R.id.title_text)?.text = requireContext().getText(titleTextId)

            it.findViewById<RecyclerView>(R.id.content_recycler)?.apply {
                adapter = listItemAdapter
                isFocusable = false
                layoutManager =
                    LinearLayoutManager(context)
            }

            it.findViewById<View>(au.com.valnetor.rvmaster.jayco.mobile.R.id.close_icon)?.setOnClickListener {
                onClose.invoke()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before the dialog's content is set, so it is done
        // here, right after the dialog is created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists, so only the inflated layout's own
        // background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun hideLoadingIcon() {
        // Requires the view to exist: call addItems only between onCreateView and view
        // destruction.
        view!!.findViewById<ProgressBar>(R.id.view_loadingicon).visibility = View.GONE
    }

    /**
     * Replaces the whole list and hides the loading icon, even when items is empty.
     */
    fun addItems(items: List<T>) {
        hideLoadingIcon()
        listItemAdapter.addItems(items)
    }

    companion object {
        fun <T : ListItem> newInstance(
            @StringRes titleTextId: Int,
            cancellable: Boolean,
            viewBinder: (view: View, item: T) -> Unit,
            itemSelectedListener: (item: T) -> Unit,
            onClose: () -> Unit
        ): ListDialogFragment<T> =
            ListDialogFragment(
                titleTextId,
                onClose,
                viewBinder,
                itemSelectedListener,
                cancellable
            )
    }
}
