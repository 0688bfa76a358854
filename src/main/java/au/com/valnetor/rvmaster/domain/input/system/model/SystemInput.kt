/*
 * Marks an Input as a system input, adding no members.
 */
package au.com.valnetor.rvmaster.domain.input.system.model

import au.com.valnetor.rvmaster.domain.input.model.Input

interface SystemInput<T> : Input<T>
