package au.com.valnetor.rvmaster.application.extensions

import android.os.Bundle

/**
 * @param pair mapped values of first: key, second: value to be put in bundle
 */
inline fun Bundle.put(pair: Pair<String, Boolean>) {
    // An existing value under the same key is overwritten.
    putBoolean(
        pair.first,
        pair.second
    )
}
