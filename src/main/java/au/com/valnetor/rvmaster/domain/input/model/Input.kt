/*
 * Marks a StateWrapper as an input; it adds no members.
 */
package au.com.valnetor.rvmaster.domain.input.model

import au.com.valnetor.rvmaster.domain.StateWrapper

interface Input<T> : StateWrapper<T>
