/*
 * Carries no data, so all instances compare equal and share the class's hash code.
 */
package au.com.valnetor.rvmaster.domain.output.fault

import au.com.valnetor.rvmaster.domain.Request

class OutputFaultsRequest : Request() {

    override fun equals(other: Any?): Boolean {
        return other is OutputFaultsRequest
    }

    override fun hashCode(): Int {
        return this.javaClass.hashCode()
    }
}
