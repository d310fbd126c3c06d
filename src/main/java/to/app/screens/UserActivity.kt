/*
 * Account screen that shows either a login form or the signed-in account, reading and writing all
 * of its state through Preferences, with a fresh Preferences() for each access. Login stores the
 * typed credentials, calls the API on the IO dispatcher, saves the result and restarts the
 * activity so setupUI rebuilds the views from the new values. Logout clears the same four values
 * and also restarts. onResume restarts as well when the userRestart flag is set.
 */
package to.app.screens

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import to.app.R
import to.app.adnation.RegistrationActivity
import to.app.databinding.ActivityUserBinding
import to.app.extensions.hideKeyboard
import to.app.network.services.ApiClient
import to.app.utility.IntentUtility
import to.app.utility.Preferences

@AndroidEntryPoint
class UserActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
    }

    private fun setupUI() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Each contact button is hidden when its stored value is null or blank.
        if (Preferences().contactSkype.isNullOrBlank()) binding.skypeBtn.visibility = View.GONE
        binding.skypeBtn.setOnClickListener {
            IntentUtility.startSkypeActivity(this, Preferences().contactSkype)
        }

        if (Preferences().contactEmail.isNullOrBlank()) binding.emailBtn.visibility = View.GONE
        binding.emailBtn.setOnClickListener {
            IntentUtility.startEmailActivity(this, Preferences().contactEmail, "", "")
        }

        // The contact heading is hidden only when both contact values are blank.
        if (Preferences().contactSkype.isNullOrBlank() && Preferences().contactEmail.isNullOrBlank()) binding.contactText.visibility = View.GONE

        if (Preferences().userLoggedIn) {
            binding.loginView.visibility = View.GONE
            binding.accountView.visibility = View.VISIBLE
            // The label is inserted into the premium_status string and parsed as HTML, so the
            // resource can style it.
            val premiumStatus = if (Preferences().userPremium) getString(R.string.premium_status_active) else getString(R.string.premium_status_inactive)
            binding.premiumStatus.text = Html.fromHtml(getString(R.string.premium_status).format(premiumStatus))
            binding.emailText.setText(Preferences().userEmail)
            if (!Preferences().userPremium) binding.renewView.visibility = View.VISIBLE
        } else {
            binding.loginView.visibility = View.VISIBLE
            binding.accountView.visibility = View.GONE
        }

        // The renew address is the renew_url string with the stored email formatted into it.
        binding.renewBtn.setOnClickListener {
            IntentUtility.startWebActivity(
                binding.root.context, getString(R.string.renew_url).format(Preferences().userEmail)
            )
        }

        binding.registerBtn.setOnClickListener {
            val intent = Intent(this, RegistrationActivity::class.java)
            intent.putExtra("url", Preferences().adNationUrl)
            startActivity(intent)
        }

        binding.loginBtn.setOnClickListener {
            hideKeyboard()
            val email = binding.emailInput.text.toString()
            val password = binding.passwordInput.text.toString()
            // The credentials are saved before validation, so invalid input also overwrites the
            // stored email and password, and the request below reads them back from Preferences.
            Preferences().userEmail = email
            Preferences().userPassword = password
            if (isValidEmail(email) && password.isNotBlank()) {
                binding.loginText.visibility = View.GONE
                binding.loading.visibility = View.VISIBLE
                lifecycleScope.launch {
                    try {
                        val response = withContext(Dispatchers.IO) {
                            ApiClient.API.fetchLogin(Preferences().userEmail, Preferences().userPassword)
                        }
                        // A failed login stores false here, and premium is updated only on
                        // success.
                        Preferences().userLoggedIn = response.success
                        if (response.success) {
                            Preferences().userPremium = response.premium
                            restart()
                        } else showMessage(response.message)
                    } catch (e: CancellationException) {
                        throw e // the screen is gone: no message and no view updates
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("LOGIN_API_ERROR", e.message.toString())
                        showMessage(getString(R.string.error_occured))
                    }
                    // This runs after success, after a server refusal and after a caught error. On
                    // success restart() has already called finish(), so these views belong to a
                    // finishing activity.
                    binding.loginText.visibility = View.VISIBLE
                    binding.loading.visibility = View.GONE
                }
            } else showMessage(getString(R.string.invalid_credentials_snackbar))
        }

        binding.logoutBtn.setOnClickListener {
            Preferences().userEmail = ""
            Preferences().userPassword = ""
            Preferences().userLoggedIn = false
            Preferences().userPremium = false
            restart()
        }
    }

    private fun isValidEmail(target: CharSequence): Boolean {
        // The empty check short-circuits, so the email pattern runs only on non-empty input.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    fun showMessage(message: String) {
        // The duration is 3000 milliseconds rather than a Snackbar length constant.
        Snackbar.make(binding.root, message, 3000).show()
    }

    /**
     * Relaunching with the same intent gives a new instance, whose onCreate reads Preferences
     * again and shows the current login state.
     */
    fun restart() {
        finish()
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        if (Preferences().userRestart) {
            // The flag is cleared before restarting, so the new instance's onResume does not
            // restart again.
            Preferences().userRestart = false
            restart()
        }
    }

    /**
     * Assigned in onCreate before setupUI runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityUserBinding
}
