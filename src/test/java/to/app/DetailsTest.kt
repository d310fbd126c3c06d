/*
 * Tests the film and series detail screens and the bottom sheets they host. open() builds an
 * activity with the id, hash and encrypted_hash extras, and the tests then wait for loaded content
 * or for sheets in the fragment manager. The tests cover the premium rule for playing, the My List
 * toggle, sheets coming back after recreate, retries and error views when ApiStub fails requests,
 * and season switching through TvShowDetailsActivity's popup menu. Menus opened by pickSeason are
 * collected so that closeMenus can dismiss them after each test.
 */
package to.app

import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import to.app.data_models.MediaBsData
import to.app.databinding.ItemEpisodeBinding
import to.app.screens.MediaDetailsBottomSheet
import to.app.screens.MovieDetailsActivity
import to.app.screens.PlayerBottomSheet
import to.app.screens.PremiumBottomSheet
import to.app.screens.ServersBottomSheet
import to.app.screens.TvShowDetailsActivity
import to.app.stubs.ApiStub
import to.app.utility.Preferences

@RunWith(RobolectricTestRunner::class)
class DetailsTest {

    @Before
    fun setUp() = startApi()

    /**
     * Every screen gets the same hash extras; only the id changes between tests.
     */
    private fun <T : AppCompatActivity> open(type: Class<T>, id: Long): T {
        val intent = Intent(ApplicationProvider.getApplicationContext(), type)
            .putExtra("id", id).putExtra("hash", "h").putExtra("encrypted_hash", "e")
        // setup() resumes the screen, so its loading has begun by the time the caller waits for
        // content.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun premiumFilmOpensThePremiumSheetForAFreeUserAndTheServersForAPremiumOne() {
        val activity = open(MovieDetailsActivity::class.java, 3)
        waitFor("the film's details") { activity.binding.content.visibility == View.VISIBLE }
        // Film 3 is treated as premium: for a free user, the play click opens PremiumBottomSheet
        // instead of the servers.
        activity.binding.header.playLl.performClick()
        waitFor("the premium sheet") { activity.supportFragmentManager.fragments.any { it is PremiumBottomSheet } }

        // Setting the premium flag after loading is enough, because the next click reads it and
        // opens ServersBottomSheet.
        Preferences().userPremium = true
        activity.binding.header.playLl.performClick()
        waitFor("the servers sheet") { activity.supportFragmentManager.fragments.any { it is ServersBottomSheet } }
    }

    @Test
    fun detailsSheetTogglesMyListAndPlaysUnderThePremiumRule() {
        val activity = open(MovieDetailsActivity::class.java, 3)
        var subscribed = 0
        val data = MediaBsData(3, true, "Film", "2003", 7.1, "", "", "", null, "HD", true, "h", "e")
        // onSubscribe counts its calls. Each My List click calls it once, so the two clicks below
        // give 2.
        val sheet = MediaDetailsBottomSheet.newInstance(data, onSubscribe = { subscribed++ })
        sheet.show(activity.supportFragmentManager, "sheet")
        waitFor("the sheet") { sheet.view != null }
        sheet.binding.myList.performClick()
        // Adding to My List stores id 3 as a favourite and also sets watchlistReload. The second
        // click removes the favourite.
        assertTrue(Preferences().inFav("3") && Preferences().watchlistReload)
        sheet.binding.myList.performClick()
        assertFalse(Preferences().inFav("3"))
        assertEquals(2, subscribed)
        // For a free user, the call to action opens PremiumBottomSheet, tagged with the film id 3.
        sheet.binding.callToAction.performClick()
        waitFor("the premium sheet") { activity.supportFragmentManager.findFragmentByTag("3") is PremiumBottomSheet }
    }

    @Test
    fun sheetsComeBackWhenTheScreenIsRecreated() {
        // Recreate needs a controller. An intent with no extras is enough here, because only the
        // sheets are checked.
        val controller = Robolectric.buildActivity(MovieDetailsActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MovieDetailsActivity::class.java)).setup()
        val fm = controller.get().supportFragmentManager
        // Four kinds of sheet are shown under distinct tags, and each must come back with its
        // views after recreate.
        ServersBottomSheet.newInstance(4, "Film", "", "", fetchAll = true).show(fm, "servers")
        PremiumBottomSheet.newInstance(3, "Film", "ep", "vrf").show(fm, "premium")
        PlayerBottomSheet.newInstance("install", "Player", "pkg", "http://localhost:8089/download/player.apk", "").show(fm, "install")
        val data = MediaBsData(3, true, "Film", "2003", 7.1, "", "", "", null, "HD", true, "h", "e")
        MediaDetailsBottomSheet.newInstance(data).show(fm, "details")
        waitFor("the sheets") { listOf("servers", "premium", "install", "details").all { fm.findFragmentByTag(it)?.view != null } }

        val restored = controller.recreate().get().supportFragmentManager
        waitFor("the restored sheets") { listOf("servers", "premium", "install", "details").all { restored.findFragmentByTag(it)?.view != null } }
        // Titles read from the restored bindings show that the sheets' arguments survived
        // recreate.
        assertEquals("Film", (restored.findFragmentByTag("details") as MediaDetailsBottomSheet).binding.titleText.text.toString())
        assertEquals("Player", (restored.findFragmentByTag("install") as PlayerBottomSheet).binding.title.text.toString())
        (restored.findFragmentByTag("premium") as PremiumBottomSheet).binding.continueBtn.performClick()
        waitFor("the film's servers sheet") { restored.findFragmentByTag("3") is ServersBottomSheet }
        val servers = restored.findFragmentByTag("servers") as ServersBottomSheet
        // player1 has no click listener until the servers have loaded, so the test waits for the
        // listener before clicking.
        waitFor("the servers") { servers.binding.player1.hasOnClickListeners() }
        servers.binding.player1.performClick()
        // The started player receives a link extra that carries the sheet's id, 4.
        assertEquals("http://localhost:8089/player?id=4", nextStarted()!!.getStringExtra("link"))
    }

    @Test
    fun failingDetailsRetryThenShowTheErrorView() {
        // With 2 retries, a request is tried 3 times. Three failures use up every attempt and show
        // the error view, while one failure is absorbed by a retry.
        Preferences().httpRetries = 2
        ApiStub.failNext("movie", 3)
        val failing = open(MovieDetailsActivity::class.java, 1)
        waitFor("the error view") { failing.binding.error.errorView.visibility == View.VISIBLE }
        assertEquals(View.GONE, failing.binding.mainView.visibility)

        ApiStub.failNext("movie", 1)
        val recovering = open(MovieDetailsActivity::class.java, 1)
        waitFor("the details") { recovering.binding.content.visibility == View.VISIBLE }
        assertEquals("The Crimson Orchard", recovering.binding.header.titleText.text.toString())
        assertEquals(View.GONE, recovering.binding.error.errorView.visibility)
    }

    /**
     * Holds every popup menu that pickSeason opens, until closeMenus runs.
     */
    private val shownMenus = mutableListOf<PopupMenu>()

    // A season menu left open would be laid out again while the next test starts.
    @After
    fun closeMenus() = shownMenus.forEach { it.dismiss() }

    /**
     * Opens the season picker and clicks the menu item looked up by id, so the season number must
     * be the item's id.
     */
    private fun TvShowDetailsActivity.pickSeason(season: Int) {
        binding.seasonPicker.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shownMenus += menu
        // The click goes through the menu's listener, the same path a tap on that item takes.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(season))
    }

    @Test
    fun failedSeasonShowsTheErrorAndItsRetryListsTheEpisodes() {
        val activity = open(TvShowDetailsActivity::class.java, 101)
        val episodes = activity.binding.episodesList
        waitFor("season 1") { episodes.childCount > 0 }
        // Fails the next season request, so picking season 2 shows the error view; the retry
        // button then loads it.
        ApiStub.failNext("season", 1)
        activity.pickSeason(2)
        waitFor("the error view") { activity.binding.error.errorView.isShown }
        activity.binding.error.retryBtn.performClick()
        // Every row must read Season 2, so season 1 rows still on screen do not satisfy the wait.
        waitFor("season 2") {
            episodes.childCount > 0 && (0 until episodes.childCount).all {
                episodes.getChildAt(it).findViewById<TextView>(R.id.season_number).text == "Season 2"
            }
        }
        assertEquals("Season 2", activity.binding.selectedSeasonText.text.toString())
    }

    @Test
    fun reusedEpisodeRowDropsThePlayedEpisodesProgress() {
        // Stores 40 percent for the key 10111. The assertions expect it to show on the first row
        // of season 1 only.
        Preferences().setPostPlayedPercentage("10111", 40)
        val activity = open(TvShowDetailsActivity::class.java, 101)
        val episodes = activity.binding.episodesList
        // Binds the visible rows again on each call, because the list reuses row views between
        // seasons.
        val rows = { (0 until episodes.childCount).map { ItemEpisodeBinding.bind(episodes.getChildAt(it)) } }
        waitFor("season 1") { episodes.childCount > 0 }
        assertTrue(rows().first().progress.isShown)
        activity.pickSeason(2)
        waitFor("season 2") { rows().isNotEmpty() && rows().all { it.seasonNumber.text == "Season 2" } }
        // Reused rows that now show season 2 must not keep season 1's progress bar or dimmed still
        // image.
        assertTrue(rows().none { it.progress.isShown || it.stillImage.alpha < 1 })
        activity.pickSeason(1)
        waitFor("season 1 again") { rows().isNotEmpty() && rows().all { it.seasonNumber.text == "Season 1" } }
        // Back on season 1, only the first row shows progress with a dimmed still, as stored
        // above.
        assertEquals(listOf(true, false, false), rows().take(3).map { it.progress.isShown && it.stillImage.alpha < 1 })
    }
}
