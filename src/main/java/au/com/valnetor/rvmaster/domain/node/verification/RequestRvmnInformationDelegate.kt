/*
 * Contract for starting the request of node information during verification.
 */
package au.com.valnetor.rvmaster.domain.node.verification

interface RequestRvmnInformationDelegate {
    fun requestInformation()
}
