package au.com.valnetor.rvmaster.data.bluetooth

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GattCharacteristics @Inject constructor() {
    /**
     * This is a getter, so every access builds a new mutable list. Callers can change their copy
     * without affecting others. A characteristic needs notifications only if it is listed here.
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
