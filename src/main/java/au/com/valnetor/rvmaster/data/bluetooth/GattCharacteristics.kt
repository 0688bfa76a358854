/*
 * Defines the GATT characteristic UUIDs the Bluetooth code talks to as top-level constants, plus
 * an injectable holder that returns a fixed selection of them as a list. Kotlin compiles top-level
 * vals into one static initializer, so touching any constant parses every string below at once,
 * and a malformed string would fail that class load rather than a single lookup.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GattCharacteristics @Inject constructor() {
    /**
     * The custom getter builds a new list on every read, so callers never share an instance, and
     * the declared List type hides its mutability. It holds 18 distinct entries in the order
     * written; LevellingControl is the only Control id included, and authentication and the
     * command ids are absent.
     */
    val notificationCharacteristicsUuids: List<UUID>
        get() = mutableListOf(
            uuidCharacteristicObjectState,
            uuidGeneralPurposeSwitchInputs,
            uuidSystemStatusState,
            uuidCharacteristicDimmingState,
            uuidCharacteristicLevellingControl,
            uuidCharacteristicCommonAppSettings,
            uuidCharacteristicOutputFault,
            uuidCharacteristicSensors,
            uuidCharacteristicPwms,
            uuidCharacteristicGoPowerSolarStatus,
            uuidCharacteristicGoPowerSolarHistory,
            uuidCharacteristicWallSwitchBatteryInfo,
            uuidCharacteristicRVCDiagnostic,
            uuidCharacteristicInverterStatus,
            uuidCharacteristicInverterEnergy,
            uuidCharacteristicAnalogInputs0,
            uuidCharacteristicAnalogInputs1,
            uuidCharacteristicOutputState
        )
}

// Peripheral Service UUID
val uuidManufacturerService: UUID = UUID.fromString("0000FE0E-0000-1000-8000-00805F9B34FB")

// Peripheral service Characteristic Uuids
val uuidCharacteristicSerialNumber: UUID = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb")
val uuidCharacteristicHardwareRevision: UUID = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb")
val uuidCharacteristicSoftwareRevision: UUID = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")
/**
 * Object control, state and selection differ only in the first group, and no other id here shares
 * their trailing groups.
 */
val uuidCharacteristicObjectControl: UUID = UUID.fromString("f1fd6806-d8b9-11e8-9f8b-f2801f1b9fd1")
val uuidCharacteristicObjectState: UUID = UUID.fromString("f1fd6805-d8b9-11e8-9f8b-f2801f1b9fd1")
val uuidCharacteristicObjectSelection: UUID = UUID.fromString("f1fd6802-d8b9-11e8-9f8b-f2801f1b9fd1")
/**
 * This and the other ids ending in b16a-11e8-96f8-529269fb1459 form one family that differs only
 * in the first group, so a typo there yields a sibling's valid id.
 */
val uuidCharacteristicVehicleConfiguration: UUID = UUID.fromString("46ba2d21-b16a-11e8-96f8-529269fb1459")
val uuidCharacteristicAutoGenConfiguration: UUID = UUID.fromString("46ba2d23-b16a-11e8-96f8-529269fb1459")
val uuidCharacteristicCurrentTime: UUID = UUID.fromString("46ba2d22-b16a-11e8-96f8-529269fb1459")
val uuidCharacteristicSensors: UUID = UUID.fromString("5e132001-73a9-4a6a-ae5f-c7bff0bd075e")
val uuidCharacteristicBleExtender: UUID = UUID.fromString("5e132002-73a9-4a6a-ae5f-c7bff0bd075e")
/**
 * No type is declared, so Kotlin infers the platform type UUID! from the Java call; it still holds
 * a UUID like its neighbours.
 */
val uuidCharacteristicPwms = UUID.fromString("46ba2d26-b16a-11e8-96f8-529269fb1459")
val uuidCharacteristicAuthentication: UUID = UUID.fromString("aaf94c01-906b-49e8-8b5b-b5f412986d26")
val uuidCharacteristicMotorControl: UUID = UUID.fromString("46ba2d11-b16a-11e8-96f8-529269fb1459")
val uuidCharacteristicOnOffControl: UUID = UUID.fromString("46ba2d12-b16a-11e8-96f8-529269fb1459")
val uuidCharacteristicOutputState: UUID = UUID.fromString("46ba2d13-b16a-11e8-96f8-529269fb1459")
val uuidCharacteristicDimmingControl: UUID = UUID.fromString("46ba2d18-b16a-11e8-96f8-529269fb1459")
val uuidCharacteristicDimmingState: UUID = UUID.fromString("46ba2d1f-b16a-11e8-96f8-529269fb1459")
val uuidCharacteristicOutputFault: UUID = UUID.fromString("46ba2d20-b16a-11e8-96f8-529269fb1459")
val uuidGeneralPurposeSwitchInputs: UUID = UUID.fromString("46ba2d15-b16a-11e8-96f8-529269fb1459")
val uuidSystemStatusState: UUID = UUID.fromString("46ba2d1a-b16a-11e8-96f8-529269fb1459")
val uuidCharacteristicAnalogInputs0: UUID = UUID.fromString("46ba2d1c-b16a-11e8-96f8-529269fb1459")
val uuidCharacteristicAnalogInputs1: UUID = UUID.fromString("46ba2d1d-b16a-11e8-96f8-529269fb1459")
/**
 * Shares every group but the first with the authentication id above.
 */
val uuidCharacteristicWallSwitchBatteryInfo: UUID = UUID.fromString("7ef94c01-906b-49e8-8b5b-b5f412986d26")
val uuidCharacteristicSpecialCommand: UUID = UUID.fromString("46ba2d1e-b16a-11e8-96f8-529269fb1459")
val uuidCharacteristicLevellingControl: UUID = UUID.fromString("bdcbcf01-a46c-44b7-818c-901da35e2768")
val uuidCharacteristicOemSpecificSerialNumber: UUID = UUID.fromString("c04f1901-8862-424e-8004-576f6dc04f19")
val uuidCharacteristicCommonAppSettings: UUID = UUID.fromString("c04f1902-8862-424e-8004-576f6dc04f19")

/**
 * The GoPower ids below share one suffix; only status and history appear in the notification list.
 */
val uuidCharacteristicGoPowerSolarCommand: UUID = UUID.fromString("97b7fc01-f2ab-4dd0-afd8-8e6d8516a512")
val uuidCharacteristicGoPowerDeviceInformation: UUID = UUID.fromString("97b7fc02-f2ab-4dd0-afd8-8e6d8516a512")
val uuidCharacteristicGoPowerSerial: UUID = UUID.fromString("97b7fc03-f2ab-4dd0-afd8-8e6d8516a512")
val uuidCharacteristicGoPowerSolarStatus: UUID = UUID.fromString("97b7fc04-f2ab-4dd0-afd8-8e6d8516a512")
val uuidCharacteristicGoPowerSolarHistory: UUID = UUID.fromString("97b7fc05-f2ab-4dd0-afd8-8e6d8516a512")
val uuidCharacteristicGoPowerModel: UUID = UUID.fromString("97b7fc07-f2ab-4dd0-afd8-8e6d8516a512")

/**
 * Of the three inverter ids, status and energy appear in the notification list; the command one
 * does not.
 */
val uuidCharacteristicInverterCommand: UUID = UUID.fromString("98863e01-244d-40c7-b123-084715e1ed13")
val uuidCharacteristicInverterStatus: UUID = UUID.fromString("98863e02-244d-40c7-b123-084715e1ed13")
val uuidCharacteristicInverterEnergy: UUID = UUID.fromString("98863e03-244d-40c7-b123-084715e1ed13")

val uuidCharacteristicRVCDiagnostic: UUID = UUID.fromString("03ab8a01-86f1-4094-bab8-f2882cdf255a")
