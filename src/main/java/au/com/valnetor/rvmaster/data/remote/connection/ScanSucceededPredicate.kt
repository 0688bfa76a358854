/*
 * A filter that lets a scan-start result through only when it is true.
 */
package au.com.valnetor.rvmaster.data.remote.connection

import io.reactivex.functions.Predicate

object ScanSucceededPredicate : Predicate<Boolean> {
    override fun test(didScanSucceed: Boolean) = didScanSucceed
}
