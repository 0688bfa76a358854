/*
 * Shared contract for responses: isSuccessful is true only when task equals "success" exactly.
 */
package au.com.valnetor.rvmaster.data.winegard.response.models

interface WinegardBaseResponse {
    val task: String

    val isSuccessful get() = task == "success"
}
