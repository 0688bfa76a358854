/*
 * Points the Retrofit client from ConnectionModule at a local MockWebServer and checks how the
 * REST service reads status replies and which requests it sends. Each enqueued JSON reply answers
 * the next request in order, and takeRequest hands back recorded requests oldest first. A reply
 * task of error or failed makes the call throw the service's exception, tagged with the step that
 * failed.
 */
package au.com.valnetor.rvmaster.data.winegard

import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard.ConnectionState.WinegardInternetSource
import au.com.valnetor.rvmaster.domain.winegard.WinegardRestException
import au.com.valnetor.rvmaster.domain.winegard.models.DesiredWinegardInternetSource
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test

class WinegardRestServiceTest {

    private val router = MockWebServer()
    private lateinit var service: WinegardRestService

    @Before
    fun setUp() {
        router.start()
        // Set before provideRetrofit, so the client is built against the mock server's base path.
        System.setProperty(ConnectionModule.WINEGARD_BASE_URL_SETTING, router.url("/cgi-bin/luci/").toString())
        service = WinegardRestService(ConnectionModule().provideRetrofit())
    }

    @After
    fun tearDown() {
        FromStart.localNetwork()
        router.shutdown()
    }

    private fun reply(json: String) = router.enqueue(MockResponse().setBody(json))

    /**
     * Builds a status reply in which only the internet text, the 2.4 GHz network's name and the
     * task vary.
     */
    private fun status(internet: String, ssid: String = "Camp", task: String = "success") = reply(
        """{"task":"$task","status":{"connect_status":"connected","internet_status":"$internet","current_connection":"x",""" +
            """"sta2ghz":{"encrypt":"WPA2","ssid":"$ssid","disabled":false},"modem":{"carrier":"Telstra","disabled":false}}}"""
    )

    @Test
    fun statusTextDecidesTheInternetSourceAndAFailedReplyThrows() = runBlocking {
        listOf(
            "4G WiFi" to WinegardInternetSource.Cellular,
            "WiFi up" to WinegardInternetSource.Wifi("Camp"),
            "offline" to WinegardInternetSource.LocalOnly
        ).forEach { (text, source) ->
            status(text)
            // The service returns the parsed source paired with the raw internet text.
            assertEquals(source to text, service.getCurrentWinegardState())
        }
        status("WiFi", ssid = "Wifi-To-Internet")
        // This network name is not reported as a Wi-Fi name, so the source carries null.
        assertEquals(WinegardInternetSource.Wifi(null), service.getCurrentWinegardState().first)

        // This is the oldest recorded request, the one made by the first status call.
        val request = router.takeRequest()
        assertEquals("/cgi-bin/luci/api_request?luci_password=admin&luci_username=admin", request.path)
        assertEquals("""{"GetStatus":"yes","resourceid":"101"}""", request.body.readUtf8())

        status("4G", task = "error")
        // assertThrows takes a plain lambda, so the suspending call is wrapped in its own
        // runBlocking.
        val failure = assertThrows(WinegardRestException::class.java) { runBlocking { service.getCurrentWinegardState() } }
        assertEquals(WinegardRestException.Origin.RETRIEVING_STATUS, failure.origin)
    }

    @Test
    fun eachSourceChoiceSendsItsOwnCommandAndARefusalThrows() = runBlocking {
        mapOf(
            DesiredWinegardInternetSource.LocalOnly to """{"InternetSource":"none","resourceId":"103"}""",
            DesiredWinegardInternetSource.Wifi to """{"InternetSource":"wifi","resourceId":"104"}""",
            DesiredWinegardInternetSource.Cellular to """{"InternetSource":"4g","resourceId":"105"}"""
        ).forEach { (choice, body) ->
            reply("""{"task":"success"}""")
            service.setInternetSource(choice)
            // This test's server has recorded only this loop's requests, so takeRequest returns
            // the one just sent.
            assertEquals(body, router.takeRequest().body.readUtf8())
        }
        reply("""{"task":"failed"}""")
        val failure = assertThrows(WinegardRestException::class.java) {
            runBlocking { service.setInternetSource(DesiredWinegardInternetSource.Cellular) }
        }
        assertEquals(WinegardRestException.Origin.SETTING_INTERNET_SOURCE, failure.origin)
    }
}
