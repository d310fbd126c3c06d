/*
 * Shows a bottom sheet that fetches the server links for one episode through EmbedViewModel and
 * lets the user open one of two players. onViewCreated wires the close icon, subscribes to the
 * view model's details, then issues the first fetch. Each error result triggers another fetch
 * until the retry count passes the limit from Preferences, after which the sheet shows a toast and
 * closes. Once data arrives, the player buttons with non-blank links are highlighted, and each
 * click hands its link to startPlayer, which picks between the built-in PlayerActivity and an
 * external app by a Preferences flag.
 */
package to.app.screens

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import to.app.R
import to.app.data.EmbedViewModel
import to.app.data_models.Players
import to.app.databinding.BottomSheetServersBinding
import to.app.player.PlayerActivity
import to.app.utility.Preferences

class ServersBottomSheet : BottomSheetDialogFragment() {

     // Read from the arguments, so that the system can recreate the sheet.
     private val postId by lazy { requireArguments().getLong("postId") }
     private val postTitle by lazy { requireArguments().getString("postTitle", "") }
     private val epId by lazy { requireArguments().getString("epId", "") }
     private val epIdVrf by lazy { requireArguments().getString("epIdVrf", "") }
     private val fetchAll by lazy { requireArguments().getBoolean("fetchAll") }
     private val hash by lazy { requireArguments().getString("hash", "") }
     private val encrypted_hash by lazy { requireArguments().getString("encrypted_hash", "") }

     lateinit var binding: BottomSheetServersBinding

     /**
      * Incremented only on error results and never lowered here, so the retry limit applies across
      * every fetch this sheet makes.
      */
     private var retryCount = 0

     private val embedViewModel by viewModels<EmbedViewModel>()

     companion object {
          // Packs every value into the arguments bundle under the same keys the lazy fields read;
          // hash and encrypted_hash default to empty strings, and fetchAll defaults to false.
          fun newInstance(
               postId: Long,
               postTitle: String,
               epId: String,
               epIdVrf: String,
               fetchAll: Boolean = false,
               hash: String = "",
               encrypted_hash: String = ""
          ): ServersBottomSheet {
               return ServersBottomSheet().apply {
                    arguments = bundleOf("postId" to postId, "postTitle" to postTitle, "epId" to epId, "epIdVrf" to epIdVrf,
                         "fetchAll" to fetchAll, "hash" to hash, "encrypted_hash" to encrypted_hash)
               }
          }
     }

     override fun onCreateView(
          inflater: LayoutInflater, container: ViewGroup?,
          savedInstanceState: Bundle?
     ): View {
          binding = BottomSheetServersBinding.inflate(layoutInflater)
          return binding.root
     }


     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
          setupUI()
          setupViewModel()
          fetchData()
     }


     private fun setupUI() {
          binding.closeIcon.setOnClickListener {
               dismiss()
          }

     }

     private fun setupViewModel() {

          // Data is applied only when loading has finished and data is non-null, so a loading
          // emission never clears or rebuilds the buttons.
          embedViewModel.details.observe(this) { resource ->

               // handle data
               if(!resource.isLoading && resource.data != null) updateDetails(resource.data)

               // handle loader
               if(resource.isLoading) showLoader(true) else showLoader(false)

               // handle error with retry
               if (!resource.error.isNullOrBlank()) {
                    // With httpRetries at 3, errors one to three each start a new fetch and the
                    // fourth closes the sheet, so at most four fetches run in total.
                    retryCount++
                    if(retryCount <= Preferences().httpRetries) fetchData()
                    else {
                         Toast.makeText(activity, R.string.error_occured, Toast.LENGTH_SHORT).show()
                         dismiss()
                    }
               }

          }

     }

     private fun showLoader(flag: Boolean) = if(flag) binding.loader.show() else binding.loader.hide()

     private fun fetchData() {
          embedViewModel.fetchEmbedDetails(postId, postTitle, epId, epIdVrf, fetchAll, hash, encrypted_hash)
     }

     /**
      * Both click listeners are set even for blank links; the highlight only marks which servers
      * are usable, and startPlayer handles the blank case.
      */
     private fun updateDetails(players: Players) {

          if(players.player1.isNotBlank()) {
               binding.player1.background = ContextCompat.getDrawable(binding.root.context, R.drawable.light_button_bg)
          }

          if(players.player2.isNotBlank()) {
               binding.player2.background = ContextCompat.getDrawable(binding.root.context, R.drawable.light_button_bg)
          }

          binding.player1.setOnClickListener {
               startPlayer(players.player1, players)
          }

          binding.player2.setOnClickListener {
               startPlayer(players.player2, players)
          }
     }

     private fun startPlayer(player_link: String, players: Players) {
          // A blank link means that server has no source, so a toast is shown and the sheet stays
          // open for the other choice.
          if(player_link.isBlank()) {
               Toast.makeText(activity, "Server unavailable", Toast.LENGTH_SHORT).show()
          } else {
               if(Preferences().isExternalPlayer) {
                    // external player logic
                    val context = binding.root.context

                    val playerName = players.playerName
                    val playerPackage = players.playerPackageName
                    val playerDlLink = players.playerDlLink
                    val playerPackageVersion = players.playerPackageVersion
                    val playerIcon = players.playerIcon

                    try {
                         val intent = Intent()
                         // The target activity name is built from the package name, e.g. package
                         // "x.y" gives "x.y.activity.PlayerActivity"; if no such activity can be
                         // started, the call throws and the catch below runs.
                         intent.component = ComponentName(playerPackage, "$playerPackage.activity.PlayerActivity")
                         intent.putExtra("link", player_link)
                         context.startActivity(intent)
                         dismiss()
                    } catch (e: Exception) {
                         // On failure the sheet is not dismissed; a PlayerBottomSheet in "install"
                         // mode is shown with the player's name, package, download link and icon,
                         // tagged with the package version.
                         val dialog = PlayerBottomSheet.newInstance("install", playerName, playerPackage, playerDlLink, playerIcon)
                         dialog.show(requireActivity().supportFragmentManager, playerPackageVersion.toString())
                    }
               } else {
                    // default player logic
                    val intent = Intent(activity, PlayerActivity::class.java)
                    intent.putExtra("link", player_link)
                    // The post id is passed along with the link so PlayerActivity can tell which
                    // post is playing.
                    intent.putExtra("id", postId)
                    startActivity(intent)
                    dismiss()
               }
          }
     }

}
