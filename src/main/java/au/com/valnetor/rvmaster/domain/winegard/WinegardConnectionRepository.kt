/*
 * Holds a Winegard SSID that can be read, replaced or cleared.
 */
package au.com.valnetor.rvmaster.domain.winegard

interface WinegardConnectionRepository {

    var ssid: String

    fun clearSsid()
}
