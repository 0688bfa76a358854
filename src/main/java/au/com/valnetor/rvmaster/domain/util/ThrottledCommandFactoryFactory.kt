package au.com.valnetor.rvmaster.domain.util

import au.com.valnetor.rvmaster.domain.Command

import java.time.Clock

import kotlin.reflect.KClass

import timber.log.Timber

/**
 * Returns a {@link ThrottledCommandFactory} that, given classes that match certain criteria,
 * will create a new instance of the class only if its previous instance is sufficiently old
 *
 * All instantiated {@link ThrottledCommandFactory} instances are retained in an in-memory
 * map, which is keyed most specifically by the provided class object
 */
enum class ThrottledCommandFactoryFactory {
    /**
     * Single enum instance, so one factory map serves the whole process.
     */
    INSTANCE;

    companion object {
        fun <T : Command> getThrottledCommandFactory(clazz: KClass<T>) = INSTANCE.getThrottledCommandFactory(clazz)
    }

    private val throttledCommandFactoryMap: MutableMap<KClass<out Command>, ThrottledCommandFactory<out Command>> = mutableMapOf()

    /**
     * Synchronized so two threads cannot create separate factories for one class.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : Command>getThrottledCommandFactory(clazz: KClass<T>): ThrottledCommandFactory<T> =
        throttledCommandFactoryMap[clazz] as? ThrottledCommandFactory<T> ?: run {
            // A missing ThrottledCommand annotation only logs a warning; the factory is still
            // created.
            clazz.annotations.find { it.annotationClass == ThrottledCommand::class }
                ?: Timber.w("You're creating a throttled command factory for a class that isn't flagged as needing it?")

            ThrottledCommandFactoryImpl(clazz).also { throttledCommandFactoryMap[clazz] = it }
        }

    private class ThrottledCommandFactoryImpl<T : Command>(private val clazz: KClass<T>) : ThrottledCommandFactory<T> {
        /**
         * With an epoch-millis clock, zero lets the first call through.
         */
        private var previousTime: Long = 0L
        private var clock: Clock = Clock.systemDefaultZone()

        override fun setClock(clock: Clock) {
            this.clock = clock
        }

        override fun getCommand(vararg args: Any?): T? {
            val time = this.clock.instant().toEpochMilli()
            // Example: previous at 1000 ms, a call at 1099 returns null and one at 1100 creates.
            return if (time < this.previousTime + ThrottledCommandFactory.THROTTLE_TIME_MILLIS) {
                Timber.d("We're trying to create a ${clazz.simpleName} too soon")
                null
            } else {
                Timber.d("Creating a ${clazz.simpleName}")

                // Matches on parameter count only; the first such constructor is used.
                val constructor = clazz.constructors.firstOrNull { it.parameters.size == args.size }

                // Set before the constructor check, so a failed attempt still starts the throttle
                // window.
                this.previousTime = time
                return constructor?.call(*args)?: throw IllegalArgumentException("The arguments supplied don't match a constructor of type ${clazz.qualifiedName}")
            }
        }

        /**
         * Restores the system clock and lets the next call pass at once.
         */
        override fun reset() {
            previousTime = 0L
            clock = Clock.systemDefaultZone()
        }
    }

    // Returns a new command when the time criteria are met, or null when the previous
    // command was created too recently
    interface ThrottledCommandFactory<out T : Command> {

        fun getCommand(vararg args: Any?): T?
        fun setClock(clock: Clock)
        fun reset()

        companion object {
            const val THROTTLE_TIME_MILLIS = 100L
        }
    }
}
