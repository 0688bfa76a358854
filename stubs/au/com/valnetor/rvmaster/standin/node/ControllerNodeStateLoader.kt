// Stand-in for the vehicle's controller node (a device): reads the node's start state from the JSON file the
// setting names (fields as in ControllerNodeState, all optional); without the setting the node starts from defaults.
package au.com.valnetor.rvmaster.standin.node

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.File

object ControllerNodeStateLoader {
    const val STATE_FILE_SETTING = "rvmaster.node.stateFile"

    fun load(path: String? = System.getProperty(STATE_FILE_SETTING)): ControllerNodeState =
        path?.let {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(ControllerNodeState::class.java).fromJson(File(it).readText())
        } ?: ControllerNodeState()
}
