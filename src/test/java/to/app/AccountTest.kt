/*
 * Checks the account screens under Robolectric. Each test builds UserActivity, fills its binding
 * and clicks. It then reads the outcome back from Preferences, from the view visibilities and from
 * the next started intent. Accepted logins finish the current screen, so the tests build a fresh
 * UserActivity from the intent that was started and check that it shows the account view in place
 * of the login form. Logins arrive either through the form or through the Android JavaScript
 * interface in RegistrationActivity's WebView. The last test shows PremiumBottomSheet on a
 * MovieDetailsActivity host for a user already stored as logged in.
 */
package to.app

import android.content.Intent
import android.view.View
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
import to.app.adnation.JavaScriptAPI
import to.app.adnation.RegistrationActivity
import to.app.screens.MovieDetailsActivity
import to.app.screens.PremiumBottomSheet
import to.app.screens.ServersBottomSheet
import to.app.screens.UserActivity
import to.app.stubs.ApiStub
import to.app.utility.Preferences

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * Runs startApi before every test, so each screen built below finds an API to send its
     * requests to.
     */
    @Before
    fun setUp() = startApi()

    /**
     * setup() takes the activity through create, start and resume, so its views and click
     * listeners exist before a test touches the binding.
     */
    private fun userScreen(): UserActivity = Robolectric.buildActivity(UserActivity::class.java).setup().get()

    /**
     * Both fields are filled before the click. The click only starts the login, so callers wait
     * for its outcome themselves.
     */
    private fun UserActivity.logIn(email: String, password: String) {
        binding.emailInput.setText(email)
        binding.passwordInput.setText(password)
        binding.loginBtn.performClick()
    }

    @Test
    fun loginIsRefusedOnBadInputAndByTheServer() {
        val activity = userScreen()
        // A malformed address is answered with the invalid-credentials snackbar text.
        activity.logIn("not-an-email", "secret123")
        waitFor("the snackbar") { activity.shows(activity.getString(R.string.invalid_credentials_snackbar)) }

        // A well-formed address with the wrong password gets the server's own message. No login is
        // stored and the screen stays open.
        activity.logIn("user@example.com", "wrong")
        waitFor("the server's message") { activity.shows("Wrong password.") }
        assertFalse(Preferences().userLoggedIn)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun acceptedLoginShowsTheAccountAndLogoutClearsIt() {
        val activity = userScreen()
        activity.logIn("user@example.com", "secret123")
        // An accepted login finishes the screen, and the test treats that as the restart. It
        // stores the user as logged in but not premium.
        waitFor("the restart") { activity.isFinishing }
        assertTrue(Preferences().userLoggedIn)
        assertFalse(Preferences().userPremium)
        // The password travels in the request's body, not in its address.
        assertEquals("POST", ApiStub.lastRequest("login").method)
        assertFalse(ApiStub.lastRequest("login").requestUrl.toString().contains("secret123"))

        // Builds the UserActivity that the restart started. Given a stored login, it shows the
        // account view and hides the login form.
        val account = Robolectric.buildActivity(UserActivity::class.java, nextStarted()).setup().get()
        assertEquals(View.VISIBLE, account.binding.accountView.visibility)
        assertEquals(View.GONE, account.binding.loginView.visibility)
        assertTrue(account.binding.premiumStatus.text.contains(account.getString(R.string.premium_status_inactive)))
        // Renew starts a web address that carries the stored email as a query parameter.
        account.binding.renewBtn.performClick()
        assertEquals("http://localhost:8089/renew?email=user@example.com", nextStarted()!!.dataString)

        // Logout clears the login flag, resets the stored email to an empty string and finishes
        // the account screen.
        account.binding.logoutBtn.performClick()
        assertFalse(Preferences().userLoggedIn)
        assertEquals("", Preferences().userEmail)
        assertTrue(account.isFinishing)
    }

    @Test
    fun registrationPageLogsInThroughTheBridge() {
        // The controller is kept instead of the activity, so this screen can be paused and resumed
        // after the registration page finishes.
        val user = Robolectric.buildActivity(UserActivity::class.java).setup()
        // The registration address is set before the click, because the RegistrationActivity that
        // gets started loads it into its WebView.
        Preferences().adNationUrl = "http://localhost:8089/register-page"
        user.get().binding.registerBtn.performClick()
        val intent = nextStarted()!!
        assertEquals(RegistrationActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        assertEquals("http://localhost:8089/register-page", shadowOf(page.binding.webView).lastLoadedUrl)
        // The page exposes a JavaScript interface named Android. Calling its setLogin directly
        // plays the part of the page's script.
        val bridge = shadowOf(page.binding.webView).getJavascriptInterface("Android") as JavaScriptAPI
        bridge.setLogin("second@example.com", "pass4567")
        assertTrue(page.isFinishing)
        // A login through the bridge stores the user as both logged in and premium, unlike the
        // form login above.
        assertTrue(Preferences().userLoggedIn && Preferences().userPremium)

        // Pausing and resuming the first screen makes it start a fresh UserActivity, which shows
        // the email given to the bridge.
        user.pause().resume()
        val restarted = Robolectric.buildActivity(UserActivity::class.java, nextStarted()).setup().get()
        assertEquals(View.VISIBLE, restarted.binding.accountView.visibility)
        assertEquals("second@example.com", restarted.binding.emailText.text.toString())
    }

    @Test
    fun premiumSheetOffersRenewAndContinueToALoggedInUser() {
        // The login is stored before the host is built, so the sheet sees a logged-in user from
        // its first layout.
        Preferences().apply { userLoggedIn = true; userEmail = "user@example.com"; userPassword = "secret123" }
        val host = Robolectric.buildActivity(MovieDetailsActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MovieDetailsActivity::class.java)).setup().get()
        // The first argument, 3, comes back later as the tag of the ServersBottomSheet that
        // Continue opens.
        val sheet = PremiumBottomSheet.newInstance(3, "Film", "ep", "vrf")
        sheet.show(host.supportFragmentManager, "premium")
        waitFor("the sheet") { sheet.view != null }
        // For a logged-in user, the sheet shows the renew message and hides both the login and
        // register buttons.
        assertEquals(host.getString(R.string.premium_renew_msg), sheet.binding.message.text.toString())
        assertEquals(View.GONE, sheet.binding.loginBtn.visibility)
        assertEquals(View.GONE, sheet.binding.registerBtn.visibility)

        sheet.binding.renewBtn.performClick()
        assertEquals("http://localhost:8089/renew?email=user@example.com", nextStarted()!!.dataString)

        // The second sheet uses a new tag, so the lookup cannot pick up the first sheet.
        val again = PremiumBottomSheet.newInstance(3, "Film", "ep", "vrf")
        again.show(host.supportFragmentManager, "premium2")
        waitFor("the sheet") { again.view != null }
        again.binding.continueBtn.performClick()
        waitFor("the servers sheet") { host.supportFragmentManager.findFragmentByTag("3") is ServersBottomSheet }
    }
}
