/*
 * Retrofit calls to a Winegard device. Both POST a caller-built command body to the same endpoint,
 * with the password and username sent as query parameters.
 */
package au.com.valnetor.rvmaster.data.winegard

import au.com.valnetor.rvmaster.data.winegard.response.WinegardSimpleResponse
import au.com.valnetor.rvmaster.data.winegard.response.WinegardStatusResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface WinegardService {
    @POST("api_request")
    suspend fun executeWinegardCommands(
        @Query("luci_password") password: String,
        @Query("luci_username") username: String,
        @Body command: RequestBody
    ): WinegardSimpleResponse

    /**
     * Uses the same endpoint as the command call. Only the reply is parsed differently, into the
     * fuller status shape.
     */
    @POST("api_request")
    suspend fun getWinegardStatus(
        @Query("luci_password") password: String,
        @Query("luci_username") username: String,
        @Body command: RequestBody
    ): WinegardStatusResponse
}
