/*
 * The series tab: popular series, each page's items converted to Media so the shared grid can show
 * them.
 */
package to.app.screens

import androidx.paging.map
import kotlinx.coroutines.flow.map
import to.app.R
import to.app.data_models.Media
import to.app.extensions.toMedia

/** The series tab. */
class SeriesFragment : MediaListFragment() {
    override val titleRes = R.string.tv_shows

    override fun mediaStream() =
        mediaViewModel.getPopularTvShows().map { page -> page.map<_, Media> { it.toMedia() } }
}
