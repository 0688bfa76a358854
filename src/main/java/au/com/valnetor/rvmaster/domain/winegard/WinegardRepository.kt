/*
 * Stores the Winegard network name, which can be read, written or null.
 */
package au.com.valnetor.rvmaster.domain.winegard

interface WinegardRepository {
    var winegardNetworkName: String?
}
