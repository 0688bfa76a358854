/*
 * Pairs a task string, empty by default, with a required WinegardApiStatus, and supplies the task
 * property of WinegardBaseResponse.
 */
package au.com.valnetor.rvmaster.data.winegard.response.models

import au.com.valnetor.rvmaster.data.winegard.response.WinegardApiStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WinegardStatusResponse(
    override val task: String = "",
    val status: WinegardApiStatus
) : WinegardBaseResponse
