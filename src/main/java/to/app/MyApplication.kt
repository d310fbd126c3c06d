/*
 * Application entry point that forces night mode, turns on Firebase Analytics collection and sets
 * up OneSignal push messaging. It stores the OneSignal user id in Preferences both at startup and
 * whenever a subscription becomes active. appContext is assigned in onCreate, so it must not be
 * read before that.
 */
package to.app

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OneSignal
import dagger.hilt.android.HiltAndroidApp
import to.app.fcm.OneSignalNotificationOpenedHandler
import to.app.utility.Preferences

@HiltAndroidApp
open class MyApplication : Hilt_MyApplication() {
    companion object {
        lateinit var appContext: Context
    }


    override fun onCreate() {
        // Set before super.onCreate(), ahead of any activity, so every screen uses the night
        // theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        super.onCreate()
        appContext = applicationContext
        FirebaseAnalytics.getInstance(applicationContext)
            .setAnalyticsCollectionEnabled(true)

        val oneSignalAppId = getString(R.string.onesignal_app_id)
        initOneSignal(oneSignalAppId)

    }

    /**
     * Open so a subclass can replace or skip push setup. The observer records the id on later
     * subscriptions, while the device-state read captures an id already present at launch.
     */
    open fun initOneSignal(oneSignalAppId: String) {
        if (oneSignalAppId != "") {
            OneSignal.initWithContext(applicationContext)
            OneSignal.setAppId(oneSignalAppId)
            OneSignal.setNotificationOpenedHandler(OneSignalNotificationOpenedHandler())
            OneSignal.addSubscriptionObserver { stateChanges ->
                if (stateChanges.to.isSubscribed) {
                    saveOneSignalUserId(stateChanges.to.userId)
                }
            }
            val deviceState = OneSignal.getDeviceState()
            saveOneSignalUserId(deviceState!!.userId)
        }

    }

    /**
     * A null id is ignored, so Preferences keeps whatever id it held before.
     */
    private fun saveOneSignalUserId(userId : String?){
        userId?.let {
            Preferences().setOneSignalUserId(it)
        }
    }

}
