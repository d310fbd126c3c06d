/*
 * Row holder for an episode list: it loads the still image and shows a numbered name, season,
 * rating and overview, then forwards taps to the callback. Play progress is read from Preferences
 * by episode id, so the row reflects a change only when it is bound again.
 */
package to.app.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import to.app.data_models.Episode
import to.app.databinding.ItemEpisodeBinding
import to.app.extensions.getStillUrl
import to.app.utility.Preferences

class EpisodeItemViewHolder(
    private val binding: ItemEpisodeBinding,
    private val onItemClick: (Episode) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(episode: Episode, position: Int) {
        // Episode 3 named "Pilot" shows as "3. Pilot".
        val episodeName = "${episode.episodeNumber}. ${episode.name}"
        val stillPath = episode.getStillUrl()
        Glide.with(binding.stillImage)
            .load(stillPath)
            .transform(CenterCrop())
            .into(binding.stillImage)
        binding.stillImage.clipToOutline = true
        binding.nameText.text = episodeName
        binding.seasonNumber.text = "Season ${episode.seasonNumber}"
        binding.ratingText.text = episode.voteAverage.toString()
        binding.overviewText.text = episode.overview
        // An overview that is blank or only whitespace is hidden with GONE, so it takes no space
        // in the row.
        binding.overviewText.visibility = if (episode.overview.isNotBlank()) View.VISIBLE else View.GONE
        // Set again on each bind, so a recycled row reports the episode it now shows.
        binding.root.setOnClickListener {
            onItemClick(episode)
        }
        // Progress shows only when the post is marked played and its stored percentage is above
        // zero; the still image is then dimmed to 0.3 alpha. A reused row starts without them.
        binding.progress.visibility = View.GONE
        binding.stillImage.alpha = 1f
        // Both lookups key on the episode id as a string; for example, id 42 reads the entries
        // stored under "42".
        if (Preferences().getPostPlayed(episode.id.toString())) {
            val percentage = Preferences().getPostPlayedPercentage(episode.id.toString())
            if (percentage > 0) {
                binding.progress.setProgress(percentage)
                binding.progress.visibility = View.VISIBLE
                binding.stillImage.alpha = 0.3f
            }
        }
    }


}
