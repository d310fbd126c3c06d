/*
 * Paging source for popular TV shows, keyed by page number and fed by ApiClient.API.fetchTvShows.
 * Keys move in steps of one, and an empty page marks the end. Network IO and HTTP errors are
 * wrapped in LoadResult.Error instead of being thrown out of load.
 */
package to.app.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import java.io.IOException

import retrofit2.HttpException

import to.app.data_models.TvShow
import to.app.network.services.ApiClient


class PopularTvShowsPagingSource :
    PagingSource<Int, TvShow>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TvShow> {
        // Start refresh at page 1 if undefined.
        val nextPageNumber = params.key ?: STARTING_PAGE_INDEX
        return try {
            val response = ApiClient.API.fetchTvShows(nextPageNumber)
            val items = response.results
            // A page with key 5 links back to 4 and forward to 6. The starting page has no
            // previous key, and an empty results list yields a null nextKey, which stops further
            // appends.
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
     * Takes the page closest to the anchor and derives its key as prevKey plus 1, or nextKey minus
     * 1 when prevKey is null. Without an anchor it returns null and the refresh starts from the
     * first page.
     */
    override fun getRefreshKey(state: PagingState<Int, TvShow>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
