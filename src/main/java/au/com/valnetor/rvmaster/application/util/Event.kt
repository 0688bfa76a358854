package au.com.valnetor.rvmaster.application.util

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps the content so that it will be delivered only once
 */
open class Event<T>(private val rawContent: T) {
    val hasBeenConsumed = AtomicBoolean(false)

    val content: T?
        get() = if (this.hasBeenConsumed.get()) {
            null
        } else {
            this.hasBeenConsumed.set(true)
            this.rawContent
        }
}
