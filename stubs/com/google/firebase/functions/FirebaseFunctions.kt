// Stand-in for Cloud Functions (not served here), called members only: the app's two callables run in process on the
// Auth and Firestore stand-ins. addUser{name,email,password,app} makes an unverified account and its users document
// pointing at a new vehicles document; deleteUserAndVehicle{email,password,app} checks the password, deletes the users
// document, the vehicle's vehicles and rvs documents, then the account. Failures carry details {code, message}.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctionsException.Code
import com.google.firebase.task

/**
 * Runs the callable in this process, on the calling thread, and returns an already complete Task
 * with null data, whereas the real library calls a deployed function over HTTPS, completes its
 * Task later and returns that function's result.
 */
class FirebaseFunctions private constructor() {
    fun getHttpsCallable(name: String) = HttpsCallableReference(name)

    companion object {
        private val instance = FirebaseFunctions()
        @JvmStatic fun getInstance() = instance
    }
}

class HttpsCallableResult internal constructor(val data: Any?)

class FirebaseFunctionsException internal constructor(message: String, val code: Code, val details: Any?) :
    FirebaseException(message) {
    /**
     * Four codes only; the real enum also has OK, INTERNAL, UNAVAILABLE and others.
     */
    enum class Code { INVALID_ARGUMENT, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED }
}

class HttpsCallableReference internal constructor(private val name: String) {
    fun call(data: Any?): Task<HttpsCallableResult> = task {
        val args = data as? Map<*, *> ?: emptyMap<Any, Any>()
        fun arg(key: String) = args[key] as? String ?: throw failure(Code.INVALID_ARGUMENT, "auth/argument-error", "$key is required.")
        when (name) {
            "addUser" -> addUser(arg("name"), arg("email"), arg("password"), arg("app"))
            "deleteUserAndVehicle" -> deleteUserAndVehicle(arg("email"), arg("password"), arg("app"))
            else -> throw FirebaseFunctionsException("NOT_FOUND", Code.NOT_FOUND, null)
        }
        HttpsCallableResult(null)
    }

    private fun addUser(name: String, email: String, password: String, app: String) {
        val auth = FirebaseAuth.getInstance()
        if (auth.account(email) != null) {
            throw failure(Code.ALREADY_EXISTS, "auth/email-already-exists", "The email address is already in use by another account.")
        }
        val uid = auth.addUser(email, password, false, name)
        val db = FirebaseFirestore.getInstance()
        db.document("apps/$app/users/$uid").set(mapOf(VEHICLE_FIELD to db.collection("apps/$app/vehicles").document()))
    }

    private fun deleteUserAndVehicle(email: String, password: String, app: String) {
        val auth = FirebaseAuth.getInstance()
        val user = auth.account(email)
            ?: throw failure(Code.NOT_FOUND, "auth/user-not-found", "There is no user record corresponding to the provided identifier.")
        if (user.password != password) {
            throw failure(Code.PERMISSION_DENIED, "auth/wrong-password", "The password is invalid or the user does not have a password.")
        }
        val db = FirebaseFirestore.getInstance()
        val userDocument = db.document("apps/$app/users/${user.uid}")
        val vehicle = userDocument.get().result?.getDocumentReference(VEHICLE_FIELD)
        db.batch().delete(userDocument).apply {
            vehicle?.let { delete(it).delete(db.document(it.path.replace("/vehicles/", "/rvs/"))) }
        }.commit()
        auth.remove(user)
    }

    private fun failure(code: Code, detailCode: String, message: String) =
        FirebaseFunctionsException(message, code, hashMapOf("code" to detailCode, "message" to message))

    private companion object {
        const val VEHICLE_FIELD = "primaryVehicleDocumentReference"
    }
}
