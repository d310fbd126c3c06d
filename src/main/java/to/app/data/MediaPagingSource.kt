package to.app.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import java.io.IOException

import retrofit2.HttpException

import to.app.data_models.Media
import to.app.network.services.ApiClient
import to.app.utility.Preferences

/**
 * Pages media until a page comes back empty. By default it pages the user's list: the favourite
 * ids from Preferences, read at each load, go to the list endpoint as comma-separated text.
 */
class MediaPagingSource(
    private val fetchPage: suspend (page: Int) -> List<Media> = { page ->
        ApiClient.API.fetchMyList(page, Preferences().favList.joinToString(",")).results
    }
) : PagingSource<Int, Media>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Media> {
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            val results = fetchPage(position)
            LoadResult.Page(
                data = results,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = if (results.isNotEmpty()) position + 1 else null
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Media>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
