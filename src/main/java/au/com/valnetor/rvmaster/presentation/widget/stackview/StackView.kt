/*
 * A LinearLayout whose setViews removes every current child and then adds the given views in list
 * order; an empty list leaves it empty.
 */
package au.com.valnetor.rvmaster.presentation.widget.stackview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class StackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun setViews(views: List<View>) {
        removeAllViews()
        views.forEach { addView(it) }
    }
}
