/*
 * Robolectric tests of playback against the ApiStub server. They cover the servers sheet turning
 * an embed answer into player buttons, the handoff to PlayerActivity or to an external player, and
 * retries of failed embed requests. They also check that PlayerActivity builds its media item from
 * the requests its scraping WebView reports. Sheets are hosted in a MovieDetailsActivity built
 * without extras, and results are read from toasts, sheet state and the intents that Robolectric
 * records instead of launching.
 */
package to.app

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.test.core.app.ApplicationProvider
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import to.app.player.PlayerActivity
import to.app.screens.MovieDetailsActivity
import to.app.screens.PlayerBottomSheet
import to.app.screens.ServersBottomSheet
import to.app.stubs.ApiStub
import to.app.utility.Preferences

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()

    @Before
    fun setUp() = startApi()

    private fun servers(id: Long): Pair<MovieDetailsActivity, ServersBottomSheet> {
        val host = Robolectric.buildActivity(MovieDetailsActivity::class.java, Intent(app, MovieDetailsActivity::class.java)).setup().get()
        val sheet = ServersBottomSheet.newInstance(id, "Film", "", "", fetchAll = true)
        sheet.show(host.supportFragmentManager, "servers")
        waitFor("the sheet") { sheet.view != null }
        return host to sheet
    }

    /**
     * A click listener on player1 is taken as the sign that the embed answer has arrived and the
     * buttons are wired.
     */
    private fun ServersBottomSheet.waitForServers() = waitFor("the servers") { binding.player1.hasOnClickListeners() }

    @Test
    fun playerOneOpensThePlayerAndABlankServerToasts() {
        // For id 4, 4 % 4 == 0 makes the server's player2 empty, while player1 is the base URL
        // plus player?id=4, which gives the link asserted below.
        var (_, sheet) = servers(4)
        sheet.waitForServers()
        sheet.binding.player2.performClick()
        assertEquals("Server unavailable", ShadowToast.getTextOfLatestToast())
        sheet.binding.player1.performClick()
        val intent = nextStarted()!!
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        assertEquals("http://localhost:8089/player?id=4", intent.getStringExtra("link"))
        assertEquals(4L, intent.getLongExtra("id", 0))
    }

    @Test
    fun externalPlayerThatCannotStartOffersItsInstall() {
        Preferences().isExternalPlayer = true
        // checkActivities(true) makes Robolectric throw when no activity resolves an intent, so
        // launching the external player fails; it is turned off before the install click so that
        // intent is recorded instead.
        shadowOf(app).checkActivities(true)
        val (host, sheet) = servers(1)
        sheet.waitForServers()
        sheet.binding.player1.performClick()
        waitFor("the install sheet") { host.supportFragmentManager.fragments.any { it is PlayerBottomSheet && it.view != null } }
        val install = host.supportFragmentManager.fragments.filterIsInstance<PlayerBottomSheet>().single()
        assertEquals(app.getString(R.string.video_player_btn), install.binding.actionText.text.toString())
        shadowOf(app).checkActivities(false)
        install.binding.actionBtn.performClick()
        assertEquals("http://localhost:8089/download/player.apk", nextStarted()!!.dataString)
    }

    @Test
    fun embedErrorsPastTheRetriesDismissAndOneFailureRecovers() {
        // The test expects three planned 500s to outlast the attempts that two retries allow,
        // dismissing the sheet with a toast, and expects a single failure to be absorbed by a
        // retry.
        Preferences().httpRetries = 2
        ApiStub.failNext("embed", 3)
        val (_, failing) = servers(1)
        waitFor("the dismissal") { !failing.isAdded }
        assertEquals(app.getString(R.string.error_occured), ShadowToast.getTextOfLatestToast())

        // failNext overwrites the stored count, so this second sheet meets exactly one failure.
        ApiStub.failNext("embed", 1)
        val (_, recovering) = servers(1)
        recovering.waitForServers()
        assertTrue(recovering.isAdded)
    }

    private fun request(url: String, headers: Map<String, String>) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = headers
    }

    private fun player(): PlayerActivity = Robolectric.buildActivity(PlayerActivity::class.java,
        Intent(app, PlayerActivity::class.java).putExtra("link", "http://localhost:8089/player?id=1").putExtra("id", 1L)).setup().get()

    @Test
    fun streamThatTheScrapperSeesPlaysWithItsHeadersAndCaptions() {
        Preferences().videoHint = "m3u8"
        Preferences().subtitlesHint = "subtitles"
        val activity = player()
        val web = activity.binding.scrapWebview
        // Robolectric's WebView loads no page, so the test hands the page's requests to the client
        // itself.
        val client = shadowOf(web).webViewClient
        val link = "http://localhost:8089/player?id=1"
        // The page quotes two http URLs in order, subtitles?id=1 and then media/1/index.m3u8, and
        // each one contains the matching hint set above.
        val (subtitles, stream) = Regex("\"(http[^\"]+)\"").findAll(URL(link).readText()).map { it.groupValues[1] }.toList()
        // The Referer header is the page link, as a browser would send it; the last assertion
        // checks that the player passes it on with the stream request.
        client.shouldInterceptRequest(web, request(subtitles, mapOf("Referer" to link)))
        client.shouldInterceptRequest(web, request(stream, mapOf("Referer" to link)))
        waitFor("the player") { activity.player != null }
        val item = activity.player!!.currentMediaItem!!.localConfiguration!!
        assertEquals(Uri.parse(stream), item.uri)
        // The server lists a captions track and a thumbnails track; only the captions file,
        // en.vtt, should become a subtitle.
        assertEquals(listOf("http://localhost:8089/subs/1/en.vtt" to "text/vtt"), item.subtitleConfigurations.map { it.uri.toString() to it.mimeType })
        waitFor("the stream request") { ApiStub.lastRequest("media/1/index.m3u8") != null }
        assertEquals(link, ApiStub.lastRequest("media/1/index.m3u8")!!.getHeader("Referer"))
    }

    @Test
    fun offlineShowsTheError() {
        // With no active network, NetworkUtility.isOnline returns false.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = player()
        waitFor("the error") { activity.binding.errorText.isShown }
        assertEquals("Error: No Internet Connection", activity.binding.errorText.text.toString())
        assertFalse(activity.binding.loader.isShown)
    }
}
