/*
 * Contract for the single call that ends node verification.
 */
package au.com.valnetor.rvmaster.domain.node.verification

interface VerificationDoneDelegate {
    fun finishVerification()
}
