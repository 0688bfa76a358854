/*
 * A ThreadFactory that gives each thread a descriptive name, non-daemon status and normal
 * priority, and tags each factory instance with its own pool number.
 */
package au.com.valnetor.rvmaster.application.util

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class SimpleThreadFactory(val name: String) : ThreadFactory {

    companion object {
        /**
         * This counter is shared by all factories, so the first instance gets pool 0 and the next
         * gets pool 1.
         */
        val poolNumber = AtomicInteger(0)
    }

    private val threadNumber = AtomicInteger(1)
    private val currentPoolNumber: Int
    private val group: ThreadGroup

    init {
        val securityManager: SecurityManager? = System.getSecurityManager()
        currentPoolNumber = poolNumber.getAndIncrement()
        group = if (securityManager != null) securityManager.threadGroup else Thread.currentThread().threadGroup
    }

    override fun newThread(r: Runnable): Thread {
        // Thread numbers restart at 1 for each instance, giving names such as io [STF's Pool: 0
        // Thread: 1]. A stack size of 0 leaves the size to the runtime.
        val t = Thread(
            group, r,
            "$name [STF's Pool: $currentPoolNumber" +
                " Thread: ${threadNumber.getAndIncrement()}]", 0
        )
        if (t.isDaemon) t.isDaemon = false
        if (t.priority != Thread.NORM_PRIORITY) t.priority = Thread.NORM_PRIORITY
        return t
    }
}
