/*
 * Reports connection status both as a current value and as an observable stream.
 */
package au.com.valnetor.rvmaster.domain

import io.reactivex.Observable

interface SimpleConnectionMonitor {

    fun isConnected(): Boolean
    fun connectionState(): Observable<Boolean>
}
