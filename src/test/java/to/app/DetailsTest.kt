package to.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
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
import to.app.screens.PremiumBottomSheet
import to.app.screens.ServersBottomSheet
import to.app.screens.TvShowDetailsActivity
import to.app.stubs.ApiStub
import to.app.utility.Preferences

@RunWith(RobolectricTestRunner::class)
class DetailsTest {

    @Before
    fun setUp() = startApi()

    private fun <T : AppCompatActivity> open(type: Class<T>, id: Long): T {
        val intent = Intent(ApplicationProvider.getApplicationContext(), type)
            .putExtra("id", id).putExtra("hash", "h").putExtra("encrypted_hash", "e")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun premiumFilmOpensThePremiumSheetForAFreeUserAndTheServersForAPremiumOne() {
        val activity = open(MovieDetailsActivity::class.java, 3)
        waitFor("the film's details") { activity.binding.content.visibility == View.VISIBLE }
        activity.binding.header.playLl.performClick()
        waitFor("the premium sheet") { activity.supportFragmentManager.fragments.any { it is PremiumBottomSheet } }

        Preferences().userPremium = true
        activity.binding.header.playLl.performClick()
        waitFor("the servers sheet") { activity.supportFragmentManager.fragments.any { it is ServersBottomSheet } }
    }

    @Test
    fun detailsSheetTogglesMyListAndPlaysUnderThePremiumRule() {
        val activity = open(MovieDetailsActivity::class.java, 3)
        var subscribed = 0
        val data = MediaBsData(3, true, "Film", "2003", 7.1, "", "", "", null, "HD", true, "h", "e")
        val sheet = MediaDetailsBottomSheet.newInstance(data, onSubscribe = { subscribed++ })
        sheet.show(activity.supportFragmentManager, "sheet")
        waitFor("the sheet") { sheet.view != null }
        sheet.binding.myList.performClick()
        assertTrue(Preferences().inFav("3") && Preferences().watchlistReload)
        sheet.binding.myList.performClick()
        assertFalse(Preferences().inFav("3"))
        assertEquals(2, subscribed)
        sheet.binding.callToAction.performClick()
        waitFor("the premium sheet") { activity.supportFragmentManager.findFragmentByTag("3") is PremiumBottomSheet }
    }

    @Test
    fun failingDetailsRetryThenShowTheErrorView() {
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

    private fun TvShowDetailsActivity.pickSeason(season: Int) {
        binding.seasonPicker.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(season))
    }

    @Test
    fun failedSeasonShowsTheErrorAndItsRetryListsTheEpisodes() {
        val activity = open(TvShowDetailsActivity::class.java, 101)
        val episodes = activity.binding.episodesList
        waitFor("season 1") { episodes.childCount > 0 }
        ApiStub.failNext("season", 1)
        activity.pickSeason(2)
        waitFor("the error view") { activity.binding.error.errorView.isShown }
        activity.binding.error.retryBtn.performClick()
        waitFor("season 2") {
            episodes.childCount > 0 && (0 until episodes.childCount).all {
                episodes.getChildAt(it).findViewById<TextView>(R.id.season_number).text == "Season 2"
            }
        }
        assertEquals("Season 2", activity.binding.selectedSeasonText.text.toString())
    }

    @Test
    fun reusedEpisodeRowDropsThePlayedEpisodesProgress() {
        Preferences().setPostPlayedPercentage("10111", 40)
        val activity = open(TvShowDetailsActivity::class.java, 101)
        val episodes = activity.binding.episodesList
        val rows = { (0 until episodes.childCount).map { ItemEpisodeBinding.bind(episodes.getChildAt(it)) } }
        waitFor("season 1") { episodes.childCount > 0 }
        assertTrue(rows().first().progress.isShown)
        activity.pickSeason(2)
        waitFor("season 2") { rows().isNotEmpty() && rows().all { it.seasonNumber.text == "Season 2" } }
        assertTrue(rows().none { it.progress.isShown || it.stillImage.alpha < 1 })
        activity.pickSeason(1)
        waitFor("season 1 again") { rows().isNotEmpty() && rows().all { it.seasonNumber.text == "Season 1" } }
        assertEquals(listOf(true, false, false), rows().take(3).map { it.progress.isShown && it.stillImage.alpha < 1 })
    }
}
