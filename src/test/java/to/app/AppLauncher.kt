package to.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import to.app.screens.BottomNavActivity

/**
 * Starts the app as the README says (mvn test -Dtest=AppLauncher): the API stand-in, then
 * MyApplication and the launcher activity under Robolectric, and prints what the first screen
 * shows. Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        startApi()
        val activity = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
        waitFor("the home feed") { shownTexts(activity.window.decorView).size > 5 }
        println("First screen of ${activity.javaClass.simpleName}:")
        shownTexts(activity.window.decorView).filter { it.isNotBlank() }.forEach { println("  $it") }
    }
}
