/*
 * A request with no fields; every instance equals every other, and all instances share one hash
 * code.
 */
package au.com.valnetor.rvmaster.domain.sensor.settings.model

import au.com.valnetor.rvmaster.domain.Request

class CommonUserDefinedSettingsRequest : Request() {

    override fun equals(other: Any?): Boolean {
        return other is CommonUserDefinedSettingsRequest
    }

    override fun hashCode(): Int {
        return this::class.java.hashCode()
    }
}
