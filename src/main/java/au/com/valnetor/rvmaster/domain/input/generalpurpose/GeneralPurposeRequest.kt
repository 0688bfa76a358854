/*
 * Carries no fields; it only marks a general-purpose input request.
 */
package au.com.valnetor.rvmaster.domain.input.generalpurpose

import au.com.valnetor.rvmaster.domain.Request

class GeneralPurposeRequest() : Request() {

    /**
     * Every instance equals every other, so any two requests count as the same.
     */
    override fun equals(other: Any?): Boolean {
        return other is GeneralPurposeRequest
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

}
