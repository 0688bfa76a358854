/*
 * Persists user display preferences, unit choices, wall-unit type and vendor selection in Hawk.
 * Each property is read straight from storage, with a default when the key is absent. Only the
 * temperature scale is also pushed through a BehaviorSubject, seeded at construction from the
 * stored value, so observers get the current scale on subscribe and each later change.
 * Construction first migrates a legacy single tire-sensor flag into three per-axle flags.
 * clearRepository finds keys by reflecting over the companion's String constants, so any key added
 * there is cleared without further edits.
 */
package au.com.valnetor.rvmaster.data.store

import android.content.Context

import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.domain.rvnode.WallUnitType
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository

import com.orhanobut.hawk.Hawk

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.reflect.KProperty1
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.createType
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible

@Singleton
class UserSettingsStore @Inject constructor(context: Context) : BaseStore(context),
    UserSettingsRepository,
    UserSelectionRepository {

    /**
     * Runs before the subject below is initialized, because init blocks and property initializers
     * run in declaration order. The migration therefore sets only the axle flags and must not call
     * the temperatureScale setter.
     */
    init {
        migrateOldValues()
    }

    /**
     * Seeded from storage, so the first subscriber receives the saved scale, or FAHRENHEIT when
     * none is saved.
     */
    private val temperatureScaleBehaviorSubject: BehaviorSubject<TemperatureScale> =
        BehaviorSubject.createDefault(temperatureScale)

    override var temperatureScale: TemperatureScale
        get() = Hawk.get(TEMPERATURE_SCALE_KEY, TemperatureScale.FAHRENHEIT)
        set(value) {
            // Emitted before the write, so a subscriber that reads temperatureScale during onNext
            // still gets the previous stored value.
            temperatureScaleBehaviorSubject.onNext(value)
            Hawk.put(TEMPERATURE_SCALE_KEY, value)
        }

    override var postponeUpgrade: Boolean
        get() = Hawk.get(POSTPONE_FIRMWARE_UPGRADE, false)
        set(value) {
            Hawk.put(POSTPONE_FIRMWARE_UPGRADE, value)
        }

    /**
     * Unlike the temperature scale, changes to this and the show flags are not broadcast, so
     * readers must read them again.
     */
    override var pressureUnit: PressureUnit
        get() = Hawk.get(PRESSURE_SCALE_KEY, PressureUnit.PSI)
        set(value) {
            Hawk.put(PRESSURE_SCALE_KEY, value)
        }

    override val temperatureScaleObservable: Observable<TemperatureScale>
        get() = temperatureScaleBehaviorSubject

    override var showGoPower: Boolean
        get() = Hawk.get(SHOW_GO_POWER, true)
        set(value) {
            Hawk.put(SHOW_GO_POWER, value)
        }

    override var showTemperatureSensors: Boolean
        get() = Hawk.get(SHOW_TEMPERATURE_SENSORS, true)
        set(value) {
            Hawk.put(SHOW_TEMPERATURE_SENSORS, value)
        }

    override var showFrontAxle: Boolean
        get() = Hawk.get(SHOW_FRONT_AXLE, true)
        set(value) {
            Hawk.put(SHOW_FRONT_AXLE, value)
        }

    override var showMiddleAxle: Boolean
        get() = Hawk.get(SHOW_MIDDLE_AXLE, true)
        set(value) {
            Hawk.put(SHOW_MIDDLE_AXLE, value)
        }

    override var showRearAxle: Boolean
        get() = Hawk.get(SHOW_REAR_AXLE, true)
        set(value) {
            Hawk.put(SHOW_REAR_AXLE, value)
        }

    override var showPropaneSensors: Boolean
        get() = Hawk.get(SHOW_PROPANE_SENSORS, true)
        set(value) {
            Hawk.put(SHOW_PROPANE_SENSORS, value)
        }

    override val selectedWallUnitType: WallUnitType?
        get() = Hawk.get(USER_NODE_INSTRUCTION_TYPE_SELECTION, DEFAULT_WALL_UNIT_SELECTION)

    override fun setWallUnitType(nodeType: WallUnitType) {
        Hawk.put(USER_NODE_INSTRUCTION_TYPE_SELECTION, nodeType)
    }

    /**
     * Compares against a fresh read of the stored selection, or the default when nothing is
     * stored, on every access.
     */
    override val fullWallUnitIsSelected: Boolean
        get() = selectedWallUnitType == WallUnitType.FULL_WALL_UNIT

    override val selectedVendor: Vendor?
        get() {
            // Null when no vendor has been saved.
            return Hawk.get(VENDOR_SELECTION, null)
        }

    override fun setVendor(vendor: Vendor) {
        Hawk.put(VENDOR_SELECTION, vendor)
    }

    // Deletes every key declared as a String constant in the companion object
    @Suppress("UNCHECKED_CAST")
    override fun clearRepository() {
        val companion = UserSettingsStore::class.companionObjectInstance as? Companion
            ?: throw IllegalStateException("There's no companion object for the UserSettingsStore?!")
        // Only non-null String properties match, which includes the legacy key and excludes
        // STRING_TYPE. isAccessible lifts the private visibility so get can read each value.
        Companion::class.declaredMemberProperties
            .filter { property -> property.returnType == STRING_TYPE }
            .map { property -> property as KProperty1<Companion, String> }
            .forEach { stringProperty ->
                stringProperty.isAccessible = true
                Hawk.delete(stringProperty.get(companion))
            }
    }

    companion object {
        private const val USER_NODE_INSTRUCTION_TYPE_SELECTION = "USER_NODE_INSTRUCTION_TYPE_SELECTION"
        private const val VENDOR_SELECTION = "VENDOR_SELECTION_KEY"
        private const val SHOW_GO_POWER = "SHOW_GO_POWER_KEY"
        private const val TEMPERATURE_SCALE_KEY = "TEMPERATURE_SCALE_KEY"
        private const val PRESSURE_SCALE_KEY = "PRESSURE_SCALE_KEY"
        private const val SHOW_TEMPERATURE_SENSORS = "SHOW_TEMPERATURE_SENSORS"
        private const val SHOW_FRONT_AXLE = "SHOW_FRONT_AXLE"
        private const val SHOW_MIDDLE_AXLE = "SHOW_MIDDLE_AXLE"
        private const val SHOW_REAR_AXLE = "SHOW_REAR_AXLE"
        private const val SHOW_PROPANE_SENSORS = "SHOW_PROPANE_SENSORS"
        private const val POSTPONE_FIRMWARE_UPGRADE = "POSTPONE_FIRMWARE_UPGRADE"

        // Legacy key, only read by migrateOldValues()
        private const val DEPRECATED_SHOW_TIRE_SENSORS = "SHOW_TIRE_SENSORS"

        private val STRING_TYPE by lazy { String::class.createType() }
    }

    private fun migrateOldValues() {
        // Presence of the legacy key marks an unmigrated install, and deleting it afterwards keeps
        // the copy from running again. Example: a stored false sets all three axle flags to false.
        val deprecated = Hawk.contains(DEPRECATED_SHOW_TIRE_SENSORS)

        if (deprecated) {
            val show = Hawk.get(DEPRECATED_SHOW_TIRE_SENSORS, true)
            showFrontAxle = show
            this.showMiddleAxle = show
            this.showRearAxle = show
            Hawk.delete(DEPRECATED_SHOW_TIRE_SENSORS)
        }
    }
}
