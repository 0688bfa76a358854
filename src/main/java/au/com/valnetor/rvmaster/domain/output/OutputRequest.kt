/*
 * Parameterless output request; all instances are equal and share a class-based hash.
 */
package au.com.valnetor.rvmaster.domain.output

import au.com.valnetor.rvmaster.domain.Request

class OutputRequest : Request() {
    override fun equals(other: Any?) = other is OutputRequest

    override fun hashCode() = javaClass.hashCode()
}
