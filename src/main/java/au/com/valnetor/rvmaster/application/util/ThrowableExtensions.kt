/*
 * Runs block if the throwable's class is a listed class or a subclass of one, for example
 * IOException against Exception::class; otherwise the throwable is rethrown.
 */
package au.com.valnetor.rvmaster.application.util

import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

fun Throwable.ifInstanceOf(classes: Array<KClass<*>>, block: (Throwable) -> Unit) {
    val klass = this::class

    for (expectedClass in classes) {
        if (klass.isSubclassOf(expectedClass)) {
            return block(this)
        }
    }

    throw this
}
