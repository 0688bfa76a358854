/*
 * Checks RemoteAuthUseCase.login against users registered on the FirebaseAuth instance: a phone
 * login needs a verified email, a wall unit login does not, and a failed login leaves nobody
 * signed in and no wall unit type selected. A successful phone login records FULL_WALL_UNIT in the
 * selection repository.
 */
package au.com.valnetor.rvmaster.domain.remote

import au.com.valnetor.rvmaster.data.remote.FirebaseUser
import au.com.valnetor.rvmaster.domain.Result
import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.domain.exception.RemoteEmailNotVerifiedException
import au.com.valnetor.rvmaster.domain.rvnode.WallUnitType
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class RemoteAuthUseCaseTest {

    /**
     * In-memory selection repository: only the wall unit type is kept, the vendor is ignored and
     * always null.
     */
    private class Selection : UserSelectionRepository {
        override val selectedVendor: Vendor? = null
        override var selectedWallUnitType: WallUnitType? = null
        override fun setWallUnitType(nodeType: WallUnitType) { selectedWallUnitType = nodeType }
        override val fullWallUnitIsSelected get() = selectedWallUnitType == WallUnitType.FULL_WALL_UNIT
        override fun clearRepository() { selectedWallUnitType = null }
        override fun setVendor(vendor: Vendor) {}
    }

    private val auth = FirebaseAuth.getInstance()
    private val selection = Selection()

    @Before
    fun signedOut() {
        auth.signOut()
        auth.addUser("verified@example.com", "secret1", verified = true)
        auth.addUser("unverified@example.com", "secret2", verified = false)
    }

    private fun login(email: String, password: String, wallUnit: Boolean = false) =
        runBlocking { RemoteAuthUseCase(wallUnit, FirebaseUser(), selection).login(email, password) }

    @Test
    fun phoneLoginWithUnverifiedEmailFailsAndSignsOutAgain() {
        val result = login("unverified@example.com", "secret2")
        // The failure is the verification exception, and the current user is null again
        // afterwards.
        assertTrue((result as Result.Failure).error is RemoteEmailNotVerifiedException)
        assertNull(auth.currentUser)
        assertNull(selection.selectedWallUnitType)
    }

    @Test
    fun verifiedPhoneLoginOrAnyWallUnitLoginStaysSignedInAsFullWallUnit() {
        assertTrue(login("verified@example.com", "secret1").wasSuccessful)
        assertEquals("verified@example.com", auth.currentUser?.email)
        assertEquals(WallUnitType.FULL_WALL_UNIT, selection.selectedWallUnitType)

        auth.signOut()
        // With wallUnit true the unverified user stays signed in.
        assertTrue(login("unverified@example.com", "secret2", wallUnit = true).wasSuccessful)
        assertEquals("unverified@example.com", auth.currentUser?.email)
    }

    @Test
    fun wrongPasswordFailsWithTheSignInErrorNotTheVerificationOne() {
        val result = login("verified@example.com", "wrong")
        // The error is not the verification exception, so a bad password is reported as a sign-in
        // failure.
        assertFalse((result as Result.Failure).error is RemoteEmailNotVerifiedException)
        assertNull(auth.currentUser)
        assertNull(selection.selectedWallUnitType)
    }
}
