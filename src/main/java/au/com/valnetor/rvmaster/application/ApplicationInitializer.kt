/*
 * Runs one-time process setup. It plants a Timber tree that forwards throwables to Crashlytics,
 * then either plants a file logging tree or clears the log files, depending on a feature toggle.
 * Finally it enables Crashlytics collection and installs RxDogTag.
 */
package au.com.valnetor.rvmaster.application

import android.util.Log
import au.com.valnetor.rvmaster.application.util.FileLoggingTree
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.uber.rxdogtag.RxDogTag
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ApplicationInitializer @Inject constructor() : ApplicationInitializable {
  override fun initialize(application: RvMasterApplication, featureToggleRepository: FeatureToggleRepository) {
    // Reports errors and assertions with an attached throwable to Crashlytics
    Timber.plant(object : Timber.Tree() {
      override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The message text is ignored and only the throwable is recorded, so an error logged
        // without a throwable sends nothing.
        if (t != null && (priority == Log.ERROR || priority == Log.ASSERT)) {
          FirebaseCrashlytics.getInstance().recordException(t)
        }
      }
    })
    if (featureToggleRepository.isLogToFileAvailable) {
      Timber.plant(FileLoggingTree(application))
    } else {
      FileLoggingTree.clear(application)
    }

    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

    RxDogTag.install()
  }
}
