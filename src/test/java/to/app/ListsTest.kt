/*
 * Robolectric tests of the list tabs under BottomNavActivity, run against the local ApiStub server
 * that startApi resets before each test. Each test opens a tab through launch and takes that tab's
 * fragment from the fragment manager to reach its view binding. It then polls with waitFor,
 * because the lists fill asynchronously. Server settings, planned failures and Preferences values
 * are set before the step that should read them.
 */
package to.app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import to.app.screens.BottomNavActivity
import to.app.screens.CategoriesFragment
import to.app.screens.CategoryActivity
import to.app.screens.MoviesFragment
import to.app.screens.MyListFragment
import to.app.stubs.ApiStub
import to.app.utility.Preferences

@RunWith(RobolectricTestRunner::class)
class ListsTest {

    @Before
    fun setUp() = startApi()

    private fun launch(tab: Int = R.id.home) = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
        .also { it.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = tab }

    /**
     * Counts the adapter's items, which can be more than the laid-out rows in childCount, and
     * gives 0 before an adapter is set so that waits can poll early.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun categoryOpensItsMedia() {
        val activity = launch(R.id.categories)
        val list = activity.supportFragmentManager.fragments.filterIsInstance<CategoriesFragment>().single().binding.list
        // The rows must also be laid out, because texts and getChildAt(0) read only attached
        // children.
        waitFor("the categories") { list.count() > 0 && list.childCount > 0 }
        assertTrue(list.texts(R.id.count_text).all { it.endsWith("titles") })
        list.getChildAt(0).performClick()
        val intent = nextStarted()!!
        assertEquals(CategoryActivity::class.java.name, intent.component!!.className)

        // Robolectric records started activities without launching them, so the category screen is
        // built here from the captured intent.
        val category = Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().get()
        assertEquals(intent.getStringExtra("title"), category.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        val media = category.findViewById<RecyclerView>(R.id.results_list)
        waitFor("the category's media") { media.count() > 0 }
    }

    @Test
    fun demoModeBlanksTheCategoryCount() {
        ApiStub.setSetting("is_demo", true)
        Preferences().isDemo = true
        val list = launch(R.id.categories).supportFragmentManager.fragments.filterIsInstance<CategoriesFragment>().single().binding.list
        waitFor("the categories") { list.childCount > 0 }
        assertTrue(list.texts(R.id.count_text).all { it.isEmpty() })
    }

    @Test
    fun secondPageOfFilmsArrivesOnScroll() {
        val activity = launch(R.id.movies)
        val list = activity.supportFragmentManager.fragments.filterIsInstance<MoviesFragment>().single().binding.list
        // ApiStub pages by 20, so 20 items means page 1 has fully arrived; scrolling to the last
        // row, index 19, must then fetch page 2 and append it rather than replace it.
        waitFor("the first page") { list.count() >= 20 }
        list.scrollToPosition(list.count() - 1)
        waitFor("the second page") { list.count() > 20 }
    }

    @Test
    fun failedFirstPageShowsTheErrorViewAndItsRetryLoadsTheList() {
        // Only the first posts/movies request answers 500; the request made after the retry click
        // is served normally.
        ApiStub.failNext("posts/movies", 1)
        val fragment = launch(R.id.movies).supportFragmentManager.fragments.filterIsInstance<MoviesFragment>().single()
        waitFor("the error view") { fragment.binding.error.errorView.isShown }
        fragment.binding.error.retryBtn.performClick()
        waitFor("the films") { fragment.binding.list.count() >= 20 }
        assertEquals(View.GONE, fragment.binding.error.errorView.visibility)
    }

    @Test
    fun myListShowsAddedFavouritesAndDropsRemovedOnes() {
        // single() needs the MyListFragment to exist already while the home tab is shown.
        val activity = launch()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MyListFragment>().single()
        waitFor("the empty list") { fragment.binding.emptyText.visibility == View.VISIBLE }

        // The favourites change only in Preferences, so selecting my_list must make the fragment
        // reload them; the server's list answer drops unknown ids, so 2 rows need both ids to be
        // known to it.
        Preferences().addFav("2")
        Preferences().addFav("101")
        nav.selectedItemId = R.id.my_list
        waitFor("the favourites") { fragment.binding.list.count() == 2 }
        assertTrue(!Preferences().watchlistReload)

        Preferences().removeFav("2")
        Preferences().removeFav("101")
        // Passing through home makes my_list a change from another tab, as a tap would be, rather
        // than a reselection of the current tab.
        nav.selectedItemId = R.id.home
        nav.selectedItemId = R.id.my_list
        waitFor("the emptied list") { fragment.binding.list.count() == 0 && fragment.binding.emptyText.visibility == View.VISIBLE }
    }
}
