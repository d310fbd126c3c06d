/*
 * Shows a sheet whose title, message and action text all come from its arguments, and opens a
 * given link when the action button is tapped. newInstance puts the four strings into the
 * arguments Bundle, and setupUI, called from onViewCreated, reads them through the lazy
 * properties. Closing the sheet ends the whole host activity instead of only dismissing the sheet.
 */
package to.app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import to.app.databinding.BottomSheetSecureBinding
import to.app.utility.IntentUtility

class SecureBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetSecureBinding

    // Read from the arguments, so that the system can recreate the sheet.
    private val secure_title by lazy { requireArguments().getString("secure_title", "") }
    /**
     * Any key absent from the arguments gives an empty string, so the sheet still shows with blank
     * text.
     */
    private val secure_message by lazy { requireArguments().getString("secure_message", "") }
    private val secure_action_text by lazy { requireArguments().getString("secure_action_text", "") }
    private val secure_action_link by lazy { requireArguments().getString("secure_action_link", "") }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetSecureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        binding.title.text = secure_title
        binding.message.text = secure_message
        binding.actionText.text = secure_action_text
        // The sheet stays open after the action button is tapped, and the link is passed on
        // exactly as stored.
        binding.actionBtn.setOnClickListener {
            IntentUtility.startWebActivity(binding.root.context, secure_action_link)
        }
        binding.closeIcon.setOnClickListener {
            // Finishing the activity also removes this sheet, so the user does not return to the
            // screen behind it.
            requireActivity().finish()
        }
    }

    companion object {
        fun newInstance(
            secure_title: String,
            secure_message: String,
            secure_action_text: String,
            secure_action_link: String
        ): SecureBottomSheet {
            // The key names here must match those read by the lazy properties above.
            return SecureBottomSheet().apply {
                arguments = bundleOf("secure_title" to secure_title, "secure_message" to secure_message,
                    "secure_action_text" to secure_action_text, "secure_action_link" to secure_action_link)
            }
        }
    }
}
