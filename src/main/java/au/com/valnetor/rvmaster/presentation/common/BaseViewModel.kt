/*
 * Base for screen view models. Subclasses request navigation and display actions through
 * navigateTo and display. These post the actions to private mutable streams, which the screen
 * observes only through the read-only LiveAction properties. Rx subscriptions added to
 * compositeDisposable are disposed when the view model is cleared.
 */
package au.com.valnetor.rvmaster.presentation.common

import android.app.Activity

import androidx.lifecycle.ViewModel

import au.com.valnetor.rvmaster.presentation.common.screenaction.Display
import au.com.valnetor.rvmaster.presentation.common.screenaction.LiveAction
import au.com.valnetor.rvmaster.presentation.common.screenaction.MutableLiveAction
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation

import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {

    private val mutableNavigationActions = MutableLiveAction<Navigation.Action>()
    private val mutableDisplayActions = MutableLiveAction<Display.Action>()

    val navigationActions: LiveAction<Navigation.Action> = mutableNavigationActions
    val displayActions: LiveAction<Display.Action> = mutableDisplayActions
    protected val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every subscription still held but leaves the container usable.
        compositeDisposable.clear()
    }

    open fun navigateTo(action: Navigation.Action) {
        mutableNavigationActions.postValue(action)
    }

    open fun display(action: Display.Action) {
        mutableDisplayActions.postValue(action)
    }

    /**
     * Does nothing and returns null when the activity is not a BaseActivity.
     */
    fun setupMessageObserving(activity: Activity) =
        (activity as? BaseActivity)?.setupMessageObserving(this)
}
