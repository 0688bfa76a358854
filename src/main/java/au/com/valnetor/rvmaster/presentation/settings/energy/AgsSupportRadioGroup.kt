/*
 * A RadioGroup acting as an AgsSupportSelector. setAgsItem checks a button by its position among
 * the RadioButton children, and the user's later checks are reported to agsItemSelectedListener as
 * the child index of the checked view. Disabling dims the whole group through its alpha.
 */
package au.com.valnetor.rvmaster.presentation.settings.energy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.res.ResourcesCompat

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.util.children

class AgsSupportRadioGroup(context: Context, attrs: AttributeSet) : RadioGroup(context, attrs), AgsSupportSelector {

    private val disabledAlpha by lazy { ResourcesCompat.getFloat(resources, R.dimen.disabled_alpha) }
    private val enabledAlpha by lazy { ResourcesCompat.getFloat(resources, R.dimen.enabled_alpha) }

    override fun setAgsItem(index: Int) {
        // Detach the listener so the programmatic check doesn't notify it
        setOnCheckedChangeListener(null)
        // Here index counts only RadioButton children, so index 1 picks the second RadioButton
        // even if other views lie between them. The index must lie in 0 until the button count, or
        // subList throws.
        check(children.asSequence().filterIsInstance(RadioButton::class.java).toList().subList(index, index + 1).first().id)
        // This reports indexOfChild over all children, which differs from setAgsItem's
        // RadioButton-only index when non-button children exist.
        setOnCheckedChangeListener { _, id -> agsItemSelectedListener(indexOfChild(findViewById(id))) }
    }

    override fun viewIndex(view: View) = super.indexOfChild(view)

    override var agsItemSelectedListener: (Int) -> Unit = { }
        set(value) {
            // The installed listener reads the property each time it fires, so it always calls
            // whichever lambda is currently stored.
            setOnCheckedChangeListener { _, id ->
                val view = findViewById<View>(id)
                agsItemSelectedListener(viewIndex(view))
            }
            field = value
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) enabledAlpha else disabledAlpha

        // Children keep full alpha, since the group's alpha already applies to them, and copy its
        // enabled state so the whole selector dims together.
        children.forEach {
            it.alpha = 1f
            it.isEnabled = enabled
        }
    }
}
