/*
 * Returns the activity's android.R.id.content frame, the framework parent that holds the layout
 * set by setContentView.
 */
package au.com.valnetor.rvmaster.presentation.common

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewContainer @Inject constructor() : ViewContainable {

    override fun forActivity(activity: AppCompatActivity): ViewGroup =
        activity.findViewById(android.R.id.content) as ViewGroup
}
