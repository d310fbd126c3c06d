/*
 * Paging source that loads popular movies one page at a time from ApiClient.API.fetchMovies, keyed
 * by page number. Each page points to its neighbours by key minus one and plus one. The list ends
 * at the first empty page. IO and HTTP failures become LoadResult.Error, which the pager reports
 * as a load error.
 */
package to.app.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import java.io.IOException

import retrofit2.HttpException

import to.app.data_models.Movie
import to.app.network.services.ApiClient


class PopularMoviesPagingSource :
    PagingSource<Int, Movie>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Movie> {
        // Start refresh at page 1 if undefined.
        val nextPageNumber = params.key ?: STARTING_PAGE_INDEX
        return try {
            val response = ApiClient.API.fetchMovies(nextPageNumber)
            val items = response.results
            // Example: key 3 gives prevKey 2 and nextKey 4. At the starting page, prevKey is null,
            // so nothing earlier is requested.
            LoadResult.Page(
                data = items,
                prevKey = if (nextPageNumber == STARTING_PAGE_INDEX) null else nextPageNumber - 1,
                nextKey = if (items.isEmpty()) null else nextPageNumber + 1
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * Recovers the key of the page nearest the last accessed position: a prevKey of 2 gives 3, or,
     * with no prevKey, a nextKey of 4 gives 3. Returns null when nothing has been accessed, so
     * load falls back to the start page.
     */
    override fun getRefreshKey(state: PagingState<Int, Movie>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
