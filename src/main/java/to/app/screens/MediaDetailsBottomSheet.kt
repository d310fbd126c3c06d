/*
 * Fills a bottom sheet from one MediaBsData and wires its buttons. My list toggles the id in
 * Preferences, share opens the system chooser, and details opens the film or series screen. The
 * main button opens the details for a series and plays a film. A premium film opens
 * PremiumBottomSheet unless the user is premium or on trial; otherwise it opens
 * ServersBottomSheet. The sheet must be created through newInstance, since the data is read only
 * from the arguments.
 */
package to.app.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import to.app.R
import to.app.data_models.MediaBsData
import to.app.databinding.BottomSheetMediaDetailsBinding
import to.app.extensions.hide
import to.app.utility.IntentUtility
import to.app.utility.Preferences

/**
 * A film's or a series' short details, with my list, share, details and play.
 */
class MediaDetailsBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetMediaDetailsBinding

    // The data is read from the arguments, so that the system can recreate the sheet. A recreated
    // sheet has no onSubscribe; my list then reloads through watchlistReload when it resumes.
    private val data by lazy { requireArguments().getSerializable("data") as MediaBsData }
    /**
     * Called after each my list toggle so the opener can reload; the default does nothing.
     */
    private var onSubscribe: () -> Unit = {}

    companion object {
        fun newInstance(data: MediaBsData, onSubscribe: () -> Unit = {}): MediaDetailsBottomSheet {
            return MediaDetailsBottomSheet().apply {
                arguments = bundleOf("data" to data)
                this.onSubscribe = onSubscribe
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetMediaDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.titleText.text = data.title
        binding.yearText.text = data.releaseYear
        binding.ratingText.text = data.rating.toString()
        binding.genresText.text = data.genres
        binding.overviewText.text = data.overview
        binding.qualityText.text = data.quality
        if (data.runtime != null) binding.runtimeText.text = data.runtime else binding.runtimeText.hide()
        // The quality text is still set above, but a blank value hides its whole container.
        if (data.quality.isBlank()) binding.quality.hide()
        Glide.with(binding.posterImage).load(data.posterUrl).transform(CenterCrop())
            .into(binding.posterImage)
        binding.posterImage.clipToOutline = true

        showMyList()
        binding.myList.setOnClickListener {
            val id = data.id.toString()
            // Each Preferences() reads the same stored favourites, so the toggle adds the id when
            // absent and removes it when present. Either write also sets the watchlist reload
            // flag.
            if (Preferences().inFav(id)) Preferences().removeFav(id) else Preferences().addFav(id)
            showMyList()
            // Runs after the change is saved, so the opener reloads a list that already holds it.
            onSubscribe()
        }

        binding.shareButton.setOnClickListener {
            val msg = String.format(
                getString(R.string.share_movie_msg), data.title, data.releaseYear, Preferences().shareLink
            )
            IntentUtility.startShareActivity(requireContext(), getString(R.string.app_name), msg)
        }

        binding.detailsButton.setOnClickListener { openDetails() }

        // For a series the main button leads to the episodes, so only its label changes here.
        if (!data.isMovie) binding.callToActionText.text = getString(R.string.episodes)
        binding.callToAction.setOnClickListener {
            if (!data.isMovie) openDetails()
            else if (data.premium && !Preferences().userPremium && !Preferences().isTrial) {
                // The sheet is dismissed first, and the next sheet goes on the parent's manager.
                // That manager outlives this sheet, while the child manager goes away with it.
                dismiss()
                PremiumBottomSheet.newInstance(
                    data.id, data.title, "", "", true, data.hash, data.encrypted_hash
                ).show(parentFragmentManager, data.id.toString())
            } else {
                dismiss()
                ServersBottomSheet.newInstance(
                    data.id, data.title, "", "", true, data.hash, data.encrypted_hash
                ).show(parentFragmentManager, data.id.toString())
            }
        }

        // Demo mode hides share and play, leaving details and my list.
        if (Preferences().isDemo) {
            binding.shareButton.hide()
            binding.callToAction.hide()
        }
    }

    private fun showMyList() {
        val inFav = Preferences().inFav(data.id.toString())
        binding.myListIcon.setImageResource(if (inFav) R.drawable.ic_check else R.drawable.ic_add)
    }

    private fun openDetails() {
        val screen = if (data.isMovie) MovieDetailsActivity::class.java else TvShowDetailsActivity::class.java
        val intent = Intent(requireContext(), screen)
        // TvShowDetailsActivity reads this back with getLong under the same key.
        intent.putExtra("id", data.id)
        intent.putExtra("hash", data.hash)
        intent.putExtra("encrypted_hash", data.encrypted_hash)
        startActivity(intent)
        // Dismissed after starting, so going back from the details screen no longer shows this
        // sheet.
        dismiss()
    }
}
