/*
 * Contract for Boolean state holders that are tied to a digital input index.
 */
package au.com.valnetor.rvmaster.domain.input.digital.model

import au.com.valnetor.rvmaster.domain.StateWrapper

interface DigitalInput: StateWrapper<Boolean> {
    val digitalIndex: Int
}
