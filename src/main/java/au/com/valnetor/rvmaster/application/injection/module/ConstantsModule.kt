/*
 * Supplies device capabilities and fixed settings as @Named values: flags read from the Context
 * through extension functions, a few constant intervals, the process-wide coroutine scope and the
 * first verification step. Most of these are singletons, so each is computed once per component.
 */
package au.com.valnetor.rvmaster.application.injection.module

import android.content.Context
import android.os.Build

import au.com.valnetor.rvmaster.application.extensions.canConfigureVehicle
import au.com.valnetor.rvmaster.application.extensions.canUpdateFirmware
import au.com.valnetor.rvmaster.application.extensions.isTablet
import au.com.valnetor.rvmaster.application.extensions.isWallUnit
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationState

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

@Module
class ConstantsModule {

    /**
     * One day, which is 86,400,000 milliseconds.
     */
    @Provides
    @Named(WALL_SWITCH_BATTERY_INFO_REFRESH_MILLIS)
    @Singleton
    fun provideWallSwitchBatteryInfoRefreshInterval(): Long = TimeUnit.DAYS.toMillis(1)

    @Provides
    @Named(IS_TABLET)
    @Singleton
    fun provideIsTablet(context: Context): Boolean = context.isTablet()

    @Provides
    @Named(IS_WALL_UNIT)
    @Singleton
    fun provideIsWallUnit(context: Context): Boolean = context.isWallUnit()

    @Provides
    @Named(CAN_PERFORM_FIRMWARE_UPGRADE)
    @Singleton
    fun provideCanPerformFirmwareUpgrade(context: Context): Boolean = context.canUpdateFirmware

    @Provides
    @Named(CAN_CONFIGURE_VEHICLE)
    @Singleton
    fun provideCanConfigureVehicle(context: Context): Boolean = context.canConfigureVehicle

    /**
     * Unscoped and the inverse of isWallUnit(), so it is true on any device that is not a wall
     * unit.
     */
    @Provides
    @Named(RV_NODE_USER_SELECTION_REQUIRED)
    fun provideRvNodeUserSelectionRequired(context: Context): Boolean = !context.isWallUnit()

    /**
     * GlobalScope lives as long as the process, so coroutines launched in it are not cancelled
     * along with any screen or component.
     */
    @Provides
    @Named(GLOBAL_SCOPE)
    @Singleton
    fun provideGlobalScope(): CoroutineScope = GlobalScope

    /**
     * An exact string match on Build.VERSION.INCREMENTAL, so this is true only on a device
     * reporting that one build value and false everywhere else.
     */
    @Provides
    @Singleton
    @Named(USE_LEGACY_SCAN)
    fun provideUseLegacyScan(): Boolean = Build.VERSION.INCREMENTAL == LOUSY_WALL_UNIT_ANDROID_BUILD_NUMBER

    @Provides
    @Singleton
    fun provideVerificationProcessStartingStep(): NodeVerificationState = NodeVerificationState.CheckingFirmware

    companion object {
        const val IS_WALL_UNIT = "IS_WALL_UNIT"
        const val IS_TABLET = "IS_TABLET"
        const val CAN_CONFIGURE_VEHICLE = "CAN_CONFIGURE_VEHICLE"
        const val CAN_PERFORM_FIRMWARE_UPGRADE = "CAN_PERFORM_FIRMWARE_UPGRADE"
        const val WALL_SWITCH_BATTERY_INFO_REFRESH_MILLIS = "WALL_SWITCH_BATTERY_INFO_REFRESH_MILLIS"
        const val RV_NODE_USER_SELECTION_REQUIRED = "RV_NODE_USER_SELECTION_REQUIRED"
        const val GLOBAL_SCOPE = "GLOBAL_SCOPE"
        /**
         * A raw value, not a qualifier key like its neighbours.
         */
        const val BACK_PRESSURE_THROTTLE_MILLIS = 400L
        const val COMMAND_THROTTLE_MILLIS = "COMMAND_THROTTLE_MILLIS"

        private const val LOUSY_WALL_UNIT_ANDROID_BUILD_NUMBER = "1532489547"
        const val USE_LEGACY_SCAN = "USE_LEGACY_SCAN"

        const val DODGY_TABLETS_EXIST = "DODGY_TABLETS_EXIST"

        const val DIM_SCREEN_SECONDS = "DIM_SCREEN_SECONDS"

        /**
         * 300 seconds, which is five minutes, handed out under DIM_SCREEN_SECONDS.
         */
        private const val DIM_SCREEN_SECONDS_LONG = 300L

        const val UPGRADE_FLOORPLAN_DELAY = "UPGRADE_FLOORPLAN_DELAY"

        private const val UPGRADE_FLOORPLAN_DELAY_LONG = 10L


    }

    @Provides
    @Named(DIM_SCREEN_SECONDS)
    @Singleton
    fun provideDimScreenTimeInSeconds(): Long {
        return DIM_SCREEN_SECONDS_LONG
    }

    @Provides
    @Named(COMMAND_THROTTLE_MILLIS)
    @Singleton
    fun provideThrottleInterval(): Long {
        // An interval of 100 milliseconds, matching the MILLIS suffix of its key.
        return 100
    }

    @Provides
    @Named(UPGRADE_FLOORPLAN_DELAY)
    @Singleton
    fun provideUpgradeFloorplanDelay(): Long {
        return UPGRADE_FLOORPLAN_DELAY_LONG
    }



}
