/*
 * Whether pairing may offer only local connections, or remote ones too.
 */
package au.com.valnetor.rvmaster.domain.appsetup

enum class ConnectionType {
    LOCAL_ONLY,
    LOCAL_OR_REMOTE
}
