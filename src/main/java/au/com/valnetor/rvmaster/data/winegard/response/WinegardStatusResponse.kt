/*
 * Gson envelope for a status reply, holding the task outcome, the resource id and the nested
 * device status.
 */
package au.com.valnetor.rvmaster.data.winegard.response

import com.google.gson.annotations.SerializedName

data class WinegardStatusResponse(
    val task: String,
    @SerializedName("resourceid")
    val resourceId: String,
    val status: WinegardStatus
) {
    val isSuccessful: Boolean
        get() = task == "success"
}
