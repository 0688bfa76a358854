/*
 * Joins the local transport base with Bluetooth connecting and bonding, file transmitting and file
 * loading, so one implementation must supply all of these roles.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.LocalTransport
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothBondable
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectable
import au.com.valnetor.rvmaster.domain.file.FileLoader
import au.com.valnetor.rvmaster.domain.file.FileTransmitter

abstract class LocalTransportProtocol: LocalTransport(), BluetoothConnectable, BluetoothBondable, FileTransmitter, FileLoader
