/*
 * A RecyclerView decoration in two steps. getItemOffsets reserves the drawable's intrinsic height
 * under every item except the last, and onDraw paints the drawable into that gap, spanning the
 * parent's width inside its left and right padding.
 */
package au.com.valnetor.rvmaster.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable below every item except the last one.
 */
class DividerDecorator(context: Context, @DrawableRes drawableRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * Loaded once when the decoration is built. If the resource cannot be loaded, the non-null
     * assertion throws at construction.
     */
    private val divider = ContextCompat.getDrawable(context, drawableRes)!!

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items, positions 0 to 3 get a bottom offset equal to the divider height and
        // position 4 gets none.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Uses the same last-item test as getItemOffsets, so nothing is drawn where no space
            // was reserved.
            if (parent.getChildAdapterPosition(child) >= state.itemCount - 1) continue
            // Starts below the child's bottom margin, so the divider fills the offset added after
            // that margin.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
