/*
 * The films tab: popular films, each page's items converted to Media so the shared grid can show
 * them.
 */
package to.app.screens

import androidx.paging.map
import kotlinx.coroutines.flow.map
import to.app.R
import to.app.data_models.Media
import to.app.extensions.toMedia

/** The films tab. */
class MoviesFragment : MediaListFragment() {
    override val titleRes = R.string.movies

    override fun mediaStream() =
        mediaViewModel.getPopularMovies().map { page -> page.map<_, Media> { it.toMedia() } }
}
