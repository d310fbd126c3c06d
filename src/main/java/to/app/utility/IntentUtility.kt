/*
 * Wraps system intents for links, sharing, mail and Skype chats. Each one starts through a single
 * helper that adds the new-task flag when needed and logs a missing handler instead of throwing.
 */
package to.app.utility

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

/**
 * Starts the system's activities for links, sharing, mail and Skype.
 */
object IntentUtility {

    fun startWebActivity(context: Context, url: String) =
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    fun startShareActivity(context: Context, title: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The chooser always appears, titled with the same text as the subject.
        start(context, Intent.createChooser(intent, title))
    }

    fun startEmailActivity(context: Context, email: String, subject: String, text: String) {
        // A mailto uri with ACTION_SENDTO leaves only mail apps to handle it.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")).apply {
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        start(context, intent)
    }

    fun startSkypeActivity(context: Context, id: String) =
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse("skype:$id?chat")))

    private fun start(context: Context, intent: Intent) {
        // Starting an activity from a context that is not an Activity requires a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no app to handle the intent, nothing opens and only a log line remains.
            Log.e("INTENT_ERROR", e.message.toString())
        }
    }
}
