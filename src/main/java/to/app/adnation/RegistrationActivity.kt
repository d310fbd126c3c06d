/*
 * Shows the web page named by the launching intent's url extra under a toolbar whose navigation
 * button closes the screen. Scripts on the page can call the methods of a JavaScriptAPI bound to
 * this activity.
 */
package to.app.adnation

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import to.app.databinding.ActivityRegistrationBinding

/**
 * The registration page, in a WebView that lets the page call JavaScriptAPI as "Android".
 */
class RegistrationActivity : AppCompatActivity() {
    lateinit var binding: ActivityRegistrationBinding

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.addJavascriptInterface(JavaScriptAPI(this), "Android")
        // orEmpty falls back to an empty string when the intent carries no url extra.
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
