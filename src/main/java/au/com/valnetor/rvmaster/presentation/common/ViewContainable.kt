/*
 * Supplies the ViewGroup that serves as an activity's container.
 */
package au.com.valnetor.rvmaster.presentation.common

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

interface ViewContainable {
    fun forActivity(activity: AppCompatActivity): ViewGroup
}
