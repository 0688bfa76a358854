/*
 * Dagger fragment base that forwards keyboard calls to its host BaseActivity and, for fragments
 * flagged addedToBackStack, registers onBackPressed as the activity's back-press listener.
 * Registration is tried in onAttach, onCreate and onActivityCreated but done once; onBackPressed
 * clears the flag so a later lifecycle call can register again.
 */
package au.com.valnetor.rvmaster.presentation.common

import android.content.Context
import android.os.Bundle
import android.view.View
import dagger.android.support.DaggerFragment

abstract class BaseFragment : DaggerFragment() {

    protected val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    protected open fun showKeyboard(view: View) {
        baseActivity?.showKeyboard(view)
    }

    fun hideKeyboard(): Unit? {
        return baseActivity?.hideKeyboard()
    }

    private var isOnBackPressListenerSet = false
    /**
     * Must be true by onActivityCreated at the latest, or no listener is registered.
     */
    var addedToBackStack = false

    protected open fun onBackPressed(): Boolean {
        return if (addedToBackStack) {
            // Returning true consumes the back press; the flag reset allows registering again.
            isOnBackPressListenerSet = false
            true
        } else {
            false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setOnBackPressListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnBackPressListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setOnBackPressListener()
    }

    private fun setOnBackPressListener() {
        if (!addedToBackStack) return
        (activity as? BaseActivity)?.let {
            if (!isOnBackPressListenerSet) {
                it.setOnBackPressListener { onBackPressed() }
                isOnBackPressListenerSet = true
            }
        }
    }

}
