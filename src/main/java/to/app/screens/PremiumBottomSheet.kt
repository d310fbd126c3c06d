/*
 * Shows a bottom sheet that changes its choices by whether the user is signed in, and can hand a
 * post's playback details on to ServersBottomSheet. Callers build it with newInstance, which puts
 * the values into the arguments Bundle; the lazy properties read them back on first use, after
 * onViewCreated calls setupUI. Every button dismisses the sheet before it opens the next screen or
 * sheet.
 */
package to.app.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import to.app.R
import to.app.adnation.RegistrationActivity
import to.app.databinding.BottomSheetPremiumBinding
import to.app.utility.IntentUtility
import to.app.utility.Preferences

class PremiumBottomSheet : BottomSheetDialogFragment() {

    // Read from the arguments, so that the system can recreate the sheet.
    private val postId by lazy { requireArguments().getLong("postId") }
    /**
     * A missing key yields an empty string here, and postId falls back to 0L and fetchAll to
     * false.
     */
    private val postTitle by lazy { requireArguments().getString("postTitle", "") }
    private val epId by lazy { requireArguments().getString("epId", "") }
    private val epIdVrf by lazy { requireArguments().getString("epIdVrf", "") }
    private val fetchAll by lazy { requireArguments().getBoolean("fetchAll") }
    private val hash by lazy { requireArguments().getString("hash", "") }
    private val encrypted_hash by lazy { requireArguments().getString("encrypted_hash", "") }

    lateinit var binding: BottomSheetPremiumBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container; the sheet dialog hosts it as the returned
        // view.
        binding = BottomSheetPremiumBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        // Signed-in users get the renew message and button instead of login and register.
        // Otherwise the layout's own visibility stays as it is.
        if (Preferences().userLoggedIn) {
            binding.message.text = getString(R.string.premium_renew_msg)
            binding.loginBtn.visibility = View.GONE
            binding.registerBtn.visibility = View.GONE
            binding.renewBtn.visibility = View.VISIBLE
        }

        binding.loginBtn.setOnClickListener {
            dismiss()
            startActivity(Intent(requireActivity(), UserActivity::class.java))
        }

        binding.registerBtn.setOnClickListener {
            dismiss()
            startActivity(Intent(binding.root.context, RegistrationActivity::class.java).apply {
                putExtra("url", Preferences().adNationUrl)
            })
        }

        binding.renewBtn.setOnClickListener {
            dismiss()
            val context = binding.root.context
            // The user's email fills the placeholder in the renew_url format string.
            val url = getString(R.string.renew_url).format(Preferences().userEmail)
            IntentUtility.startWebActivity(context, url)
        }

        binding.continueBtn.setOnClickListener {
            dismiss()
            // All seven arguments pass on unchanged. The fragment tag is the post id as text, so
            // postId 42 gives the tag "42".
            ServersBottomSheet.newInstance(
                postId, postTitle, epId, epIdVrf, fetchAll, hash, encrypted_hash
            ).show(
                requireActivity().supportFragmentManager, postId.toString()
            )
        }
    }

    companion object {
        /**
         * A caller that omits the last three values gets false and empty strings.
         */
        fun newInstance(
            postId: Long,
            postTitle: String,
            epId: String,
            epIdVrf: String,
            fetchAll: Boolean = false,
            hash: String = "",
            encrypted_hash: String = ""
        ): PremiumBottomSheet {
            return PremiumBottomSheet().apply {
                arguments = bundleOf("postId" to postId, "postTitle" to postTitle, "epId" to epId, "epIdVrf" to epIdVrf,
                    "fetchAll" to fetchAll, "hash" to hash, "encrypted_hash" to encrypted_hash)
            }
        }
    }
}
