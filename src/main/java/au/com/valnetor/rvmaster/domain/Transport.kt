/*
 * Base class for transports, with modes LOCAL, REMOTE and DISCONNECTED; each new instance logs its
 * class name and its class's hash code at verbose level.
 */
package au.com.valnetor.rvmaster.domain

import timber.log.Timber

abstract class Transport {

    enum class Mode {
        LOCAL,
        REMOTE,
        DISCONNECTED
    }

    init { Timber.v("RVM_CLOUD RVM_INIT ${this::class.java.simpleName} init ${this::class.java.hashCode()}") }
}
