/*
 * Lets output types act as state wrappers that carry a value of type T.
 */
package au.com.valnetor.rvmaster.domain.output.model

import au.com.valnetor.rvmaster.domain.StateWrapper

interface Output<T> : StateWrapper<T>
