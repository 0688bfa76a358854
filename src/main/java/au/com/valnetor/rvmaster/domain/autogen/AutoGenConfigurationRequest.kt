/*
 * Parameterless request for the auto-generator configuration; all instances compare equal and hash
 * alike.
 */
package au.com.valnetor.rvmaster.domain.autogen

import au.com.valnetor.rvmaster.domain.Request

class AutoGenConfigurationRequest : Request() {

    override fun equals(other: Any?) = other is AutoGenConfigurationRequest

    override fun hashCode() = javaClass.hashCode()
}
