/*
 * Moves views into two child columns, which are looked up by id after inflation. The work is
 * posted as a Runnable, so it runs on a later pass of the UI thread rather than inside the caller.
 * Only the latest addViews batch survives, because a new call or a detach cancels the pending one.
 * Each view that is moved gets the bottom margin read from the styled attribute.
 */
package au.com.valnetor.rvmaster.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.util.obtainStyledAttributes
import au.com.valnetor.rvmaster.presentation.util.setBottomMargin

import timber.log.Timber

//  A layout that places the given views alternately in a left and a right column, starting with the left column

class TwoColumnLinearLayout : LinearLayoutCompat {
    lateinit var leftColumn: LinearLayout
    lateinit var rightColumn: LinearLayout
    private var bottomMargin = 0f
    private var isMeasured = false
    private var newViewRunnable: Runnable? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        attrs?.let {
            it.obtainStyledAttributes(
                context,
                R.styleable.TwoColumnLinearLayout
            ) {
                // Index 0 is the first attribute of the TwoColumnLinearLayout styleable; without
                // attributes the margin stays 0.
                bottomMargin = getDimension(0, 0f)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The lateinit columns are only read when the posted Runnable runs, so both ids must be
        // present among the inflated children by then.
        leftColumn = findViewById(au.com.valnetor.rvmaster.jayco.mobile.R.id.left_column)
        rightColumn = findViewById(au.com.valnetor.rvmaster.jayco.mobile.R.id.right_column)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        isMeasured = true
    }

    fun addViews(views: Array<View>) {
        // Cancels any batch still waiting, so two quick calls lay out only the second array of
        // views.
        removeCallbacks(newViewRunnable)

        newViewRunnable = Runnable {
            val columns = arrayOf(leftColumn, rightColumn)
            var position = 0
            views.forEach { view ->
                val column = columns[position]
                // A view already inside its target column is skipped, so repeated calls with the
                // same order neither move it nor reset its margin.
                if (column != view.parent) {
                    var viewName = "without a name"
                    try {
                        viewName = context.resources.getResourceName(view.id)
                    } catch (e: Exception) {
                        //  Views without a resource id keep the default name
                    }
                    Timber.d("Adding view $viewName")
                    (view.parent as? ViewGroup)?.removeView(view)
                    column.addView(view)
                    view.setBottomMargin(bottomMargin.toInt())
                }
                // With five views the position runs 0, 1, 0, 1, 0, so the left column gets three
                // views and the right column gets two.
                position++
                position %= 2
            }

            requestLayout()
        }
        post(newViewRunnable)
    }

    override fun onDetachedFromWindow() {
        // Drops the pending Runnable so it does not add views to a layout that has left the
        // window.
        removeCallbacks(newViewRunnable)
        super.onDetachedFromWindow()
    }
}
