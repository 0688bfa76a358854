/*
 * Restarts the app by scheduling the splash screen through the alarm service and then ending the
 * process. It also opens this app's store page, trying the market scheme first and a web link
 * second.
 */
package au.com.valnetor.rvmaster.application.extensions

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import au.com.valnetor.rvmaster.application.RvMasterApplication
import au.com.valnetor.rvmaster.presentation.splash.SplashActivity

import kotlin.system.exitProcess

import timber.log.Timber

/**
 * Does nothing and returns null when the receiver is null or is not a RvMasterApplication.
 */
fun Application?.restartApplication(delayMillis: Long = 200L) =
    (this as? RvMasterApplication)?.restartApplication(delayMillis)

/**
 * Schedules the splash screen to be launched shortly after [delayMillis] and then terminates the process
 */
fun RvMasterApplication.restartApplication(delayMillis: Long = 200L) {
    // FLAG_CANCEL_CURRENT drops any earlier pending intent with this request code. The alarm is
    // set 10 ms past the delay, so the default of 200 fires 210 ms from now.
    val pendingIntent = PendingIntent.getActivity(
        this,
        124816,
        Intent(this, SplashActivity::class.java),
        PendingIntent.FLAG_CANCEL_CURRENT
    )

    (this.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(
        AlarmManager.RTC,
        System.currentTimeMillis() + delayMillis + 10,
        pendingIntent
    )

    delay(delayMillis, ::exit)
}

private fun exit(): Nothing = exitProcess(0)

/**
 * Opens default or browser play store page for this app
 */
fun Application.launchPlayStorePage() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    // NEW_TASK is required because this starts an activity from an Application context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // resolveActivity returns null when no installed app handles the intent, so startActivity is
    // never called without a handler.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        val intent2 = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        )
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent2.resolveActivity(packageManager) != null) {
            startActivity(intent2)
        } else {
            Timber.w("Device has'n got Play Store or any browser app installed.")
        }
    }
}
