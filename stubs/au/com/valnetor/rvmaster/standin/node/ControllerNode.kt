// Stand-in for the vehicle's controller node (a device reached over Bluetooth LE). It plugs in below the app's
// Bluetooth code, at Robolectric's Bluetooth shadows, so RxAndroidBle and BluetoothTransport run for real: it
// advertises service FE0E under its name, serves the characteristics of data/bluetooth/GattCharacteristics.kt on
// each GATT connection, answers the authentication token and checks the answer, applies each command written to
// it to its ControllerNodeState and notifies the new state; its mcumgr server is registered for McuMgrBleTransport.
// A run starts it with ControllerNode.start() (state file named by ControllerNodeStateLoader.STATE_FILE_SETTING).
package au.com.valnetor.rvmaster.standin.node

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicAnalogInputs0
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicAnalogInputs1
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicAuthentication
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicAutoGenConfiguration
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicBleExtender
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicCommonAppSettings
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicCurrentTime
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicDimmingControl
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicDimmingState
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicGoPowerDeviceInformation
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicGoPowerModel
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicGoPowerSerial
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicGoPowerSolarCommand
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicGoPowerSolarHistory
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicGoPowerSolarStatus
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicHardwareRevision
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicInverterCommand
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicInverterEnergy
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicInverterStatus
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicLevellingControl
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicMotorControl
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicObjectControl
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicObjectSelection
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicObjectState
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicOemSpecificSerialNumber
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicOnOffControl
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicOutputFault
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicOutputState
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicPwms
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicRVCDiagnostic
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicSensors
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicSerialNumber
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicSoftwareRevision
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicSpecialCommand
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicVehicleConfiguration
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicWallSwitchBatteryInfo
import au.com.valnetor.rvmaster.data.bluetooth.uuidGeneralPurposeSwitchInputs
import au.com.valnetor.rvmaster.data.bluetooth.uuidManufacturerService
import au.com.valnetor.rvmaster.data.bluetooth.uuidSystemStatusState
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState.Sensor
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState.WallSwitch

import io.runtime.mcumgr.ble.McuMgrBleTransport

import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlin.math.roundToInt

import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner

@Suppress("DEPRECATION")
class ControllerNode(val state: ControllerNodeState) {
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "controller-node").apply { isDaemon = true } }
    private val connections = CopyOnWriteArrayList<Connection>()
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    val device: BluetoothDevice = adapter.getRemoteDevice(state.address)
    val mcuMgrServer = ControllerNodeMcuMgrServer(this)
    private var selectedObject = 0 to 0
    private var selectedSlot = 0
    private var selectedWallSwitch = 0
    private var selectedRvc = 0 to 0
    private var configuration = state.files[CONFIGURATION_FILE]
    val authenticatedConnections get() = connections.count { it.authenticated && Shadow.extract<ShadowBluetoothGatt>(it.gatt).isConnected }

    /** Runs [block] on the node's own thread, where everything touching its state runs. */
    fun <T> onNode(block: () -> T): T = try {
        executor.submit(Callable(block)).get()
    } catch (e: ExecutionException) {
        throw e.cause ?: e
    }

    /** Advertises the node, takes the GATT connections made to it and serves mcumgr for it. */
    fun start(): ControllerNode {
        Shadow.extract<ShadowBluetoothDevice>(device).apply {
            setName(state.name)
            setGattConnectionInterceptor { connect(it) }
        }
        // The scanner exists only while the radio is on; the phone's radio state is left as it was.
        val radio = Shadow.extract<ShadowBluetoothAdapter>(adapter)
        val radioState = adapter.state
        radio.setState(BluetoothAdapter.STATE_ON)
        val name = state.name.toByteArray()
        val advertisement = bytes(2, 0x01, 0x06, 3, 0x03, 0x0E, 0xFE, name.size + 1, 0x09) + name
        Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
            .addScanResult(ScanResult(device, ScanRecord.parseFromBytes(advertisement), RSSI, System.nanoTime()))
        radio.setState(radioState)
        val servers = McuMgrBleTransport.servers
        McuMgrBleTransport.servers = { if (it.address == device.address) mcuMgrServer else servers(it) }
        // While a device is authenticated the node repeats its system status every second.
        executor.scheduleWithFixedDelay({ if (authenticatedConnections > 0) notify(uuidSystemStatusState) }, 1, 1, TimeUnit.SECONDS)
        return this
    }

    /** The node restarts: every connection drops; its configuration, if written since its last start, is no longer corrupted. */
    fun restart() {
        executor.execute {
            if (state.files[CONFIGURATION_FILE] != configuration) state.system.configurationCorrupted = false
            configuration = state.files[CONFIGURATION_FILE]
        }
        connections.forEach {
            executor.execute { Shadow.extract<ShadowBluetoothGatt>(it.gatt).notifyDisconnection(device.address) }
        }
    }

    private fun connect(gatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val connection = Connection(gatt, shadow.gattCallback)
        shadow.gattCallback = connection
        characteristicUuids.groupBy { it in DEVICE_INFORMATION }.forEach { (information, uuids) ->
            shadow.addDiscoverableService(
                BluetoothGattService(if (information) DEVICE_INFORMATION_SERVICE else uuidManufacturerService, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                    uuids.forEach { uuid ->
                        val characteristic = BluetoothGattCharacteristic(uuid, PROPERTIES, PERMISSIONS)
                        characteristic.addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIGURATION, PERMISSIONS))
                        characteristic.value = ByteArray(0)
                        addCharacteristic(characteristic)
                        shadow.allowCharacteristicNotification(characteristic)
                        connection.characteristics[uuid] = characteristic
                    }
                }
            )
        }
        connections += connection
        executor.execute { shadow.notifyConnection(device.address) }
    }

    /** One GATT connection: sits between the shadow's GATT and the app's callback. */
    private inner class Connection(val gatt: BluetoothGatt, val app: BluetoothGattCallback) : BluetoothGattCallback() {
        val characteristics = mutableMapOf<UUID, BluetoothGattCharacteristic>()
        val notifying: MutableSet<UUID> = ConcurrentHashMap.newKeySet()
        val token = ByteArray(4).also { SecureRandom().nextBytes(it) }
        var authenticated = false

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) connections -= this
            app.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)
        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) = app.onReadRemoteRssi(gatt, rssi, status)
        override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) = app.onPhyUpdate(gatt, txPhy, rxPhy, status)
        override fun onPhyRead(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) = app.onPhyRead(gatt, txPhy, rxPhy, status)
        override fun onReliableWriteCompleted(gatt: BluetoothGatt, status: Int) = app.onReliableWriteCompleted(gatt, status)
        override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
            app.onDescriptorRead(gatt, descriptor, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            val uuid = descriptor.characteristic.uuid
            if (descriptor.value?.contentEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE) != false) notifying -= uuid
            else notifying += uuid
            app.onDescriptorWrite(gatt, descriptor, status)
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
            executor.execute {
                characteristic.value = read(this, characteristic.uuid)
                app.onCharacteristicRead(gatt, characteristic, status)
            }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val written = characteristic.value.copyOf()
            executor.execute { app.onCharacteristicWrite(gatt, characteristic, write(this, characteristic.uuid, written)) }
        }

        fun notify(uuid: UUID, payload: ByteArray) {
            val characteristic = characteristics[uuid]?.takeIf { uuid in notifying } ?: return
            characteristic.value = payload
            app.onCharacteristicChanged(gatt, characteristic)
        }
    }

    /** Notifies the app of the characteristic's current state, as the node does after a change of its own. */
    fun notify(uuid: UUID, payload: ByteArray = payload(uuid)) = executor.execute { connections.forEach { it.notify(uuid, payload) } }

    private fun read(connection: Connection, uuid: UUID): ByteArray = when {
        uuid == uuidCharacteristicAuthentication -> connection.token
        uuid == uuidCharacteristicSensors -> sensorPayload(selectedSlot).also { selectedSlot = (selectedSlot + 1) % SENSOR_SLOTS }
        uuid == uuidCharacteristicWallSwitchBatteryInfo && state.indexedWallSwitches ->
            wallSwitchPayload(state.wallSwitches.firstOrNull { it.index == selectedWallSwitch }, selectedWallSwitch)
                .also { selectedWallSwitch = (selectedWallSwitch + 1) % WALL_SWITCHES }
        else -> payload(uuid)
    }

    private fun payload(uuid: UUID): ByteArray = when (uuid) {
        uuidCharacteristicSerialNumber -> state.serialNumber.toByteArray()
        uuidCharacteristicHardwareRevision -> state.hardwareRevision.toByteArray()
        uuidCharacteristicSoftwareRevision -> state.softwareRevision.toByteArray()
        uuidCharacteristicOemSpecificSerialNumber -> state.oemSerialNumber.toByteArray()
        uuidCharacteristicBleExtender -> state.bleExtenderVersion.toByteArray()
        uuidCharacteristicVehicleConfiguration -> hex(state.vehicleConfiguration)
        uuidCharacteristicAutoGenConfiguration -> hex(state.autoGenConfiguration)
        uuidCharacteristicOutputState -> ByteArray(16) { i -> (0 until 4).sumOf { j -> (state.outputs[i * 4 + j] ?: 0) shl (j * 2) }.toByte() }
        uuidCharacteristicDimmingState -> dimmingLevels(16)
        uuidCharacteristicPwms -> bytes(if (state.extendedPwmEnabled) 1 else 0) + dimmingLevels(state.extendedPwmCount)
        uuidCharacteristicOutputFault -> hex(state.outputFaults)
        uuidSystemStatusState -> with(state.system) {
            bytes(
                flags(motorControlsDisabled, overVoltage, autoGenEnabled, configurationCorrupted, supportsWritingToExternalFlash, slideoutLockoutActive),
                authenticatedConnections, smartStartStatus
            )
        }
        uuidGeneralPurposeSwitchInputs -> bitmap(state.switchInputs, SWITCH_INPUT_BYTES)
        uuidCharacteristicAnalogInputs0 -> state.analogInputs.take(8).fold(ByteArray(0)) { bytes, value -> bytes + le16(value) }
        uuidCharacteristicAnalogInputs1 -> state.analogInputs.drop(8).fold(ByteArray(0)) { bytes, value -> bytes + le16(value) }
        uuidCharacteristicObjectState -> objectPayload(selectedObject.first, selectedObject.second)
        uuidCharacteristicLevellingControl -> with(state.levelling) { bytes(status, flags(excessiveSlope)) + bitmap(errors, 6) }
        uuidCharacteristicSensors -> sensorPayload(selectedSlot)
        uuidCharacteristicCommonAppSettings ->
            le16(state.minimumTirePressureKpa?.let { (it * 2).roundToInt() } ?: 0xFFFF).reversedArray() +
                le16(state.maximumTireTemperature?.let { (it * 256).roundToInt() } ?: 0xFFFF).reversedArray()
        uuidCharacteristicWallSwitchBatteryInfo -> wallSwitchPayload(state.wallSwitches.firstOrNull(), 0)
        uuidCharacteristicGoPowerSolarStatus -> state.goPower?.run {
            bytes(instance, operatingState, 0xF0 or flags(enableOnPowerUp), communicationStatus, batteryTemperature?.plus(55) ?: 0xFF) +
                le16(bankSize) + bytes(maxChargingCurrent, (batteryChemistry shl 4) or 0x0C or flags(batterySensorPresent)) +
                le16(twentieths(inputVoltage)) + le16(twentieths(inputCurrent)) + le16(twentieths(outputVoltage)) +
                le16(twentieths(outputCurrent)) + le16(faults)
        } ?: ByteArray(0)
        uuidCharacteristicGoPowerSolarHistory -> state.goPower?.run {
            bytes(instance) + le16(todayAmpHours) + le16(yesterdayAmpHours) + le16(twoDaysAgoAmpHours) + le16(lastSevenDaysAmpHours) +
                le16((cumulativePowerGeneration and 0xFFFF).toInt()) + le16((cumulativePowerGeneration shr 16).toInt()) +
                le16(totalOperatingDays) + bytes(controllerTemperature?.plus(55) ?: 0xFF)
        } ?: ByteArray(0)
        uuidCharacteristicGoPowerDeviceInformation -> state.goPower?.run { bytes(instance) + "$make;$model".toByteArray() } ?: ByteArray(0)
        uuidCharacteristicGoPowerSerial -> state.goPower?.run { bytes(instance) + serialNumber.toByteArray() } ?: ByteArray(0)
        uuidCharacteristicGoPowerModel -> state.goPower?.run { bytes(instance) + model.toByteArray() } ?: ByteArray(0)
        uuidCharacteristicInverterStatus -> state.inverters.firstOrNull()?.let(::inverterStatus) ?: ByteArray(0)
        uuidCharacteristicInverterEnergy -> state.inverters.firstOrNull()?.run {
            bytes(instance) + le16(twentieths(voltage)) + le16(twentieths(current) + 32_000) + le16(power)
        } ?: ByteArray(0)
        uuidCharacteristicRVCDiagnostic -> selectedRvc.let { (dsa, instance) ->
            bytes(dsa, instance) + bitmap(state.rvcFaults.firstOrNull { it.dsa == dsa && it.instance == instance }?.faults.orEmpty(), 8)
        }
        else -> ByteArray(0)
    }

    private fun dimmingLevels(count: Int) =
        (0 until count).fold(ByteArray(0)) { bytes, output -> bytes + le16(((state.dimming[output] ?: 0) * UINT16_MAX / 100.0).roundToInt()) }

    private fun objectPayload(typeId: Int, index: Int): ByteArray = if (typeId == CLIMATE_TYPE) {
        val zone = state.climateZones.getOrNull(index) ?: ControllerNodeState.ClimateZone()
        with(zone) {
            bytes(typeId, index, flags(on, fault), mode, heatSource, fanSpeed, furnaceFanSpeed) +
                le16(measured?.let { (it * 256).roundToInt() } ?: OPEN_CIRCUIT) + le16(desired?.let { (it * 256).roundToInt() } ?: OPEN_CIRCUIT)
        }
    } else {
        with(generator(typeId, index) ?: ControllerNodeState.Generator(typeId, index)) {
            bytes(typeId, index, flags(running, startFault, stopFault, typeTwoFault, fault)) + le16(hourMeterMinutes) + le16(hourMeterMinutes shr 16)
        }
    }

    private fun generator(typeId: Int, index: Int) = state.generators.firstOrNull { it.typeId == typeId && it.index == index }

    private fun sensorPayload(slot: Int): ByteArray {
        val sensor = state.sensors.firstOrNull { it.slot == slot } ?: return bytes(slot, 0, 0, 0)
        val header = bytes(slot, sensor.type, sensor.location, flags(sensor.pairing))
        if (sensor.pairing) return header
        val voltage = sensor.voltage?.let { (it * 10).roundToInt() } ?: 0xFF
        return header + when (sensor.type) {
            TIRE -> bytes(sensor.status) + le16((sensor.pressureKpa * 2).roundToInt()) +
                bytes(sensor.temperature + 55, voltage, sensor.softwareVersion)
            PROPANE -> le16(sensor.tankHeight) + bytes(sensor.level, voltage)
            else -> hex(sensor.id) + bytes(sensor.temperature + 55) + le16(sensor.minThreshold?.let { (it * 256).roundToInt() } ?: THRESHOLD_MIN_OFF) +
                le16(sensor.maxThreshold?.let { (it * 256).roundToInt() } ?: THRESHOLD_MAX_OFF) + bytes(voltage)
        } + le16(sensor.secondsSinceUpdate)
    }

    private fun wallSwitchPayload(wallSwitch: WallSwitch?, index: Int): ByteArray {
        val info = wallSwitch?.run { hex(mac) + bytes(type) + le16(millivolts ?: 0xFFFF) } ?: ByteArray(9)
        return if (state.indexedWallSwitches) bytes(index) + info else info
    }

    private fun inverterStatus(inverter: ControllerNodeState.Inverter) = ByteArray(20) { 0xFF.toByte() }.also {
        it[0] = inverter.instance.toByte()
        it[1] = inverter.state.toByte()
        le16(twentieths(inverter.minimumShutdownVoltage)).copyInto(it, 12)
        le16(twentieths(inverter.minimumWarningVoltage)).copyInto(it, 16)
        le16(twentieths(inverter.maximumWarningVoltage)).copyInto(it, 18)
    }

    /** Applies what the app wrote; the answer is the GATT status of the write. */
    private fun write(connection: Connection, uuid: UUID, written: ByteArray): Int {
        if (uuid == uuidCharacteristicAuthentication) {
            connection.authenticated = authenticates(connection.token, written)
            // The count of authenticated devices is part of the system status, which the node notifies.
            if (connection.authenticated) notify(uuidSystemStatusState)
            return if (connection.authenticated) BluetoothGatt.GATT_SUCCESS else BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION
        }
        if (!connection.authenticated) return BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION
        when (uuid) {
            uuidCharacteristicOnOffControl -> {
                state.outputs[written.u(0) and 0x7F] = written.u(0) shr 7
                notify(uuidCharacteristicOutputState)
            }
            uuidCharacteristicMotorControl -> {
                state.outputs[written.u(0) and 0x3F] = written.u(0) shr 6
                notify(uuidCharacteristicOutputState)
            }
            uuidCharacteristicDimmingControl -> {
                state.dimming[written.u(0)] = (written.u16(1) * 100.0 / UINT16_MAX).roundToInt()
                notify(uuidCharacteristicDimmingState)
                if (state.extendedPwmEnabled) notify(uuidCharacteristicPwms)
            }
            uuidCharacteristicSpecialCommand -> special(written.u16(0))
            uuidCharacteristicObjectSelection -> selectedObject = written.u(0) to written.u(1)
            uuidCharacteristicObjectControl -> control(written)
            uuidCharacteristicVehicleConfiguration -> state.vehicleConfiguration = written.joinToString("") { "%02X".format(it) }
            uuidCharacteristicAutoGenConfiguration -> state.autoGenConfiguration = written.joinToString("") { "%02X".format(it) }
            uuidCharacteristicCurrentTime -> Unit
            uuidCharacteristicOemSpecificSerialNumber -> state.oemSerialNumber = String(written)
            uuidCharacteristicSensors -> when (written.size) {
                1 -> selectedSlot = written.u(0)
                2 -> {
                    state.sensors.removeAll { it.slot == written.u(0) }
                    notify(uuidCharacteristicSensors, sensorPayload(written.u(0)))
                }
                else -> pairSensor(written)
            }
            uuidCharacteristicCommonAppSettings -> {
                state.minimumTirePressureKpa = (written.u(0) shl 8 or written.u(1)).takeIf { it != 0xFFFF }?.div(2.0)
                state.maximumTireTemperature = (written.u(2) shl 8 or written.u(3)).takeIf { it != 0xFFFF }?.div(256.0)
                notify(uuidCharacteristicCommonAppSettings)
            }
            uuidCharacteristicWallSwitchBatteryInfo -> wallSwitchCommand(written)
            uuidCharacteristicLevellingControl -> level(written)
            uuidCharacteristicGoPowerSolarCommand -> solarCommand(written)
            uuidCharacteristicInverterCommand -> inverterCommand(written)
            uuidCharacteristicRVCDiagnostic -> selectedRvc = written.u(0) to written.u(1)
            else -> return BluetoothGatt.GATT_WRITE_NOT_PERMITTED
        }
        return BluetoothGatt.GATT_SUCCESS
    }

    private fun authenticates(token: ByteArray, answer: ByteArray): Boolean {
        val key = hex(state.authenticationKey ?: System.getProperty(BluetoothTransport.AUTHENTICATION_KEY_SETTING) ?: "00".repeat(16))
        val expected = Cipher.getInstance("AES/ECB/NoPadding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES")) }
            .doFinal(token + ByteArray(12))
        return answer.size == 20 && answer.copyOf(16).contentEquals(expected)
    }

    private fun special(index: Int) {
        when (index) {
            1, 9 -> state.generators.forEach { it.running = true }
            2, 10 -> state.generators.forEach { it.running = false }
            3, 4 -> state.lineWaterHeaters.forEach { state.outputs[it] = if (index == 3) 1 else 0 }
            5, 6 -> state.interiorLights.forEach { state.outputs[it] = if (index == 5) 1 else 0 }
        }
        if (index == 7 || index == 10) state.system.autoGenEnabled = index == 7
        notify(uuidCharacteristicOutputState)
        notify(uuidSystemStatusState)
        state.generators.forEach { notify(uuidCharacteristicObjectState, objectPayload(it.typeId, it.index)) }
    }

    /** Object type, index and command index, then the command's data. */
    private fun control(written: ByteArray) {
        val (typeId, index, command) = Triple(written.u(0), written.u(1), written.u(2))
        val data = if (written.size > 3) written.u(3) else 0
        if (typeId == CLIMATE_TYPE) {
            val zone = state.climateZones.getOrNull(index) ?: return
            when (command) {
                1 -> zone.on = data == 1
                2 -> zone.mode = data
                3 -> zone.fanSpeed = data
                4 -> zone.heatSource = data
                5 -> zone.desired = written.u16(3).toShort() / 256.0
                7 -> zone.furnaceFanSpeed = data
            }
        } else if (command == 1 || command == 2) {
            generator(typeId, index)?.running = command == 1
        }
        notify(uuidCharacteristicObjectState, objectPayload(typeId, index))
    }

    /** Pairs (or, for a paired temperature sensor, sets its thresholds): slot, type, location, then its settings. */
    private fun pairSensor(written: ByteArray) {
        val (slot, type, location) = Triple(written.u(0), written.u(1), written.u(2))
        fun threshold(at: Int) = written.u16(at).takeIf { it != THRESHOLD_MIN_OFF && it != THRESHOLD_MAX_OFF }?.let { it.toShort() / 256.0 }
        val current = state.sensors.firstOrNull { it.slot == slot }
        if (current != null && !current.pairing && current.type == TEMPERATURE && type == TEMPERATURE) {
            current.minThreshold = threshold(3)
            current.maxThreshold = threshold(5)
            return notify(uuidCharacteristicSensors, sensorPayload(slot))
        }
        val candidates = state.sensorsInRange.filter { it.type == type }
        val error = when {
            type != TIRE && type != PROPANE && type != TEMPERATURE -> INVALID_PARAMETERS
            current != null -> SLOT_IN_USE
            candidates.size > 1 -> MULTIPLE_SENSORS
            candidates.any { candidate -> state.sensors.any { it.id == candidate.id } } -> ALREADY_PAIRED
            else -> null
        }
        if (error != null) return notify(uuidCharacteristicSensors, bytes(error, slot))
        state.sensors.add(Sensor(slot, type, location, pairing = true))
        notify(uuidCharacteristicSensors, sensorPayload(slot))
        executor.schedule(Runnable {
            state.sensors.removeAll { it.slot == slot && it.pairing }
            val found = candidates.firstOrNull() ?: return@Runnable notify(uuidCharacteristicSensors, bytes(TIME_OUT, slot))
            state.sensorsInRange.remove(found)
            state.sensors.add(found.apply {
                this.slot = slot
                this.location = location
                if (type == PROPANE) tankHeight = written.u16(3)
                if (type == TEMPERATURE) {
                    minThreshold = threshold(3)
                    maxThreshold = threshold(5)
                }
            })
            notify(uuidCharacteristicSensors, sensorPayload(slot))
        }, PAIRING_MILLIS, TimeUnit.MILLISECONDS)
    }

    /** One byte selects a switch index; index and 0 unpairs it; anything else with 1 pairs a switch in range. */
    private fun wallSwitchCommand(written: ByteArray) {
        if (written.size == 1) {
            selectedWallSwitch = written.u(0)
        } else if (written.u(1) == 0) {
            state.wallSwitches.removeAll { it.index == written.u(0) }
            notify(uuidCharacteristicWallSwitchBatteryInfo, wallSwitchPayload(null, written.u(0)))
        } else {
            val found = state.wallSwitchesInRange.firstOrNull() ?: return notify(uuidCharacteristicWallSwitchBatteryInfo, bytes(WALL_SWITCH_TIME_OUT))
            state.wallSwitchesInRange.remove(found)
            found.index = (0 until WALL_SWITCHES).first { index -> state.wallSwitches.none { it.index == index } }
            state.wallSwitches.add(found)
            notify(uuidCharacteristicWallSwitchBatteryInfo, wallSwitchPayload(found, found.index))
        }
    }

    /** Manual jack fields in bytes 0, 2 and 3; byte 1: auto level, retract all, acknowledge, zero point, abort. */
    private fun level(written: ByteArray) = with(state.levelling) {
        val complex = written.u(1)
        val previous = status
        status = when {
            complex and 0x10 != 0 -> INACTIVE
            complex and 0x04 != 0 -> INACTIVE.also { errors.clear() }
            complex and 0x01 != 0 -> AUTO_LEVELLING
            complex and 0x02 != 0 -> RETRACTING_ALL
            complex and 0x08 != 0 -> ZEROING
            written.u(0) != 0 -> STANDARD_CONTROL
            written.u(2) != 0 || written.u(3) != 0 -> INDIVIDUAL_CONTROL
            status == STANDARD_CONTROL || status == INDIVIDUAL_CONTROL -> INACTIVE
            else -> status
        }
        val started = status
        if (started != previous && started in listOf(AUTO_LEVELLING, RETRACTING_ALL, ZEROING)) {
            executor.schedule(Runnable {
                if (status == started) {
                    status = INACTIVE
                    notify(uuidCharacteristicLevellingControl)
                }
            }, seconds.toLong(), TimeUnit.SECONDS)
        }
        notify(uuidCharacteristicLevellingControl)
    }

    /** Fields left all ones are unchanged; 0xF7 in byte 2 clears the history. */
    private fun solarCommand(written: ByteArray) {
        val goPower = state.goPower?.takeIf { it.instance == written.u(0) } ?: return
        with(goPower) {
            if (written.u(2) == CLEAR_SOLAR_HISTORY) {
                todayAmpHours = 0
                yesterdayAmpHours = 0
                twoDaysAgoAmpHours = 0
                lastSevenDaysAmpHours = 0
                cumulativePowerGeneration = 0
            } else {
                when (written.u(1)) {
                    0 -> operatingState = 0
                    1 -> if (operatingState == 0) operatingState = 2
                }
                if (written.u(2) and 0x0F < 2) enableOnPowerUp = written.u(2) and 1 == 1
                if (written.u16(5) != 0xFFFF) bankSize = written.u16(5)
                if (written.u(7) != 0xFF) maxChargingCurrent = written.u(7)
                if (written.u(8) and 0b11 < 2) batterySensorPresent = written.u(8) and 1 == 1
                if (written.u(8) shr 4 != 0x0F) batteryChemistry = written.u(8) shr 4
            }
        }
        notify(uuidCharacteristicGoPowerSolarStatus)
        notify(uuidCharacteristicGoPowerSolarHistory)
    }

    /** Instance, enable (byte 1) and the three voltages ×20 at 12, 16 and 18; all ones is unchanged. */
    private fun inverterCommand(written: ByteArray) {
        val inverter = state.inverters.firstOrNull { it.instance == written.u(0) } ?: return
        if (written.u(1) != 0xFF) inverter.state = if (written.u(1) == 1) 1 else 0
        fun volts(at: Int) = written.u16(at).takeIf { it != 0xFFFF }?.div(20.0)
        volts(12)?.let { inverter.minimumShutdownVoltage = it }
        volts(16)?.let { inverter.minimumWarningVoltage = it }
        volts(18)?.let { inverter.maximumWarningVoltage = it }
        notify(uuidCharacteristicInverterStatus, inverterStatus(inverter))
    }

    companion object {
        /** Starts the node described by the state file (defaults without one). */
        fun start(stateFile: String? = System.getProperty(ControllerNodeStateLoader.STATE_FILE_SETTING)) =
            ControllerNode(ControllerNodeStateLoader.load(stateFile)).start()

        private val DEVICE_INFORMATION_SERVICE = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
        private val CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private val DEVICE_INFORMATION = listOf(uuidCharacteristicSerialNumber, uuidCharacteristicHardwareRevision, uuidCharacteristicSoftwareRevision)

        /** Every characteristic GattCharacteristics.kt declares. */
        private val characteristicUuids = Class.forName("au.com.valnetor.rvmaster.data.bluetooth.GattCharacteristicsKt").methods
            .filter { it.returnType == UUID::class.java && it.parameterCount == 0 }
            .map { it.invoke(null) as UUID } - uuidManufacturerService
        private const val PROPERTIES = BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE or
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or BluetoothGattCharacteristic.PROPERTY_NOTIFY
        private const val PERMISSIONS = BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
        private const val RSSI = -55
        private const val CONFIGURATION_FILE = "/fs/settings/config.conf"
        private const val UINT16_MAX = 65535
        private const val SENSOR_SLOTS = 20
        private const val WALL_SWITCHES = 10
        private const val SWITCH_INPUT_BYTES = 4
        private const val CLIMATE_TYPE = 5
        private const val OPEN_CIRCUIT = 0x7FFF
        private const val THRESHOLD_MIN_OFF = 0x8000
        private const val THRESHOLD_MAX_OFF = 0x7FFF
        private const val TIRE = 1
        private const val PROPANE = 3
        private const val TEMPERATURE = 4
        private const val MULTIPLE_SENSORS = 251
        private const val INVALID_PARAMETERS = 252
        private const val ALREADY_PAIRED = 253
        private const val TIME_OUT = 254
        private const val SLOT_IN_USE = 255
        private const val PAIRING_MILLIS = 500L
        private const val WALL_SWITCH_TIME_OUT = 0xFE
        private const val CLEAR_SOLAR_HISTORY = 0xF7
        private const val INACTIVE = 1
        private const val RETRACTING_ALL = 2
        private const val AUTO_LEVELLING = 3
        private const val ZEROING = 5
        private const val STANDARD_CONTROL = 6
        private const val INDIVIDUAL_CONTROL = 7
    }
}

private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }
private fun le16(value: Int) = bytes(value, value shr 8)
private fun hex(text: String) = text.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
private fun twentieths(value: Double) = (value * 20).roundToInt()
private fun flags(vararg flags: Boolean) = flags.foldIndexed(0) { bit, value, flag -> if (flag) value or (1 shl bit) else value }
private fun bitmap(bits: Collection<Int>, size: Int) = ByteArray(size) { byte -> flags(*BooleanArray(8) { byte * 8 + it in bits }).toByte() }
private fun ByteArray.u(index: Int) = this[index].toInt() and 0xFF
private fun ByteArray.u16(index: Int) = u(index) or (u(index + 1) shl 8)
