/*
 * Drives the cloud account screens from the app's first launch. Seeded accounts log in, and are
 * refused for an empty field, a wrong password or an unverified e-mail. They reset a password,
 * show the user's name, log out and delete themselves. seed creates a verified account with a
 * vehicle document. loginScreen walks from launch to the login screen, and accountScreen logs in
 * and continues through Home and Settings, so each helper builds on the one before. Dialog helpers
 * take the latest AlertDialog, fill its first text field and press its positive button. Results
 * are read from FirebaseAuth and FirebaseFirestore as well as from screen texts.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.remote.appCloudId
import au.com.valnetor.rvmaster.data.remote.client.RemoteFromStart
import au.com.valnetor.rvmaster.data.remote.client.RemoteFromStart.PASSWORD
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

// The cloud account jobs from the app's start against the Firebase replacement, one class (one JVM) per job.

private val auth get() = FirebaseAuth.getInstance()
/**
 * Getters rather than stored values, so each use asks for the current instance.
 */
private val store get() = FirebaseFirestore.getInstance()

/** A verified account (RemoteFromStart.seed) whose vehicle document the cloud holds: its e-mail and uid. */
private fun seed(): Pair<String, String> {
    // A random address keeps each seeded account apart from any other account in the same cloud
    // data.
    val email = "${UUID.randomUUID()}@example.com"
    val uid = RemoteFromStart.seed(email)
    // Gives the account's uid a vehicle document in the cloud.
    RemoteFromStart.rvs(uid).set(mapOf("cloudSchemaVersion" to "1"))
    return email to uid
}

/** Fresh install: node type, then the cloud path of the pairing-method screen: the login screen. */
private fun loginScreen(): Activity {
    FromStart.prepare()
    val selection = FromStart.open(FromStart.next(FromStart.launch()))
    selection.findViewById<View>(R.id.master_node_item).performClick()
    val method = FromStart.open(FromStart.next(selection))
    // The remote connection option must be offered before the cloud login is chosen.
    assertTrue(FromStart.texts(method.window.decorView).contains(method.getString(R.string.remote_connection)))
    method.findViewById<View>(R.id.cloud_login_button).performClick()
    return FromStart.open(FromStart.next(method)).also { FromStart.settle(5) }
}

/**
 * Fills both fields, presses log in, then settles. Callers still poll with until for results that
 * arrive later.
 */
private fun Activity.logIn(email: String, password: String) {
    findViewById<EditText>(R.id.email_address_input).setText(email)
    findViewById<EditText>(R.id.password_input).setText(password)
    findViewById<View>(R.id.log_in_button).performClick()
    FromStart.settle(10)
}

/**
 * True when any text on screen contains the resource's string, so longer messages that embed it
 * also count.
 */
private fun Activity.shows(id: Int) = FromStart.texts(window.decorView).any { it.contains(getString(id)) }

/**
 * Depth-first search: returns the view itself if it is an EditText, otherwise the first EditText
 * among a group's children in order, or null if there is none.
 */
private fun input(view: View): EditText? =
    view as? EditText ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { input(g.getChildAt(it)) } }

/** The latest dialog: its input filled with [text] (if any), then its positive button pressed. */
private fun confirmDialog(text: String?) {
    // The cast fails if the latest dialog is not an AlertDialog. With null text the field is left
    // untouched, and the positive button must already be enabled before it is pressed.
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    text?.let { input(dialog.window!!.decorView)!!.setText(it) }
    assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    FromStart.settle(10)
}

/**
 * Every text in the latest dialog; a dialog must already have been shown.
 */
private fun dialogTexts() = FromStart.texts(ShadowDialog.getLatestDialog().window!!.decorView)

/** Logged in from the start, then Home, Settings, the remote connection entry: the account screen. */
private fun accountScreen(email: String): Activity {
    // Logs in from a fresh install, then opens Home, Settings and the remote connection entry in
    // that order, each from the intent the previous screen started.
    val login = loginScreen()
    login.logIn(email, PASSWORD)
    val home = FromStart.open(FromStart.next(login)).also { FromStart.settle(10) }
    home.findViewById<View>(R.id.settings_button).performClick()
    val settings = FromStart.open(FromStart.next(home))
    settings.findViewById<View>(R.id.remote_connection_layout).performClick()
    return FromStart.open(FromStart.next(settings)).also { FromStart.settle(5) }
}

/**
 * Reads the task's result straight away, so it relies on get() having completed. Null data means
 * the user document is gone.
 */
private fun userDocument(uid: String) = store.document("apps/$appCloudId/users/$uid").get().result?.data

@RunWith(RobolectricTestRunner::class)
class RemoteLoginFromStartTest {
    @Test
    fun aVerifiedAccountLogsInAndOpensHome() {
        val (email, _) = seed()
        val login = loginScreen()
        assertEquals(RemoteAuthenticationActivity::class.java, login.javaClass)
        login.logIn(email, PASSWORD)
        // A verified account goes straight from login to Home, signed in under the seeded e-mail.
        assertEquals(HomeActivity::class.java.name, FromStart.next(login).component?.className)
        assertEquals(email, auth.currentUser?.email)
    }
}

@RunWith(RobolectricTestRunner::class)
class RemoteLoginRefusalFromStartTest {
    @Test
    fun loginRefusesAnEmptyFieldAWrongPasswordAndAnUnverifiedEmail() {
        val (email, _) = seed()
        val login = loginScreen()
        val emailInput = login.findViewById<EditText>(R.id.email_address_input)
        val button = login.findViewById<View>(R.id.log_in_button)
        // Leaving the e-mail field empty marks it and disables the button; both filled in enable it again.
        emailInput.requestFocus()
        login.findViewById<EditText>(R.id.password_input).requestFocus()
        assertEquals(login.getString(R.string.empty_email_error_message), emailInput.error)
        assertFalse(button.isEnabled)
        val passwordInput = login.findViewById<EditText>(R.id.password_input)
        emailInput.setText(email)
        passwordInput.setText("wrong")
        // Focus passes through both filled fields again before the button is checked, and it must
        // be enabled.
        emailInput.requestFocus()
        passwordInput.requestFocus()
        assertTrue(button.isEnabled)

        login.logIn(email, "wrong")
        // The wrong-password message is matched on a fragment of its text, not on a resource.
        FromStart.until("the wrong password is told", 150) { FromStart.texts(login.window.decorView).any { it.contains("password is invalid") } }
        assertTrue(FromStart.texts(login.window.decorView).any { it.contains("password is invalid") })
        assertNull(auth.currentUser)

        // Unverified: signed out again, told so, offered a resend; no Home.
        auth.addUser(email, PASSWORD, false)
        login.logIn(email, PASSWORD)
        FromStart.until("the unverified e-mail is told", 150) {
            login.shows(R.string.remote_login_account_not_verified) && login.shows(R.string.resend_verification_email_button_label)
        }
        assertTrue(login.shows(R.string.remote_login_account_not_verified) && login.shows(R.string.resend_verification_email_button_label))
        assertNull(auth.currentUser)
        // No activity was started, so the app stayed on the login screen.
        assertNull(shadowOf(FromStart.app).nextStartedActivity)
    }
}

@RunWith(RobolectricTestRunner::class)
class RemoteResetPasswordFromStartTest {
    @Test
    fun resetPasswordSendsTheEmailForAKnownAddressOnly() {
        val (email, _) = seed()
        val login = loginScreen()
        login.findViewById<View>(R.id.forgot_password).performClick()
        FromStart.settle(2)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Text that is not an e-mail address keeps the positive button disabled.
        input(dialog.window!!.decorView)!!.setText("not-an-address")
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        // A random unknown address passes the dialog, but the reply contains "no user record".
        confirmDialog("nobody-${UUID.randomUUID()}@example.com")
        FromStart.until("the unknown address is told", 150) { FromStart.texts(login.window.decorView).any { it.contains("no user record") } }
        assertTrue(FromStart.texts(login.window.decorView).any { it.contains("no user record") })

        login.findViewById<View>(R.id.forgot_password).performClick()
        FromStart.settle(2)
        confirmDialog(email)
        FromStart.until("the reset e-mail is told sent", 150) { login.shows(R.string.remote_reset_password_email_sent) }
        assertTrue(login.shows(R.string.remote_reset_password_email_sent))
        // The FirebaseAuth tag holds exactly one log entry, so only the known address got a reset
        // e-mail.
        assertEquals(listOf("password reset e-mail to $email"), ShadowLog.getLogsForTag("FirebaseAuth").map { it.msg })
    }
}

@RunWith(RobolectricTestRunner::class)
class RemoteAccountScreenFromStartTest {
    @Test
    fun theAccountScreenNamesTheUserAndLogsOut() {
        val (email, uid) = seed()
        val account = accountScreen(email)
        // The user's name appears on the line after the logged_in_as text.
        assertTrue(FromStart.texts(account.window.decorView).contains(account.getString(R.string.logged_in_as) + "\nAnn Lee"))
        account.findViewById<View>(R.id.logout_button).performClick()
        assertEquals(RvNodeSelectionActivity::class.java.name, FromStart.next(account).component?.className)
        assertNull(auth.currentUser)
        // Logging out keeps the user's document in the store.
        assertTrue(userDocument(uid) != null)
    }
}

@RunWith(RobolectricTestRunner::class)
class RemoteAccountPercentNameFromStartTest {
    @Test
    fun theAccountScreenNamesAUserWhoseNameHasAPercentSign() {
        val (email, _) = seed()
        // Registers the account again with a name that contains a percent sign; the screen must
        // show it character for character.
        auth.addUser(email, PASSWORD, true, "Ann 100% Lee")
        val account = accountScreen(email)
        assertTrue(FromStart.texts(account.window.decorView).contains(account.getString(R.string.logged_in_as) + "\nAnn 100% Lee"))
    }
}

@RunWith(RobolectricTestRunner::class)
class RemoteAccountDeletionFromStartTest {
    @Test
    fun deletingTheAccountNeedsItsPasswordAndRemovesItsDocuments() {
        val (email, uid) = seed()
        val account = accountScreen(email)
        account.findViewById<View>(R.id.delete_account).performClick()
        FromStart.settle(2)
        // A wrong password: the dialog must report it, and the user document must stay.
        confirmDialog("wrong")
        FromStart.until("the wrong password is told", 150) { dialogTexts().contains(account.getString(R.string.delete_account_message_pwd_incorrect)) }
        assertTrue(dialogTexts().contains(account.getString(R.string.delete_account_message_pwd_incorrect)))
        assertTrue(userDocument(uid) != null)
        // Dismissed, so the next press of delete_account opens a new dialog for getLatestDialog to
        // return.
        ShadowDialog.getLatestDialog().dismiss()

        account.findViewById<View>(R.id.delete_account).performClick()
        FromStart.settle(2)
        confirmDialog(PASSWORD)
        FromStart.until("the deletion is told done", 150) {
            // The success dialog holds just two texts, the success message and the OK label.
            dialogTexts() == listOf(account.getString(R.string.delete_account_success_message), account.getString(R.string.ok_text))
        }
        assertEquals(listOf(account.getString(R.string.delete_account_success_message), account.getString(R.string.ok_text)), dialogTexts())
        // Deletion removes the user document, the vehicle document and the sign-in itself; the
        // sign-in task is read at once.
        assertNull(userDocument(uid))
        assertNull(RemoteFromStart.rvs(uid).get().result?.data)
        assertFalse(auth.signInWithEmailAndPassword(email, PASSWORD).isSuccessful)
        // Presses OK on the success dialog without typing anything.
        confirmDialog(null)
        assertEquals(RvNodeSelectionActivity::class.java.name, FromStart.next(account).component?.className)
        assertNull(auth.currentUser)
    }
}
