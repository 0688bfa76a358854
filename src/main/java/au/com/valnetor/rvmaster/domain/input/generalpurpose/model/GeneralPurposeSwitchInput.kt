/*
 * Marks state wrappers used as general-purpose switch inputs, adding no members.
 */
package au.com.valnetor.rvmaster.domain.input.generalpurpose.model

import au.com.valnetor.rvmaster.domain.StateWrapper

interface GeneralPurposeSwitchInput<T> : StateWrapper<T>
