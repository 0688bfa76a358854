/*
 * In the stack trace, index 0 is the helper itself, so index 1 names its caller and index 2 that
 * caller's caller.
 */
package au.com.valnetor.rvmaster.application.util

import timber.log.Timber

fun getMethodName(): String {
    return Throwable().stackTrace[1].methodName
}

fun getCallingMethodName(): String? {
    return try {
        Throwable().stackTrace[2].methodName
    } catch (e: Exception) {
        Timber.w(e)
        null
    }
}
