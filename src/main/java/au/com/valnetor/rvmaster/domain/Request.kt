/*
 * Base class for transport requests, with a settable callback that starts as null.
 */
package au.com.valnetor.rvmaster.domain

abstract class Request : TransportAction {
    override var callback: ((Boolean) -> Unit)? = null
}
