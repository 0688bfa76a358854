package au.com.valnetor.rvmaster.domain

import au.com.valnetor.rvmaster.domain.bluetooth.LocalTransportActionable

/**
 * Abstract representation of the Bluetooth connected transport.
 */
abstract class LocalTransport : Transport(), LocalTransportActionable
