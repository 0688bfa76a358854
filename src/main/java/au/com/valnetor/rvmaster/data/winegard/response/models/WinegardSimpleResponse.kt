/*
 * A response holding only task, which falls back to its constructor default when the JSON lacks
 * it.
 */
package au.com.valnetor.rvmaster.data.winegard.response.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WinegardSimpleResponse(override val task: String = "") : WinegardBaseResponse
