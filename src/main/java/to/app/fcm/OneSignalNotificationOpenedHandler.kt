/*
 * Handles a tapped push notification by starting the bottom-navigation screen from the application
 * context, whatever the notification held.
 */
package to.app.fcm

import android.content.Intent
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import to.app.MyApplication
import to.app.screens.BottomNavActivity

/**
 * Opens the app's main screen when the user taps a notification.
 */
class OneSignalNotificationOpenedHandler : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult?) {
        val context = MyApplication.appContext
        // NEW_TASK is required because the application context is not an activity. CLEAR_TOP drops
        // activities above an existing BottomNavActivity.
        val intent = Intent(context, BottomNavActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
