/*
 * Gson model for a short Winegard reply, which counts as successful only when the task field is
 * exactly "success".
 */
package au.com.valnetor.rvmaster.data.winegard.response

import com.google.gson.annotations.SerializedName

data class WinegardSimpleResponse(
    val task: String,
    @SerializedName("resourceid")
    val resourceId: String,
) {
    val isSuccessful
        get() = task == "success"
}
