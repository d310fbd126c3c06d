package to.app

import android.view.View
import android.widget.EditText
import com.airbnb.epoxy.EpoxyControllerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import to.app.adapters.AdSpace_
import to.app.adapters.FeedHeaderModel_
import to.app.adapters.FeedItemHorizontalList_
import to.app.adapters.TopMovieModel_
import to.app.screens.BottomNavActivity
import to.app.screens.FeedFragment
import to.app.screens.MediaDetailsBottomSheet
import to.app.screens.SearchActivity
import to.app.screens.UserActivity

@RunWith(RobolectricTestRunner::class)
class FeedAndSearchTest {

    @Before
    fun setUp() = startApi()

    @Test
    fun feedShowsEveryKindOfRowAndOpensDetailsAndTheOtherScreens() {
        val activity = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
        val feed = activity.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single()
        val adapter = { feed.binding.feedList.adapter as EpoxyControllerAdapter }
        waitFor("the feed's rows") { adapter().itemCount > 3 }
        val kinds = adapter().copyOfModels.map { it.javaClass }.toSet()
        assertTrue(kinds.containsAll(listOf<Class<*>>(TopMovieModel_::class.java, AdSpace_::class.java, FeedHeaderModel_::class.java, FeedItemHorizontalList_::class.java)))
        val ads = { adapter().copyOfModels.filterIsInstance<AdSpace_>().map { it.data.size } }
        assertEquals(listOf("banner"), ads())

        feed.binding.feedList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the details sheet") { feed.childFragmentManager.findFragmentByTag("1") is MediaDetailsBottomSheet }

        feed.binding.feedList.scrollBy(0, 100_000)
        waitFor("the second page") { ads() == listOf("banner", "rec") }

        feed.binding.toolbar.menu.performIdentifierAction(R.id.search, 0)
        assertEquals(SearchActivity::class.java.name, nextStarted()!!.component!!.className)
        feed.binding.toolbar.menu.performIdentifierAction(R.id.account, 0)
        assertEquals(UserActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun searchShowsTopSearchesResultsAndNothingFound() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val binding = activity.binding
        waitFor("the top searches") { (binding.topSearchesList.adapter?.itemCount ?: 0) > 0 }

        binding.searchTextInput.setText("crimson")
        waitFor("the results") { (binding.resultsList.adapter?.itemCount ?: 0) > 0 }
        assertTrue(activity.shows("The Crimson Orchard"))
        assertEquals(View.VISIBLE, binding.searchResultsContent.visibility)
        assertEquals(View.GONE, binding.topSearchesList.visibility)

        binding.searchTextInput.setText("no such title")
        waitFor("the empty content") { binding.emptySearchContent.isShown }
        assertEquals(0, binding.resultsList.adapter!!.itemCount)

        binding.clearSearchIcon.performClick()
        assertEquals("", (binding.searchTextInput as EditText).text.toString())
        assertTrue(binding.topSearchesList.isShown)
        assertEquals(View.GONE, binding.searchResultsContent.visibility)
    }
}
