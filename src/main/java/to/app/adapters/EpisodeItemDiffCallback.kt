/*
 * Episodes with equal ids count as one row; a differing data-class field, such as the name,
 * rebinds it.
 */
package to.app.adapters

import androidx.recyclerview.widget.DiffUtil
import to.app.data_models.Episode

class EpisodeItemDiffCallback : DiffUtil.ItemCallback<Episode>() {
    override fun areItemsTheSame(oldItem: Episode, newItem: Episode) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Episode, newItem: Episode) = oldItem == newItem
}
