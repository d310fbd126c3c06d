/*
 * Checks what happens when BottomNavActivity starts. It covers the starting tab, MyApplication's
 * night-mode and OneSignal setup, API settings written to Preferences, the update and
 * secure-install sheets, refreshing or clearing a stored account, the launch counter behind
 * RatingUtility, and bottom-bar navigation. Tests change the API's answers through ApiStub before
 * launching and then wait for the effect. Several tests take Preferences().httpRetries reaching 2
 * as the sign that settings were applied. They reset it to 0 first whenever an earlier value would
 * let that wait pass at once. Screens that must survive a rotation are checked again after
 * controller.recreate().
 */
package to.app

import android.Manifest
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import to.app.screens.BottomNavActivity
import to.app.screens.FeedFragment
import to.app.screens.MoviesFragment
import to.app.screens.SecureBottomSheet
import to.app.screens.UpdateBottomSheet
import to.app.stubs.ApiStub
import to.app.utility.Preferences
import to.app.utility.RatingUtility

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() = startApi()

    /**
     * Builds and resumes a new activity on each call. A test that calls it twice gets two
     * activities, and each runs the start-up checks again.
     */
    private fun launch(): BottomNavActivity =
        Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()

    /**
     * isAccessible = true lets the field be read whatever its visibility. get(null) works only for
     * static fields.
     */
    private fun staticField(type: Class<*>, name: String): Any? =
        type.getDeclaredField(name).apply { isAccessible = true }.get(null)

    /**
     * single() throws when there is no fragment of the type or more than one, so callers also
     * check that tabs are not added twice.
     */
    private inline fun <reified T : Fragment> BottomNavActivity.fragment(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun startsOnTheHomeTabWithTheFeed() {
        val activity = launch()
        assertEquals(R.id.home, activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId)
        // Only the feed may be visible at start. Any other tab fragment that is already added has
        // to be hidden.
        assertEquals(listOf(FeedFragment::class.java), activity.supportFragmentManager.fragments.filter { !it.isHidden }.map { it.javaClass })
        waitFor("the feed's top film") { activity.shows("The Crimson Orchard") }
    }

    @Test
    fun applicationSetsUpDarkModeAndOneSignal() {
        launch()
        // The default night mode is global to AppCompat, so reading it after launch covers the
        // setup done at application level.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<MyApplication>()
        // Without OneSignal's remote parameters, its setup keeps the app id aside until they come.
        val delayed = staticField(OneSignal::class.java, "delayedInitParams")!!
        // getAppId is reached by reflection on the held parameters, and it must match the app's
        // onesignal_app_id string.
        assertEquals(app.getString(R.string.onesignal_app_id), delayed.javaClass.getDeclaredMethod("getAppId").apply { isAccessible = true }.invoke(delayed))
        val handler = staticField(OneSignal::class.java, "notificationOpenedHandler") as OneSignal.OSNotificationOpenedHandler
        // The stored opened-handler is called with null and must still start BottomNavActivity.
        handler.notificationOpened(null)
        assertEquals(BottomNavActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun settingsLandInPreferences() {
        // The settings are changed before launch, because the values are fetched while the
        // activity starts.
        ApiStub.setSetting("is_demo", true)
        ApiStub.setSetting("external_player", true)
        ApiStub.setTrial(true)
        ApiStub.setPremium(true)
        launch()
        // httpRetries comes from the settings and is 2 here. Once it reads 2, the other values
        // asserted below have been written too.
        waitFor("the settings") { Preferences().httpRetries == 2 }
        val prefs = Preferences()
        assertTrue(prefs.isDemo && prefs.isTrial && prefs.isPremium && prefs.isExternalPlayer)
        assertEquals(600L, prefs.maxDuration)
        assertEquals("support@example.com", prefs.contactEmail)
        assertEquals("live:support.example", prefs.contactSkype)
        assertEquals("http://localhost:8089/register-page", prefs.adNationUrl)
        assertEquals("http://localhost:8089/share", prefs.shareLink)
        // The four hints are compared as one list, in the order inject, sub, subtitles, video.
        assertEquals(listOf("player", "captions", "subtitles", "m3u8"), listOf(prefs.injectHint, prefs.subHint, prefs.subtitlesHint, prefs.videoHint))
    }

    @Test
    fun newerVersionShowsTheUpdateSheetForcedOrNot() {
        // Version 102 brings up the update sheet under the tag 102. Because force is set, the
        // sheet cannot be cancelled.
        ApiStub.setSetting("version", 102)
        ApiStub.setSetting("force", true)
        val controller = Robolectric.buildActivity(BottomNavActivity::class.java).setup()
        waitFor("the forced update sheet") { controller.get().supportFragmentManager.findFragmentByTag("102")?.view != null }
        // The title is kept so it can be compared with the sheet restored after recreate.
        val title = (controller.get().supportFragmentManager.findFragmentByTag("102") as UpdateBottomSheet).binding.title.text
        // A rotation brings the sheet back once, for the new activity.
        Preferences().httpRetries = 0
        var activity = controller.recreate().get()
        waitFor("the settings") { Preferences().httpRetries == 2 }
        // The pause gives time for a second sheet to appear, so that single() below would catch a
        // duplicate.
        Thread.sleep(200)
        waitFor("the restored sheet") { activity.supportFragmentManager.findFragmentByTag("102")?.view != null }
        var sheet = activity.supportFragmentManager.fragments.filterIsInstance<UpdateBottomSheet>().single()
        assertEquals(title, sheet.binding.title.text)
        assertFalse(sheet.isCancelable)
        // On a forced sheet, the action button opens the download address and the close icon
        // finishes the whole activity.
        sheet.binding.actionBtn.performClick()
        assertEquals("http://localhost:8089/download", nextStarted()!!.dataString)
        sheet.binding.closeIcon.performClick()
        assertTrue(activity.isFinishing)

        // With force off, the same version gives a cancelable sheet. Its close icon only removes
        // the sheet and leaves the activity running.
        ApiStub.setSetting("force", false)
        activity = launch()
        waitFor("the update sheet") { activity.supportFragmentManager.findFragmentByTag("102")?.view != null }
        sheet = activity.supportFragmentManager.findFragmentByTag("102") as UpdateBottomSheet
        assertTrue(sheet.isCancelable)
        sheet.binding.closeIcon.performClick()
        waitFor("the sheet to close") { activity.supportFragmentManager.findFragmentByTag("102") == null }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun secureModeAllowsOnlyStoreInstalls() {
        ApiStub.setSetting("secure", true)
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<MyApplication>()
        // With the Play Store package recorded as installer, secure mode lets the app run, and no
        // Forbidden sheet appears once settings are in.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        var activity = launch()
        waitFor("the settings") { Preferences().httpRetries == 2 }
        assertNull(activity.supportFragmentManager.findFragmentByTag("Forbidden"))

        // Any other installer brings up the Forbidden SecureBottomSheet. It comes back after
        // recreate, and its close icon finishes the activity.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.other.store", "com.other.store")
        val controller = Robolectric.buildActivity(BottomNavActivity::class.java).setup()
        waitFor("the secure sheet") { controller.get().supportFragmentManager.findFragmentByTag("Forbidden")?.view != null }
        activity = controller.recreate().get()
        waitFor("the restored sheet") { activity.supportFragmentManager.findFragmentByTag("Forbidden")?.view != null }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SecureBottomSheet>().first()
        assertFalse(sheet.isCancelable)
        sheet.binding.closeIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun storedAccountIsRefreshedOrCleared() {
        // A stored login with the right password is checked at launch, and the premium flag is
        // refreshed from the API.
        Preferences().apply { userEmail = "user@example.com"; userPassword = "secret123"; userLoggedIn = true }
        ApiStub.setPremium(true)
        launch()
        waitFor("the premium flag") { Preferences().userPremium }

        // When the API rejects the stored password, the account is cleared: the login flag, the
        // email and the premium flag are all reset.
        Preferences().userPassword = "wrong"
        launch()
        waitFor("the account to be cleared") { !Preferences().userLoggedIn }
        assertEquals("", Preferences().userEmail)
        assertFalse(Preferences().userPremium)
    }

    @Test
    fun launchesAreCountedForReviewAndRatePrompts() {
        // IN_APP_REVIEW_LAUNCH is 5, so the count starts at 3. launch() must count one launch,
        // taking it to 4, which is below both prompt thresholds.
        Preferences().launchCount = RatingUtility.IN_APP_REVIEW_LAUNCH - 2
        val first = launch()
        assertEquals(RatingUtility.IN_APP_REVIEW_LAUNCH - 1, Preferences().launchCount)
        // Starting the activity also asks for the POST_NOTIFICATIONS permission.
        assertTrue(shadowOf(first).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        // The direct call raises the count from 4 to 5, which equals IN_APP_REVIEW_LAUNCH, so it
        // returns true. No AlertDialog is shown for the review flow.
        assertTrue(RatingUtility.checkInAppReviewDialog(first))
        assertNull(ShadowDialog.getLatestDialog())

        // From 9, the next launch counts 10, which equals RATE_APP_LAUNCH, so checkRateAppPrompt
        // shows its AlertDialog.
        Preferences().launchCount = RatingUtility.RATE_APP_LAUNCH - 1
        launch()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        var intent: Intent? = null
        // The activity started by the positive button is awaited, and its intent is kept for the
        // checks below.
        waitFor("the store page") { nextStarted()?.also { intent = it } != null }
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        // The store page address ends with the application's package name, here to.app.
        assertEquals("https://play.google.com/store/apps/details?id=to.app", intent!!.dataString)
    }

    @Test
    fun bottomBarSwitchesTabsScrollsUpAndGoesBackHome() {
        // The controller is kept so that this same activity can be recreated later in the test.
        val controller = Robolectric.buildActivity(BottomNavActivity::class.java).setup()
        var activity = controller.get()
        var nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // Selecting the films tab shows MoviesFragment and hides the feed, while both stay added.
        nav.selectedItemId = R.id.movies
        waitFor("the films tab") { activity.fragment<MoviesFragment>().isVisible }
        assertTrue(activity.fragment<FeedFragment>().isHidden)
        val list = activity.fragment<MoviesFragment>().binding.list
        waitFor("the films") { (list.adapter?.itemCount ?: 0) >= 20 }
        // Scrolling to item 19 moves the grid off its top, so the reselect below has something to
        // undo.
        list.scrollToPosition(19)
        waitFor("the scroll") { (list.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() > 0 }
        // Reselecting the tab that is already selected scrolls its list back to the first item.
        nav.selectedItemId = R.id.movies
        waitFor("the top of the list") { (list.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() == 0 }

        // A rotation keeps one of each tab, on the films tab.
        activity = controller.recreate().get()
        nav = activity.findViewById(R.id.bottom_nav_view)
        assertEquals(R.id.movies, nav.selectedItemId)
        // Five fragments, one per tab: if recreate added the tabs again, the count would go up.
        assertEquals(5, activity.supportFragmentManager.fragments.size)
        assertTrue(activity.fragment<MoviesFragment>().isVisible)
        assertTrue(activity.fragment<FeedFragment>().isHidden)
        // Back on another tab returns to home first. Only Back on the home tab finishes the
        // activity.
        activity.onBackPressed()
        assertEquals(R.id.home, nav.selectedItemId)
        waitFor("the home tab") { activity.fragment<FeedFragment>().isVisible }
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
