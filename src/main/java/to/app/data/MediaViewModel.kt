/*
 * ViewModel that hands out repository paging streams. The popular and my-list flows come from the
 * repository cache, while category flows are built new on each call.
 */
package to.app.data

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class MediaViewModel @Inject constructor(

) : ViewModel() {

    fun getPopularMovies() = MediaRepository.getPopularMoviesStream()

    fun getPopularTvShows() = MediaRepository.getPopularTvShowsStream()

    fun getMyListMedia() = MediaRepository.getMyListMediaStream()

    fun getCategoryMedia(catId: Int) = MediaRepository.getCategoryMediaStream(catId)

}
