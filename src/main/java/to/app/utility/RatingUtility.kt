package to.app.utility

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.review.ReviewManagerFactory
import to.app.R

/**
 * Counts the app's launches; at the fifth it asks Google Play for an in-app review, at the tenth
 * it offers to rate the app on its store page.
 */
object RatingUtility {
    const val IN_APP_REVIEW_LAUNCH = 5
    const val RATE_APP_LAUNCH = 10

    /** Counts this launch; returns whether the in-app review was asked for. */
    fun checkInAppReviewDialog(activity: Activity): Boolean {
        val launches = Preferences().launchCount + 1
        Preferences().launchCount = launches
        if (launches != IN_APP_REVIEW_LAUNCH) return false
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) manager.launchReviewFlow(activity, request.result)
        }
        return true
    }

    fun checkRateAppPrompt(activity: Activity) {
        if (Preferences().launchCount != RATE_APP_LAUNCH) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.rate_app_title)
            .setMessage(R.string.rate_app_msg)
            .setPositiveButton(R.string.rate_app_btn) { _, _ ->
                IntentUtility.startWebActivity(
                    activity,
                    "https://play.google.com/store/apps/details?id=${activity.packageName}"
                )
            }
            .setNegativeButton(R.string.rate_app_later, null)
            .show()
    }
}
