/*
 * Contract for checking floorplans and handling a corrupt one.
 */
package au.com.valnetor.rvmaster.domain.node.verification

interface VerifyFloorplansDelegate {
    fun verifyFloorplans()
    fun handleCorruptFloorplans()
}
