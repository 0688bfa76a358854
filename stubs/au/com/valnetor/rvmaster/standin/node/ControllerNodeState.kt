// Stand-in for the vehicle's controller node (a device the app reaches over Bluetooth LE): the node's own
// state, as a run's state file sets it (ControllerNodeStateLoader) and as the node changes it while applying
// commands. Codes are the node's protocol values; hex strings are raw characteristic contents.
package au.com.valnetor.rvmaster.standin.node

class ControllerNodeState(
    var name: String = "RVGenius",
    /** Each node made has its own address unless the state names one, as two vehicles' nodes do. */
    var address: String = nextAddress(),
    var serialNumber: String = "RVG-000001",
    var hardwareRevision: String = "2.0;A",
    /** "master;slave;rvmc;bleProtocol"; a firmware swap replaces the master version. */
    var softwareRevision: String = "2.1.0;1.0.0;1.0.0;1.6.0",
    var oemSerialNumber: String = "",
    var bleExtenderVersion: String = "",
    var vehicleConfiguration: String = "00",
    var autoGenConfiguration: String = "0200780014008C00AA0016000700",
    /** Output index to its two-bit state: 0 off, 1 on or extending, 2 retracting. */
    var outputs: MutableMap<Int, Int> = mutableMapOf(),
    /** Output index to its dimming level in percent. */
    var dimming: MutableMap<Int, Int> = mutableMapOf(),
    var extendedPwmEnabled: Boolean = false,
    var extendedPwmCount: Int = 0,
    var outputFaults: String = "00".repeat(16),
    var system: SystemFlags = SystemFlags(),
    /** Indices of the general-purpose switch inputs that are closed. */
    var switchInputs: MutableSet<Int> = mutableSetOf(),
    /** Raw 16-bit analog inputs 0 to 15 (tanks, voltages, temperatures). */
    var analogInputs: MutableList<Int> = MutableList(16) { 0 },
    var climateZones: MutableList<ClimateZone> = mutableListOf(),
    var generators: MutableList<Generator> = mutableListOf(),
    var levelling: Levelling = Levelling(),
    var sensors: MutableList<Sensor> = mutableListOf(),
    /** Sensors the node can hear and pair. */
    var sensorsInRange: MutableList<Sensor> = mutableListOf(),
    var minimumTirePressureKpa: Double? = null,
    var maximumTireTemperature: Double? = null,
    var indexedWallSwitches: Boolean = true,
    var wallSwitches: MutableList<WallSwitch> = mutableListOf(),
    var wallSwitchesInRange: MutableList<WallSwitch> = mutableListOf(),
    var goPower: GoPower? = null,
    var inverters: MutableList<Inverter> = mutableListOf(),
    var rvcFaults: MutableList<RvcFaults> = mutableListOf(),
    /** Outputs the all-interior-lights and line-water-heaters special commands switch. */
    var interiorLights: List<Int> = emptyList(),
    var lineWaterHeaters: List<Int> = emptyList(),
    /** mcumgr file system: path to contents. */
    var files: MutableMap<String, String> = mutableMapOf(),
    /** The node's own authentication key (hex) where it differs from the shared setting. */
    var authenticationKey: String? = null,
) {
    class SystemFlags(
        var motorControlsDisabled: Boolean = false,
        var overVoltage: Boolean = false,
        var autoGenEnabled: Boolean = false,
        var configurationCorrupted: Boolean = false,
        var supportsWritingToExternalFlash: Boolean = true,
        var slideoutLockoutActive: Boolean = false,
        var smartStartStatus: Int = 0,
    )

    class ClimateZone(
        var on: Boolean = false,
        var fault: Boolean = false,
        var mode: Int = 0,
        var heatSource: Int = 1,
        var fanSpeed: Int = 0,
        var furnaceFanSpeed: Int = 0,
        /** Celsius; null is an open sensor circuit. */
        var measured: Double? = 21.0,
        var desired: Double? = 22.0,
    )

    class Generator(
        var typeId: Int = 1,
        var index: Int = 0,
        var running: Boolean = false,
        var startFault: Boolean = false,
        var stopFault: Boolean = false,
        var typeTwoFault: Boolean = false,
        var fault: Boolean = false,
        var hourMeterMinutes: Int = 0,
    )

    /** Status: 0 unknown, 1 inactive, 2 retracting all, 3 auto levelling, 5 zeroing, 6/7 manual, 9 error. */
    class Levelling(
        var status: Int = 1,
        var errors: MutableSet<Int> = mutableSetOf(),
        var excessiveSlope: Boolean = false,
        /** How long auto levelling, retracting all and zeroing take. */
        var seconds: Int = 3,
    )

    /** Type 1 tyre, 3 propane, 4 temperature; id tells sensors apart (a MAC for temperature sensors). */
    class Sensor(
        var slot: Int = 0,
        var type: Int = 1,
        var location: Int = 0,
        var id: String = "000000000000",
        var pairing: Boolean = false,
        var status: Int = 0,
        var pressureKpa: Double = 450.0,
        var temperature: Int = 25,
        var voltage: Double? = 3.0,
        var softwareVersion: Int = 10,
        var secondsSinceUpdate: Int = 5,
        var tankHeight: Int = 254,
        var level: Int = 50,
        /** Celsius alarm thresholds; null is off. */
        var minThreshold: Double? = null,
        var maxThreshold: Double? = null,
    )

    class WallSwitch(var index: Int = 0, var mac: String = "000000000000", var type: Int = 1, var millivolts: Int? = 3000)

    class GoPower(
        var instance: Int = 1,
        var operatingState: Int = 2,
        var enableOnPowerUp: Boolean = true,
        var communicationStatus: Int = 0,
        var batteryTemperature: Int? = 25,
        var bankSize: Int = 200,
        var maxChargingCurrent: Int = 30,
        var batterySensorPresent: Boolean = false,
        var batteryChemistry: Int = 2,
        var inputVoltage: Double = 18.0,
        var inputCurrent: Double = 5.0,
        var outputVoltage: Double = 13.5,
        var outputCurrent: Double = 6.5,
        var faults: Int = 0,
        var todayAmpHours: Int = 10,
        var yesterdayAmpHours: Int = 20,
        var twoDaysAgoAmpHours: Int = 15,
        var lastSevenDaysAmpHours: Int = 100,
        var cumulativePowerGeneration: Long = 5000,
        var totalOperatingDays: Int = 120,
        var controllerTemperature: Int? = 35,
        var make: String = "1.2.0",
        var model: String = "GP-PWM-30",
        var serialNumber: String = "GP0001",
    )

    /** State: 0 disabled, 1 inverting, 2 AC pass-through, 3 starting, 4 stopping, 5 not connected. */
    class Inverter(
        var instance: Int = 1,
        var state: Int = 0,
        var minimumShutdownVoltage: Double = 10.5,
        var minimumWarningVoltage: Double = 11.0,
        var maximumWarningVoltage: Double = 15.0,
        var voltage: Double = 12.8,
        var current: Double = 0.0,
        var power: Int = 0,
    )

    class RvcFaults(var dsa: Int = 0, var instance: Int = 0, var faults: MutableSet<Int> = mutableSetOf())

    private companion object {
        private val made = java.util.concurrent.atomic.AtomicInteger()

        fun nextAddress() = made.incrementAndGet().let { "C0:4F:19:00:%02X:%02X".format(it / 256 % 256, it % 256) }
    }
}
