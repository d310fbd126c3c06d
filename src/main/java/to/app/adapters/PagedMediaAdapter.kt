/*
 * Shows paged media as cards, binding each loaded item through MediaItemViewHolder and handing
 * that item to onItemClick when its card is clicked.
 */
package to.app.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import to.app.data_models.Media
import to.app.extensions.toMediaBsData

class PagedMediaAdapter(
    private val onItemClick: (Media) -> Unit
) : PagingDataAdapter<Media, MediaItemViewHolder>(MediaDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MediaItemViewHolder.create(parent)

    override fun onBindViewHolder(holder: MediaItemViewHolder, position: Int) {
        // getItem yields null for a position whose page is not loaded yet, and the bind is then
        // skipped.
        val media = getItem(position) ?: return
        holder.bind(media.toMediaBsData()) { onItemClick(media) }
    }

    class MediaDiffCallback : DiffUtil.ItemCallback<Media>() {
        /**
         * The class is compared too, so items of two classes that share id 42 stay separate rows.
         */
        override fun areItemsTheSame(oldItem: Media, newItem: Media) =
            oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Media, newItem: Media) = oldItem == newItem
    }
}
