/*
 * Shows an update prompt whose title, message, button text and link come from the arguments set by
 * newInstance. setupUI fills the text views once the view exists. The close icon either dismisses
 * the sheet or, when force is true, finishes the hosting activity instead. The action button opens
 * action_link through IntentUtility.
 */
package to.app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import to.app.databinding.BottomSheetUpdateBinding
import to.app.utility.IntentUtility

class UpdateBottomSheet : BottomSheetDialogFragment() {

     lateinit var binding: BottomSheetUpdateBinding

     // Read from the arguments, so that the system can recreate the sheet.
     private val force by lazy { requireArguments().getBoolean("force") }
     private val title by lazy { requireArguments().getString("title", "") }
     private val message by lazy { requireArguments().getString("message", "") }
     private val action_text by lazy { requireArguments().getString("action_text", "") }
     private val action_link by lazy { requireArguments().getString("action_link", "") }

     companion object {
          fun newInstance(
               force: Boolean,
               title: String,
               message: String,
               action_text: String,
               action_link: String
          ): UpdateBottomSheet {
               return UpdateBottomSheet().apply {
                    // Keys must match the ones the lazy fields read, or those fields fall back to
                    // false or an empty string.
                    arguments = bundleOf("force" to force, "title" to title, "message" to message,
                         "action_text" to action_text, "action_link" to action_link)
               }
          }
     }

     override fun onCreateView(
          inflater: LayoutInflater, container: ViewGroup?,
          savedInstanceState: Bundle?
     ): View {
          binding = BottomSheetUpdateBinding.inflate(layoutInflater)
          return binding.root
     }


     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
          setupUI()
     }


     private fun setupUI() {
          binding.closeIcon.setOnClickListener {
               // With force set, closing ends the whole activity rather than returning to it, so
               // the prompt can't simply be dismissed.
               if(force) requireActivity().finish()
               else dismiss()
          }

          binding.title.text = title
          binding.message.text = message
          binding.actionText.text = action_text
          // The button does not dismiss the sheet, so it remains showing if the user comes back
          // from the opened page.
          binding.actionBtn.setOnClickListener {
               IntentUtility.startWebActivity(binding.root.context, action_link)
          }

     }

}
