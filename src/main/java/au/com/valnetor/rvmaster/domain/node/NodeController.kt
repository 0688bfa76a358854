/*
 * Contract for resetting a node, with both outcome callbacks defaulting to no-ops.
 */
package au.com.valnetor.rvmaster.domain.node

interface NodeController {
    fun resetNode(
        onSuccessCallback: () -> Unit = {},
        onFailureCallback: (Throwable) -> Unit = {}
    )
}
