/*
 * Singleton data source that builds Paging 3 streams and passes one-off requests straight through
 * to ApiClient.API. The popular movies, popular TV shows and my-list streams are built lazily on
 * first request, then stored, so later callers get the same Flow instance. Category streams depend
 * on catId, so they are built new on every call. Every pager shares defaultPagingConfig, which has
 * a page size of 20 and no placeholders. The suspend fetch functions add no handling of their own,
 * so any exception thrown by the API call reaches the caller.
 */
package to.app.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import to.app.data_models.Media
import to.app.data_models.Movie
import to.app.data_models.TvShow
import to.app.network.services.ApiClient

/**
 * With placeholders off, the paged list holds only loaded items, with no null slots for positions
 * not yet loaded.
 */
val defaultPagingConfig = PagingConfig(
    pageSize = MediaRepository.NETWORK_PAGE_SIZE,
    enablePlaceholders = false
)

object MediaRepository {

    // Cached streams, null until the matching getter first runs.
    private var popularMovies: Flow<PagingData<Movie>>? = null

    private var popularTvShows: Flow<PagingData<TvShow>>? = null

    private var myListMedia: Flow<PagingData<Media>>? = null

    const val NETWORK_PAGE_SIZE = 20

    // Returns the cached flow if there is one. Otherwise it builds a Pager and stores its flow.
    // The Pager calls the factory again on each refresh, so each generation gets a new paging
    // source.
    fun getPopularMoviesStream(): Flow<PagingData<Movie>> {
        val lastResult = popularMovies
        if (lastResult != null)
            return lastResult

        val newResult = Pager(
            config = defaultPagingConfig,
            pagingSourceFactory = { PopularMoviesPagingSource() }
        ).flow
        popularMovies = newResult

        return newResult
    }

    fun getPopularTvShowsStream(): Flow<PagingData<TvShow>> {
        val lastResult = popularTvShows
        if (lastResult != null)
            return lastResult

        val newResult = Pager(
            config = defaultPagingConfig,
            pagingSourceFactory = { PopularTvShowsPagingSource() }
        ).flow
        popularTvShows = newResult

        return newResult
    }

    fun getMyListMediaStream(): Flow<PagingData<Media>> {
        val lastResult = myListMedia
        if (lastResult != null)
            return lastResult

        val newResult = Pager(
            config = defaultPagingConfig,
            pagingSourceFactory = { MediaPagingSource() }
        ).flow
        myListMedia = newResult

        return newResult
    }

    // Not cached, so two calls with the same catId give two independent streams.
    fun getCategoryMediaStream(catId: Int): Flow<PagingData<Media>> =
        Pager(
            config = defaultPagingConfig,
            pagingSourceFactory = { CategoryMediaPagingSource(catId) }
        ).flow


    // Thin pass-throughs: each forwards its arguments unchanged and returns whatever the API call
    // returns.
    suspend fun fetchMovieDetails(id: Long) = ApiClient.API.fetchMovieDetails(id)

    suspend fun fetchTvShowDetails(id: Long) = ApiClient.API.fetchTvDetails(id)

    suspend fun fetchTvShowSeasonDetails(id: Long, seasonNumber: Int) =
        ApiClient.API.fetchTvSeasonDetails(id, seasonNumber)

    suspend fun fetchFeedItems(page: Int) = ApiClient.API.fetchFeedItems(page)

    suspend fun fetchPopularMovies(page: Int) = ApiClient.API.fetchMovies(page)

    suspend fun fetchTopSearches(page: Int) = ApiClient.API.fetchTopSearches(page)

    suspend fun fetchCategories() =
        ApiClient.API.fetchCategories()


    suspend fun fetchSearchResults(query: String, page: Int) =
        ApiClient.API.fetchSearchResults(query = query, page)

    suspend fun fetchParseSeasons(id: Long, html: String) =
        ApiClient.API.fetchParsedSeasons(id, html)

    suspend fun fetchParseServers(html: String) = ApiClient.API.fetchParsedServers(html)

    suspend fun fetchFullEmbedLink(id: Long, postTitle: String, epId: String, epIdVrf: String) =
        ApiClient.API.fetchFullEmbedLink(id, postTitle, epId, epIdVrf)

}
