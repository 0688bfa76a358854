/*
 * Lists the two transports, Bluetooth and cloud, that transport version states refer to.
 */
package au.com.valnetor.rvmaster.domain.versioning.model

enum class TransportType {
    BLUETOOTH,
    CLOUD
}
