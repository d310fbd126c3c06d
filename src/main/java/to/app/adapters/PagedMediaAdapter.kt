package to.app.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import to.app.data_models.IMovie
import to.app.data_models.ITvShow
import to.app.data_models.Media
import to.app.extensions.toMediaBsData

class PagedMediaAdapter(
    private val onItemClick: (Media) -> Unit
) : PagingDataAdapter<Media, MediaItemViewHolder>(MediaDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MediaItemViewHolder.create(parent)

    override fun onBindViewHolder(holder: MediaItemViewHolder, position: Int) {
        val media = getItem(position) ?: return
        val data = when (media) {
            is Media.Movie -> (media as IMovie).toMediaBsData()
            is Media.Tv -> (media as ITvShow).toMediaBsData()
        }
        holder.bind(data) { onItemClick(media) }
    }

    class MediaDiffCallback : DiffUtil.ItemCallback<Media>() {
        override fun areItemsTheSame(oldItem: Media, newItem: Media) =
            oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Media, newItem: Media) = oldItem == newItem
    }
}
