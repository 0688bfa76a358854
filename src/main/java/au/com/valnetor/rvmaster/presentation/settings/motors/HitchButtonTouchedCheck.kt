/*
 * Reports whether the set button inside the start action's view is touched and enabled, and logs
 * each answer with the current time.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import android.widget.Button
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.levelling.LevellingUseCase
import au.com.valnetor.rvmaster.presentation.util.isTouchedAndEnabled
import java.util.Date
import timber.log.Timber

class HitchButtonTouchedCheck(private val outer: HitchButtonPressStartAction) : () -> Boolean {
    override fun invoke(): Boolean {
        val view = outer.view
        // The button is looked up in the view on every call, so the answer follows the view's
        // current state rather than a state captured at construction.
        val isTouchedAndEnabled = view.findViewById<Button>(R.id.set_button).isTouchedAndEnabled()
        Timber.d("We are going to be emitting at : ${LevellingUseCase.DATE_TIME_FORMATTER.format(Date())}? $isTouchedAndEnabled")
        return isTouchedAndEnabled
    }
}
