/*
 * Marks an input that also carries an analog channel index.
 */
package au.com.valnetor.rvmaster.domain.input.analog.model

import au.com.valnetor.rvmaster.domain.input.model.Input

interface AnalogInput<T> : Input<T> {
    val analogIndex: Int
}
