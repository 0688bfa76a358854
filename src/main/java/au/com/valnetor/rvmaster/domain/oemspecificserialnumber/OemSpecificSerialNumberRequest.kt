/*
 * Parameterless request whose instances are all equal, with a class-based hashCode matching that
 * equality.
 */
package au.com.valnetor.rvmaster.domain.oemspecificserialnumber

import au.com.valnetor.rvmaster.domain.Request

class OemSpecificSerialNumberRequest : Request() {
    override fun equals(other: Any?) = other is OemSpecificSerialNumberRequest

    override fun hashCode(): Int = javaClass.hashCode()
}
