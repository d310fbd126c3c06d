/*
 * ListAdapter that inflates one episode row per view holder and binds the Episode at each
 * position. List diffing is delegated to EpisodeItemDiffCallback.
 */
package to.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import to.app.data_models.Episode
import to.app.databinding.ItemEpisodeBinding

class EpisodeItemsAdapter(
    private val onItemClick: (Episode) -> Unit
) : ListAdapter<Episode, EpisodeItemViewHolder>(EpisodeItemDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeItemViewHolder {
        val binding =
            ItemEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder shares the single click callback given to the adapter.
        return EpisodeItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: EpisodeItemViewHolder, position: Int) {
        val episode = getItem(position)
        holder.bind(episode, position)
    }


}
