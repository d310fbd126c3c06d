/*
 * Checks the home feed's Epoxy models and rows, and the search screen. The feed test reads models
 * from the EpoxyControllerAdapter and opens the details sheet from the first row. It then scrolls
 * every horizontal poster row sideways and moves the feed until rows are bound again, loads a
 * second page, and uses the toolbar menu to open search and the account screen. The search tests
 * type into the search field, wait for results, empty content or top searches, and scroll to load
 * further pages.
 */
package to.app

import android.view.View
import android.widget.EditText
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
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
import to.app.stubs.ApiStub

@RunWith(RobolectricTestRunner::class)
class FeedAndSearchTest {

    @Before
    fun setUp() = startApi()

    @Test
    fun feedShowsEveryKindOfRowAndOpensDetailsAndTheOtherScreens() {
        val activity = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
        val feed = activity.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single()
        // A lambda rather than a value, so each call reads whatever adapter the list holds at that
        // moment.
        val adapter = { feed.binding.feedList.adapter as EpoxyControllerAdapter }
        waitFor("the feed's rows") { adapter().itemCount > 3 }
        val kinds = adapter().copyOfModels.map { it.javaClass }.toSet()
        assertTrue(kinds.containsAll(listOf<Class<*>>(TopMovieModel_::class.java, AdSpace_::class.java, FeedHeaderModel_::class.java, FeedItemHorizontalList_::class.java)))
        // data.size here holds a label compared as a string. The first page has a single banner
        // ad.
        val ads = { adapter().copyOfModels.filterIsInstance<AdSpace_>().map { it.data.size } }
        assertEquals(listOf("banner"), ads())

        // Clicking the first row, the top film, opens the details sheet tagged with its id 1 in
        // the feed's child fragment manager.
        feed.binding.feedList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the details sheet") { feed.childFragmentManager.findFragmentByTag("1") is MediaDetailsBottomSheet }

        // Each poster row is scrolled sideways once seen; a row bound again, recycled, opens at its start.
        val feedList = feed.binding.feedList
        val rows = { feedList.children.filter { it is EpoxyRecyclerView }.map { it as RecyclerView }.toList() }
        // Records, for each poster row view, the feed position it was last seen at.
        val seenAt = mutableMapOf<RecyclerView, Int>()
        repeat(25) {
            waitFor("the rows laid out") { rows().all { (it.adapter?.itemCount ?: 0) > 0 && !it.isLayoutRequested } }
            for (row in rows()) {
                val position = feedList.getChildAdapterPosition(row)
                // put returns the previous position, so a match means the row was not bound again
                // since the last pass and is skipped.
                if (seenAt.put(row, position) == position) continue
                // A row seen at a new position was just bound, so it must open at its first item
                // even though it was scrolled before.
                assertEquals(0, (row.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
                // Scrolls the row far to the right, so a later binding that failed to reset it
                // would fail the check above.
                row.scrollBy(100_000, 0)
            }
            // Moves the feed down 200 pixels on each of the 25 passes, so rows leave the screen
            // and get reused.
            feedList.scrollBy(0, 200)
        }

        // A large scroll reaches the end of the feed and loads the next page, which adds a rec ad.
        feedList.scrollBy(0, 100_000)
        waitFor("the second page") { ads() == listOf("banner", "rec") }

        feed.binding.toolbar.menu.performIdentifierAction(R.id.search, 0)
        assertEquals(SearchActivity::class.java.name, nextStarted()!!.component!!.className)
        feed.binding.toolbar.menu.performIdentifierAction(R.id.account, 0)
        assertEquals(UserActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun searchShowsTopSearchesResultsAndNothingFoundAndClearingGoesBack() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val binding = activity.binding
        waitFor("the top searches") { (binding.topSearchesList.adapter?.itemCount ?: 0) > 0 }

        // Setting the text alone starts the search; no submit action is needed.
        binding.searchTextInput.setText("crimson")
        waitFor("the results") { (binding.resultsList.adapter?.itemCount ?: 0) > 0 }
        assertTrue(activity.shows("The Crimson Orchard"))
        assertEquals(View.VISIBLE, binding.searchResultsContent.visibility)
        assertEquals(View.GONE, binding.topSearchesList.visibility)
        binding.clearSearchIcon.performClick()
        waitFor("the top searches again") { binding.topSearchesList.isShown }

        // A query with no match shows the empty content and leaves zero items in the results list.
        binding.searchTextInput.setText("no such title")
        waitFor("the empty content") { binding.emptySearchContent.isShown }
        assertEquals(0, binding.resultsList.adapter!!.itemCount)

        binding.clearSearchIcon.performClick()
        assertEquals("", (binding.searchTextInput as EditText).text.toString())
        assertTrue(binding.topSearchesList.isShown)
        assertEquals(View.GONE, binding.searchResultsContent.visibility)
    }

    @Test
    fun searchReachesItsLastMatchByScrolling() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val list = activity.binding.resultsList
        activity.binding.searchTextInput.setText("the")
        // Waits for at least one full page of PAGE_SIZE items before scrolling to its end.
        waitFor("the first page") { (list.adapter?.itemCount ?: 0) >= ApiStub.PAGE_SIZE }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Scrolling to the end loads the next page. A count of exactly 26 means every match for
        // the query has arrived.
        waitFor("the last match") { list.adapter!!.itemCount == 26 }
        list.scrollToPosition(25)
        waitFor("the last match shown") { activity.shows("The Long Frontier") }
    }
}
