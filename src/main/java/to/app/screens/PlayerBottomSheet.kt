/*
 * Shows a bottom sheet dialog that offers a video player app to install or update, with text
 * chosen by the action argument and a logo loaded with Glide. newInstance packs five strings into
 * the fragment arguments, and lazy properties read them back, also after the system recreates the
 * fragment. onCreateView inflates the binding, and onViewCreated then fills it through setupUI.
 * Tapping the action button opens the download link through IntentUtility and closes the sheet.
 */
package to.app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import to.app.R
import to.app.databinding.BottomSheetPlayerBinding
import to.app.utility.IntentUtility

class PlayerBottomSheet : BottomSheetDialogFragment() {

    // Read from the arguments, so that the system can recreate the sheet.
    private val action by lazy { requireArguments().getString("action", "") }
    /**
     * A missing key yields an empty string, but requireArguments throws if no arguments were set,
     * so create the sheet through newInstance.
     */
    private val playerName by lazy { requireArguments().getString("playerName", "") }
    private val playerPackageName by lazy { requireArguments().getString("playerPackageName", "") }
    private val playerDlLink by lazy { requireArguments().getString("playerDlLink", "") }
    private val playerIcon by lazy { requireArguments().getString("playerIcon", "") }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetPlayerBinding

    companion object {
        fun newInstance(
            action: String,
            playerName: String,
            playerPackageName: String,
            playerDlLink: String,
            playerIcon: String
        ): PlayerBottomSheet {
            return PlayerBottomSheet().apply {
                arguments = bundleOf("action" to action, "playerName" to playerName, "playerPackageName" to playerPackageName,
                    "playerDlLink" to playerDlLink, "playerIcon" to playerIcon)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetPlayerBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
    }


    private fun setupUI() {
        binding.closeIcon.setOnClickListener { this.dismiss() }

        Glide.with(binding.logo).load(playerIcon).transform(CenterCrop()).into(binding.logo)
        // Clips the drawn picture to the view's outline, so the logo takes the shape of its
        // background.
        binding.logo.clipToOutline = true

        // Any other action matches no branch, leaving the title, message and button with the
        // layout's own text.
        when (action) {
            "install" -> {
                binding.title.text = playerName
                binding.message.text = getString(R.string.video_player_msg, playerName)
                binding.actionText.text = getString(R.string.video_player_btn)
            }

            "update" -> {
                binding.title.text = playerName
                binding.message.text = getString(R.string.video_player_update_msg, playerName)
                binding.actionText.text = getString(R.string.video_player_update_btn)
            }
        }

        binding.actionBtn.setOnClickListener {
            //REDIRECT USER TO DOWNLOAD LINK
            IntentUtility.startWebActivity(
                binding.root.context,
                playerDlLink
            )
            // Closes the sheet right after the web activity is started, so a second tap cannot
            // launch it again.
            this.dismiss()
        }
    }

}
