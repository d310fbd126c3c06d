package to.app.screens

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import to.app.databinding.BottomSheetUpdateBinding
import to.app.utility.IntentUtility

class UpdateBottomSheet(
     activity: Activity,
     private val force: Boolean,
     private val title: String,
     private val message: String,
     private val action_text: String,
     private val action_link: String
) : BottomSheetDialogFragment() {

     lateinit var binding: BottomSheetUpdateBinding
     /**
      * Kept so a forced update can finish the activity that showed the sheet.
      */
     private val hostActivity = activity

     companion object {
          fun newInstance(
               activity: Activity,
               force: Boolean,
               title: String,
               message: String,
               action_text: String,
               action_link: String
          ): UpdateBottomSheet {
               return UpdateBottomSheet(activity, force, title, message, action_text, action_link)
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
               // With a forced update, closing the sheet finishes the host activity, so the app
               // can't be kept open without the update.
               if(force) hostActivity.finish()
               else dismiss()
          }

          binding.title.text = title
          binding.message.text = message
          binding.actionText.text = action_text
          binding.actionBtn.setOnClickListener {
               // The sheet stays open after the link is opened, so a forced update can't be
               // skipped this way.
               IntentUtility.startWebActivity(binding.root.context, action_link)
          }

     }

}
