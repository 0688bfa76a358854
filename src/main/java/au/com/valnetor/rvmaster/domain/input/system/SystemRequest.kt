/*
 * Request with no fields that RefreshSystemStatesUseCase sends to refresh system states.
 */
package au.com.valnetor.rvmaster.domain.input.system

import au.com.valnetor.rvmaster.domain.Request

class SystemRequest : Request() {
    /**
     * All instances compare equal.
     */
    override fun equals(other: Any?) = other is SystemRequest
    override fun hashCode(): Int = javaClass.hashCode()
}
