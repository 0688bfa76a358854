/*
 * Dagger module that binds the app's shared objects: implementation classes to their interfaces,
 * named RxJava schedulers and a coroutine dispatcher, event subjects, and atomic counters and
 * flags for the motor lock. The mutable state lives in this module's own fields, and each is
 * exposed through a @Singleton provider. So every injection site that asks for a given name gets
 * the same object, and a change made through one is seen by all of them.
 */
package au.com.valnetor.rvmaster.application.injection.module

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager

import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport
import au.com.valnetor.rvmaster.data.configuration.VehicleDeserializerImpl
import au.com.valnetor.rvmaster.data.loader.AssetFileLoader
import au.com.valnetor.rvmaster.data.loader.RawFileLoaderImpl
import au.com.valnetor.rvmaster.data.loader.RawResourcesFileLoader
import au.com.valnetor.rvmaster.data.loader.StringLoaderImpl
import au.com.valnetor.rvmaster.data.node.NodeControllerImpl
import au.com.valnetor.rvmaster.data.systemnotification.SystemNotificationManager
import au.com.valnetor.rvmaster.domain.configuration.VehicleDeserializer
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleCodeValidity
import au.com.valnetor.rvmaster.domain.file.FileLoader
import au.com.valnetor.rvmaster.domain.file.FileTransmitter
import au.com.valnetor.rvmaster.domain.file.RawFileLoader
import au.com.valnetor.rvmaster.domain.file.StringLoader
import au.com.valnetor.rvmaster.domain.node.NodeController
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction
import au.com.valnetor.rvmaster.domain.systemnotification.SystemNotifier
import au.com.valnetor.rvmaster.presentation.common.Analytics
import au.com.valnetor.rvmaster.presentation.common.AnalyticsManager

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class CommonModule {

    /**
     * Uses the Application's default preferences file, with one instance per component.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(context: Application): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Returns the field itself rather than a new AtomicLong, so every holder of this name reads
     * and writes one shared counter, which starts at 0.
     */
    @Provides
    @Singleton
    @Named(MOTOR_LOCK_REMAINING_COUNT_DOWN_TIME)
    fun provideMotorLockRemainingCountDownTime() = motorLockRemainingCountDownTime

    @Provides
    @Singleton
    @Named(MOTOR_LOCK_OUT_LAST_SAVED_TIME)
    fun provideMotorLockoutTime() = motorLockOutLastSavedTime

    /**
     * Both motor screen flags start as true. Callers change them through atomic get/set
     * operations, so updates from different threads stay consistent.
     */
    @Provides
    @Singleton
    @Named(APP_BACKGROUNDED_LOCK_MOTOR_SCREEN_FLAG)
    fun provideBackgroundingAtomicBoolean() = appBackgroundedLockMotorScreen

    @Provides
    @Singleton
    @Named(MOTOR_SCREEN_IS_LOCKED_ATOMIC_BOOLEAN)
    fun provideMotorScreenIsLockedAtomicBoolean() = motorScreenIsLockedAtomicBoolean

    /**
     * KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection, taking
     * constructor parameters and default values into account.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

    @Provides
    @Singleton
    fun provideSystemNotifier(systemNotificationManager: SystemNotificationManager): SystemNotifier = systemNotificationManager

    @Singleton
    @Provides
    fun provideAnalytics(analytics: AnalyticsManager): Analytics = analytics

    /**
     * The two FileLoader bindings differ only by qualifier, so an injection site must name one of
     * them. Neither is scoped here, so the provider runs again on each request.
     */
    @Provides
    @Named(LOCAL_FILE_LOADER)
    fun provideLocalFileLoader(fileLoader: AssetFileLoader): FileLoader = fileLoader

    @Provides
    @Named(RAW_RESOURCE_FILE_LOADER)
    fun provideRawResourceFileLoader(fileLoader: RawResourcesFileLoader): FileLoader = fileLoader

    @Provides
    fun provideVehicleFetcher(vehicleFetcherImpl: VehicleDeserializerImpl): VehicleDeserializer = vehicleFetcherImpl

    /**
     * There is one PublishSubject per component, and reporters call onNext on it. A subscriber
     * only receives values emitted after it subscribes.
     */
    @Provides
    @Singleton
    fun provideConfigurationValiditySubject(): PublishSubject<VehicleCodeValidity> = PublishSubject.create()

    /**
     * Hands out the same subject under the read-only Observable type, so consumers can subscribe
     * but cannot emit.
     */
    @Provides
    @Singleton
    fun provideVehicleConfigurationValidityObservable(subject: PublishSubject<VehicleCodeValidity>): Observable<VehicleCodeValidity> = subject

    @Provides
    fun provideRawFileLoader(rawFileLoader: RawFileLoaderImpl): RawFileLoader = rawFileLoader

    @Provides
    @Singleton
    fun provideStringLoader(stringLoader: StringLoaderImpl): StringLoader = stringLoader

    @Provides
    fun provideFileTransmitter(bluetoothTransport: BluetoothTransport): FileTransmitter = bluetoothTransport

    @Provides
    fun provideNodeController(nodeControllerImpl: NodeControllerImpl): NodeController = nodeControllerImpl

    /**
     * A BehaviorSubject replays its latest value to each new subscriber. It is created empty, so
     * subscribers receive nothing until the first onNext.
     */
    @Provides
    @Singleton
    fun provideNodeTransitionEventSubject(): BehaviorSubject<NodeVerificationAction> = BehaviorSubject.create()

    /**
     * The qualifier selects the thread pool, so classes take a Scheduler argument instead of
     * calling Schedulers directly.
     */
    @Provides
    @Singleton
    @Named(COMPUTATION_SCHEDULER)
    fun provideComputationScheduler(): Scheduler = Schedulers.computation()

    @Provides
    @Singleton
    @Named(IO_SCHEDULER)
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    @Provides
    @Singleton
    @Named(DISPATCHER_IO)
    fun provideDispatcherIO(): CoroutineDispatcher = Dispatchers.IO

    /**
     * This subject and the Observable below share one qualifier, and Dagger tells them apart by
     * type. The Observable is the same object, so whatever is pushed here reaches its subscribers,
     * and the latest value is replayed to new ones.
     */
    @Provides
    @Singleton
    @Named(APP_BACKGROUNDED_OBSERVER)
    fun provideAppBackgroundedSubject() = BehaviorSubject.create<Boolean>()

    @Provides
    @Singleton
    @Named(APP_BACKGROUNDED_OBSERVER)
    fun provideAppBackgroundedObservable(@Named(APP_BACKGROUNDED_OBSERVER) subject: BehaviorSubject<Boolean>): Observable<Boolean> = subject

    /**
     * 60 * 60 = 3600 seconds, which is one hour, returned as a Long.
     */
    @Provides
    @Named(UPDATE_RVMN_TIME_SECONDS)
    fun provideUpdateRvmnTimeObservable() = 60L * 60

    companion object {
        const val LOCAL_FILE_LOADER = "LOCAL_FILE_LOADER"
        /**
         * Qualifiers are matched by string value, and this value differs from the constant's name,
         * so injection sites should refer to the constant.
         */
        const val RAW_RESOURCE_FILE_LOADER = "RAW_FILE_LOADER"
        const val COMPUTATION_SCHEDULER = "COMPUTATION_SCHEDULER"
        const val IO_SCHEDULER = "IO_SCHEDULER"
        const val DISPATCHER_IO = "DISPATCHER_IO"
        const val APP_BACKGROUNDED_OBSERVER = "APP_BACKGROUND_OBSERVER"
        const val UPDATE_RVMN_TIME_SECONDS = "UPDATE_RVMN_TIME_SECONDS"

        const val MOTOR_LOCK_REMAINING_COUNT_DOWN_TIME = "MOTOR_LOCK_REMAINING_TIME"
        const val MOTOR_LOCK_OUT_LAST_SAVED_TIME = "MOTOR_LOCK_OUT_LAST_SAVED_TIME"
        const val APP_BACKGROUNDED_LOCK_MOTOR_SCREEN_FLAG = "APP_BACKGROUNDED_LOCK_MOTOR_SCREEN_FLAG"
        const val MOTOR_SCREEN_IS_LOCKED_ATOMIC_BOOLEAN = "MOTOR_SCREEN_IS_LOCKED_ATOMIC_BOOLEAN"
    }

    /**
     * These are created when the module is constructed and last as long as the component holding
     * the module.
     */
    private val motorLockRemainingCountDownTime = AtomicLong(0)
    private val motorLockOutLastSavedTime = AtomicLong(0)
    private val appBackgroundedLockMotorScreen = AtomicBoolean(true)
    private val motorScreenIsLockedAtomicBoolean = AtomicBoolean(true)
}
