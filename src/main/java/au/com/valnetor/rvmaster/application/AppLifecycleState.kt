/*
 * The three app lifecycle states, persisted under the shared preferences key below.
 */
package au.com.valnetor.rvmaster.application

enum class AppLifecycleState {
  APP_IN_FOREGROUND,
  APP_IN_BACKGROUND,
  APP_DESTROYED;

  companion object {
    const val SHARED_PREFERENCES_KEY = "APP_LIFECYCLE_STATE_KEY"
  }
}
