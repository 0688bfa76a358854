/*
 * Application entry point that builds the Dagger graph, starts Firebase, runs the startup
 * initializers and then follows process-wide foreground and background transitions. onCreate
 * writes a background state before injection. After super.onCreate has injected the fields, it
 * calls the initializer, the receiver registrar and the use-case launcher. Process lifecycle
 * events are then mirrored into shared preferences, into a BehaviorSubject holding the
 * backgrounded flag, and into an AtomicBoolean that is set on pause.
 */
package au.com.valnetor.rvmaster.application

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import au.com.valnetor.rvmaster.application.extensions.isWallUnit
import au.com.valnetor.rvmaster.application.extensions.putAndApply
import au.com.valnetor.rvmaster.application.injection.GlobalReceiversRegistrar
import au.com.valnetor.rvmaster.application.injection.component.DaggerApplicationComponent
import au.com.valnetor.rvmaster.data.services.AppLifeLongUseCaseLauncherService
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class RvMasterApplication : DaggerApplication(), LifecycleObserver {

  @Inject lateinit var globalReceiversRegistrar: GlobalReceiversRegistrar
  @Inject lateinit var featureToggleRepository: FeatureToggleRepository
  @Inject lateinit var longLifeObjectInitializer: LongLifeObjectInitializer
  @Inject lateinit var applicationInitializer: ApplicationInitializable
  @Inject lateinit var appLifeLongUseCaseLauncherService: AppLifeLongUseCaseLauncherService

  @Inject
  @Named("APP_BACKGROUND_OBSERVER")
  lateinit var appBackgroundedSubject: BehaviorSubject<Boolean>

  @Inject
  @Named("APP_BACKGROUNDED_LOCK_MOTOR_SCREEN_FLAG")
  lateinit var appBackgroundedLockMotorScreenFlag: AtomicBoolean

  private val sharedPreferences by lazy {
    PreferenceManager.getDefaultSharedPreferences(this)
  }

  override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
    return DaggerApplicationComponent.builder().bindApplication(this).build()
  }

  override fun onCreate() {
    // Written before anything else runs, so readers of the key see a background state until
    // ON_START marks the app as foreground.
    setAppLifecycle(AppLifecycleState.APP_IN_BACKGROUND)
    sharedPreferences.edit().putBoolean("IS_ON_HOME_SCREEN_KEY", false).apply()

    val firebaseOptions = FirebaseOptions.fromResource(this)

    // A null from either call is only logged, and onCreate continues regardless.
    if (firebaseOptions == null || FirebaseApp.initializeApp(this, firebaseOptions) == null) {
      Timber.wtf("Firebase didn't pull the data from resources correctly.")
    }

    // DaggerApplication performs injection here, so no lateinit field may be read before this
    // call.
    super.onCreate()

    // Applying initializers
    applicationInitializer.initialize(this, featureToggleRepository)
    globalReceiversRegistrar.registerReceivers(this)
    appLifeLongUseCaseLauncherService.launchAppLifeLongUseCase()
    // ProcessLifecycleOwner reports the whole process, so ON_START arrives when the first activity
    // starts rather than once per activity.
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    // Initializing Firestore to turn OFF persistence
    val firestoreSettings = FirebaseFirestoreSettings.Builder().setPersistenceEnabled(false).build()
    FirebaseFirestore.getInstance().firestoreSettings = firestoreSettings
  }

  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    // Runs in attachBaseContext, before onCreate, so secondary dex classes are loaded before
    // Dagger and Firebase start.
    MultiDex.install(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  private fun onAppStarted() {
    Timber.v("RVM_APP_LIFECYCLE App started")
    // On a wall unit, Bluetooth is switched on every time the app comes to the foreground; the
    // null-safe call covers devices with no adapter.
    if (isWallUnit()) {
      BluetoothAdapter.getDefaultAdapter()?.enable()
    }
    setAppLifecycle(AppLifecycleState.APP_IN_FOREGROUND)
    // Being a BehaviorSubject, new subscribers receive this latest value at once; it is false here
    // and true in onAppStopped.
    appBackgroundedSubject.onNext(false)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  private fun onAppPaused() {
    Timber.v("RVM_APP_LIFECYCLE App in background")
    appBackgroundedLockMotorScreenFlag.set(true)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  private fun onAppStopped() {
    Timber.v("RVM_APP_LIFECYCLE App stopped")
    setAppLifecycle(AppLifecycleState.APP_IN_BACKGROUND)
    appBackgroundedSubject.onNext(true)

  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  private fun onAppDestroyed() {
    Timber.v("RVM_APP_LIFECYCLE App destroyed")
    setAppLifecycle(AppLifecycleState.APP_DESTROYED)
  }

  /**
   * Stores the enum name as a string, which AppLifecycleState.valueOf can turn back into the
   * constant.
   */
  private fun setAppLifecycle(lifecycleState: AppLifecycleState) {
    sharedPreferences.putAndApply(mapOf(AppLifecycleState.SHARED_PREFERENCES_KEY to lifecycleState.name))
  }
}
