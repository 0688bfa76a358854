/*
 * An abstract adapter that keeps a reference to its StackView, takes a list of items, creates
 * blank views and binds one item to a view.
 */
package au.com.valnetor.rvmaster.presentation.widget.stackview

import android.view.View

abstract class BaseStackViewAdapter<I> {

    abstract var parent: StackView

    abstract fun setItems(items: List<I>)

    abstract fun makeView(): View

    abstract fun configureView(view: View, item: I)
}
