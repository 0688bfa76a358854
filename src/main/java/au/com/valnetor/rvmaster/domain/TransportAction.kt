/*
 * Contract for anything sent over a transport: a settable callback that takes a Boolean.
 */
package au.com.valnetor.rvmaster.domain

interface TransportAction {
    var callback: ((Boolean) -> Unit)?
}
