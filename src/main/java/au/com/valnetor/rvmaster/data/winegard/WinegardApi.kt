/*
 * Retrofit interface for one api_request endpoint. Every call POSTs a caller-built body to the
 * same path, with the LuCI credentials as query parameters, and the calls differ only in the type
 * the reply is converted to.
 */
package au.com.valnetor.rvmaster.data.winegard

import au.com.valnetor.rvmaster.data.winegard.response.models.WinegardSimpleResponse
import au.com.valnetor.rvmaster.data.winegard.response.models.WinegardStatusResponse
import au.com.valnetor.rvmaster.data.winegard.response.models.WinegardWifiScanResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface WinegardApi {
    /**
     * As a suspend function, a non-2xx reply throws HttpException rather than returning.
     */
    @POST("api_request")
    suspend fun getWinegardStatus(
        @Query("luci_password") password: String,
        @Query("luci_username") username: String,
        @Body command: RequestBody
    ): WinegardStatusResponse

    @POST("api_request")
    suspend fun executeWinegardCommands(
        @Query("luci_password") password: String,
        @Query("luci_username") username: String,
        @Body command: RequestBody
    ): WinegardSimpleResponse

    /**
     * The credentials travel in the URL query, not the body.
     */
    @POST("api_request")
    suspend fun scanForAvailableWifiNetworks(
        @Query("luci_password") password: String,
        @Query("luci_username") username: String,
        @Body command: RequestBody
    ): WinegardWifiScanResponse
}
