/*
 * Initialises Hawk with the application context whenever any store subclass is constructed.
 */
package au.com.valnetor.rvmaster.data.store

import android.content.Context
import com.orhanobut.hawk.Hawk

abstract class BaseStore(context: Context) {

    init {
        Hawk.init(context.applicationContext)
            .build()
    }
}
