package au.com.valnetor.rvmaster.application.extensions

import java.util.concurrent.atomic.AtomicBoolean

/**
 * If current value is [expected], runs [runBlock] and sets value to [setTo] immediately
 * @param expected [Boolean] value that we require current value to be
 * @param setTo [Boolean] value that we expect current value to be set to
 * @param runBlock to run if current value is [expected]
 */
inline fun <T> AtomicBoolean.runAndSetIf(expected: Boolean, setTo: Boolean, runBlock: () -> T) {
    // The value is set only after runBlock returns. If runBlock throws, it stays unchanged.
    if (get() == expected) {
        runBlock()
        set(setTo)
    }
}
