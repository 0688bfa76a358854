/*
 * Marker request for extender info; every instance equals every other, so duplicates compare as
 * one request.
 */
package au.com.valnetor.rvmaster.domain.BleExtender.model

import au.com.valnetor.rvmaster.domain.Request

class BleExtenderRequest : Request() {
    override fun equals(other: Any?): Boolean {
        return other is BleExtenderRequest
    }

    override fun hashCode(): Int = javaClass.hashCode()
}
