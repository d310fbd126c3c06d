/*
 * Hosts five tab fragments in one container and switches among them with hide/show transactions
 * driven by the bottom navigation bar. `setupUI` either adds the fragments once or takes back the
 * ones the fragment manager restored. `activeFragment` names the single visible tab, so each
 * switch hides exactly that one; the back handler and `onResume` also read it. `onCreate` may
 * request notification permission and show a rating prompt. It then starts background work that
 * fetches remote settings and re-checks the stored login, writing the results to `Preferences`.
 * The settings result can raise an update or install-source bottom sheet, and `onResume` completes
 * a pending subscription.
 */
package to.app.screens

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import to.app.MyApplication
import to.app.R
import to.app.databinding.ActivityBottomNavBinding
import to.app.network.services.ApiClient
import to.app.utility.Preferences
import to.app.utility.RatingUtility

class BottomNavActivity : BaseActivity() {

    /**
     * Request code sent with the notification permission request.
     */
    val PERMISSION_REQUEST_CODE = 112

    private lateinit var binding: ActivityBottomNavBinding
    private lateinit var mainActivity: Activity

    /**
     * The five tabs are created with the activity, but they are `var` because `setupUI` swaps in
     * the instances restored by the fragment manager.
     */
    private var feedFragment = FeedFragment()
    private var categoriesFragment = CategoriesFragment()
    private var moviesFragment = MoviesFragment()
    private var seriesFragment = SeriesFragment()
    private var myListFragment = MyListFragment()

    private val fragmentManager = supportFragmentManager
    /**
     * Feed starts as active because it is the only tab added without `hide`; the switch handlers
     * rely on this field naming the one shown fragment.
     */
    private var activeFragment: Fragment = feedFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before `super.onCreate` so that it applies to the views inflated below.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Requests only on API 33 and up, where `POST_NOTIFICATIONS` is a runtime permission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            // After the user has denied once, rationale returns true, so no further request is
            // made from here.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                getNotificationPermission()
            }
        }
        mainActivity = this
        binding = ActivityBottomNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The rate-app prompt is checked only when `checkInAppReviewDialog` returns false.
        if (!RatingUtility.checkInAppReviewDialog(mainActivity)) {
            RatingUtility.checkRateAppPrompt(mainActivity)
        }
        // The tabs are set up before the network calls start; any sheets those calls raise wait in
        // `withStarted` anyway.
        setupUI()
        getSettings()
        getUserAccount()
    }

    private fun getNotificationPermission() {
        // Any exception from the request is swallowed, so `onCreate` continues.
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    PERMISSION_REQUEST_CODE
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * If the user is logged in, the stored credentials are checked again on IO. Success refreshes
     * only the premium flag, while a rejected login clears all four account fields. A thrown
     * network error leaves them unchanged. If the user is not logged in, the same fields are
     * cleared at once on the calling thread.
     */
    private fun getUserAccount() {
        if (Preferences().userLoggedIn) {
            // `GlobalScope` is not cancelled when the activity is destroyed, so the check can
            // finish after the user leaves.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val email = Preferences().userEmail
                    val password = Preferences().userPassword
                    val apiResult = ApiClient.API.fetchLogin(email, password)
                    if (apiResult.success) {
                        Preferences().userPremium = apiResult.premium
                    } else {
                        Preferences().userEmail = ""
                        Preferences().userPassword = ""
                        Preferences().userLoggedIn = false
                        Preferences().userPremium = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("USER_ACCOUNT_API_ERROR", e.message.toString())
                }
            }
        } else {
            Preferences().userEmail = ""
            Preferences().userPassword = ""
            Preferences().userLoggedIn = false
            Preferences().userPremium = false
        }
    }

    /**
     * Runs in `lifecycleScope`, so the fetch is cancelled if the activity is destroyed first.
     */
    private fun getSettings() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // `ANDROID_ID` is sent as the device identifier together with the build number.
                val deviceID = Settings.Secure.getString(
                    MyApplication.appContext.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                // Compared with the server's version below. For example, a server version of 102
                // shows the update sheet, while 101 or lower shows nothing.
                val build_number = 101
                val apiResult = ApiClient.API.fetchSettings(build_number, deviceID)

                val latest_version = apiResult.version

                // Every launch overwrites these preferences with the server's values.
                Preferences().isDemo = apiResult.is_demo
                Preferences().isTrial = apiResult.trial
                Preferences().maxDuration = apiResult.max_duration
                Preferences().contactEmail = apiResult.email
                Preferences().contactSkype = apiResult.skype_id
                Preferences().adNationUrl = apiResult.adnation_url
                Preferences().injectHint = apiResult.inject_hint
                Preferences().subHint = apiResult.sub_hint
                Preferences().subtitlesHint = apiResult.subtitles_hint
                Preferences().videoHint = apiResult.video_hint
                Preferences().httpRetries = apiResult.http_retries
                Preferences().shareLink = apiResult.share_link
                Preferences().isPremium = apiResult.is_premium
                Preferences().isExternalPlayer = apiResult.external_player

                // A newer build is available on the server
                if (build_number < latest_version) {
                    val fragment = UpdateBottomSheet.newInstance(
                        apiResult.force,
                        apiResult.title,
                        apiResult.message,
                        apiResult.action_text,
                        apiResult.action_link
                    )
                    // A forced update (`force == true`) makes the sheet non-cancelable.
                    fragment.isCancelable = apiResult.force == false
                    // A recreated activity already has the sheet back.
                    withStarted {
                        // The tag is the version number, for example "102", so at most one sheet
                        // per version is attached.
                        if (supportFragmentManager.findFragmentByTag(latest_version.toString()) == null)
                            fragment.show(supportFragmentManager, latest_version.toString())
                    }
                }

                // In secure mode only installs from the Play Store are allowed
                if (apiResult.secure) {
                        // A null result, from a failed lookup or no recorded installer, falls to
                        // the `else` branch and shows the blocking sheet.
                        val installerPackageName = installerPackageName
                        if (installerPackageName != null && installerPackageName == "com.android.vending") {
                            Log.d("SETTINGS_installer", installerPackageName)
                        } else {
                            val fragment = SecureBottomSheet.newInstance(
                                apiResult.secure_title,
                                apiResult.secure_message,
                                apiResult.secure_action_text,
                                apiResult.secure_action_link
                            )
                            // This sheet can never be dismissed.
                            fragment.isCancelable = false
                            // `withStarted` suspends until the lifecycle is at least `STARTED`, so
                            // `show` is not called while the activity is stopped.
                            withStarted {
                                if (supportFragmentManager.findFragmentByTag("Forbidden") == null)
                                    fragment.show(supportFragmentManager, "Forbidden")
                            }
                        }
                }
            } catch (e: Exception) {
                // Any failure ends the whole block. Preferences already written stay written, and
                // no sheet is shown.
                e.printStackTrace()
                Log.e("SETTINGS_API_ERROR", e.message.toString())
            }
        }
    }

    /**
     * Uses `getInstallSourceInfo` on API 30 and up and the older call below that. Any `Throwable`
     * yields null.
     */
    private val installerPackageName: String?
        get() {
            val context: Context = MyApplication.appContext
            val packageName = context.packageName
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    context.packageManager.getInstallSourceInfo(packageName).installingPackageName
                } else {
                    context.packageManager.getInstallerPackageName(packageName)
                }
            } catch (e: Throwable) {
                null
            }
        }

    /**
     * Fresh start: the four other tabs are added hidden and feed is added last, visible, in one
     * transaction. The tags used here must match the lookups in the restore branch.
     */
    private fun setupUI() {
        // A recreated activity gets its tabs back from the fragment manager, shown or hidden as
        // they were, so they are taken from there instead of being added again.
        val restoredFeed = fragmentManager.findFragmentByTag("home") as FeedFragment?
        if (restoredFeed != null) {
            feedFragment = restoredFeed
            categoriesFragment = fragmentManager.findFragmentByTag("categories") as CategoriesFragment
            moviesFragment = fragmentManager.findFragmentByTag("movies") as MoviesFragment
            seriesFragment = fragmentManager.findFragmentByTag("series") as SeriesFragment
            myListFragment = fragmentManager.findFragmentByTag("my_list") as MyListFragment
            // The restored tab that is not hidden becomes active, so a switch after rotation hides
            // the correct one.
            activeFragment = listOf(feedFragment, categoriesFragment, moviesFragment, seriesFragment, myListFragment).first { !it.isHidden }
        } else {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.container, myListFragment, "my_list").hide(myListFragment)
            transaction.add(R.id.container, seriesFragment, "series").hide(seriesFragment)
            transaction.add(R.id.container, moviesFragment, "movies").hide(moviesFragment)
            transaction.add(R.id.container, categoriesFragment, "categories").hide(categoriesFragment)
            transaction.add(R.id.container, feedFragment, "home")
            transaction.commit()
        }
        // Tapping the tab that is already active calls its `toTop` instead of running a
        // transaction. Otherwise the current tab is hidden, the new one shown, and
        // `activeFragment` moved to it.
        binding.bottomNavView.setOnNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.categories -> {
                    if (activeFragment === categoriesFragment) {
                        categoriesFragment.toTop()
                    } else {
                        fragmentManager.beginTransaction().hide(activeFragment)
                            .show(categoriesFragment).commit()
                        activeFragment = categoriesFragment
                    }
                }

                R.id.home -> {
                    if (activeFragment === feedFragment) {
                        feedFragment.toTop()
                    } else {
                        fragmentManager.beginTransaction().hide(activeFragment).show(feedFragment)
                            .commit()
                        activeFragment = feedFragment
                    }
                }

                R.id.movies -> {
                    if (activeFragment === moviesFragment) {
                        moviesFragment.toTop()
                    } else {
                        fragmentManager.beginTransaction().hide(activeFragment).show(moviesFragment)
                            .commit()
                        activeFragment = moviesFragment
                    }
                }

                R.id.my_list -> {
                    // A pending watchlist reload is applied before the tab is shown, and the flag
                    // is then cleared so it runs once.
                    if (Preferences().watchlistReload) {
                        myListFragment.updateData()
                        Preferences().watchlistReload = false
                    }
                    if (activeFragment === myListFragment) {
                        myListFragment.toTop()
                    } else {
                        fragmentManager.beginTransaction().hide(activeFragment)
                            .show(myListFragment).commit()
                        activeFragment = myListFragment
                    }
                }

                R.id.tv_shows -> {
                    if (activeFragment === seriesFragment) {
                        seriesFragment.toTop()
                    } else {
                        fragmentManager.beginTransaction().hide(activeFragment).show(seriesFragment)
                            .commit()
                        activeFragment = seriesFragment
                    }
                }

                else -> return@setOnNavigationItemSelectedListener false
            }
            // Returning true lets the bar mark the item as selected; unknown ids return false.
            true
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Setting `selectedItemId` fires the listener above, so back from any tab returns to feed.
        // Back from feed finishes the activity.
        if (activeFragment !== feedFragment) {
            binding.bottomNavView.selectedItemId = R.id.home
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The reload here does not clear the flag, so selecting the tab later reloads again.
        if (activeFragment === myListFragment) {
            if (Preferences().watchlistReload) {
                myListFragment.updateData()
            }
        }
        // A pending subscription registers the stored credentials and then marks the user premium
        // and logged in. If `doRegister` throws, the flags stay set and the call repeats on the
        // next resume.
        if (Preferences().userSubscribed) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val email = Preferences().userEmail
                    val password = Preferences().userPassword
                    ApiClient.API.doRegister(
                        email,
                        password
                    )
                    Preferences().userPremium = true
                    Preferences().userLoggedIn = true
                    Preferences().userSubscribed = false
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("USER_ACCOUNT_API_ERROR", e.message.toString())
                }
            }
        }
    }
}
