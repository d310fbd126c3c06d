package to.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import to.app.stubs.ApiStub

/**
 * Starts the API stand-in where the app's api_base_url setting points, with its data as shipped,
 * and gives the device the id that a real one has.
 */
fun startApi() {
    val app = ApplicationProvider.getApplicationContext<MyApplication>()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    ApiStub.start(app.getString(R.string.api_base_url))
    ApiStub.reset()
}

/** Runs the main looper until the condition holds; background work goes on meanwhile. */
fun waitFor(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** The texts of the shown TextViews under a view. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.shows(text: String) = shownTexts(window.decorView).any { it.contains(text) }

/** The next activity that the app started, past permission requests, or null. */
fun nextStarted(): Intent? {
    val app = shadowOf(ApplicationProvider.getApplicationContext<MyApplication>())
    while (true) {
        val intent = app.nextStartedActivity ?: return null
        if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") return intent
    }
}
