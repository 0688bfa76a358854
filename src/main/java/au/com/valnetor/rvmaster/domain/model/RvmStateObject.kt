/*
 * Model object that is also a StateWrapper<T>, adding cloneState.
 */
package au.com.valnetor.rvmaster.domain.model

import au.com.valnetor.rvmaster.domain.StateWrapper

interface RvmStateObject<T> : RvmObject, StateWrapper<T> {
    fun cloneState(): RvmStateObject<T>
}
