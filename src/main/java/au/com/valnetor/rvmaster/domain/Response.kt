/*
 * Base class for transport responses: an untyped value plus a settable callback that starts as
 * null.
 */
package au.com.valnetor.rvmaster.domain

abstract class Response : TransportAction {

    override var callback: ((Boolean) -> Unit)? = null

    abstract val value: Any?
}
