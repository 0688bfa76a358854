/*
 * Base for boolean outputs: each subclass must expose an output index and a mutable on/off state.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.output.model.Output

abstract class OnOff : Output<Boolean> {
    abstract val outputIndex: Int
    abstract override var state: State<Boolean>
}
