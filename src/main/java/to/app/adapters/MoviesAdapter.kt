/*
 * Shows a list of films as media cards. Each new list is diffed against the old one by id and then
 * by full equality, and each bind converts the film to MediaBsData and captures that film for the
 * card's click.
 */
package to.app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import to.app.data_models.Movie
import to.app.extensions.toMediaBsData

class MoviesAdapter(
    private val onItemClick: (Movie) -> Unit
) : ListAdapter<Movie, MediaItemViewHolder>(MovieDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MediaItemViewHolder.create(parent)

    override fun onBindViewHolder(holder: MediaItemViewHolder, position: Int) {
        val movie = getItem(position)
        holder.bind(movie.toMediaBsData()) { onItemClick(movie) }
    }

    class MovieDiffCallback : DiffUtil.ItemCallback<Movie>() {
        override fun areItemsTheSame(oldItem: Movie, newItem: Movie) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Movie, newItem: Movie) = oldItem == newItem
    }
}
