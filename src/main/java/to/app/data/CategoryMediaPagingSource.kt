/*
 * Pages one category's media from the API for Paging, keyed by 1-based page numbers that step by
 * one.
 */
package to.app.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import java.io.IOException

import retrofit2.HttpException

import to.app.data_models.Media
import to.app.network.services.ApiClient

internal const val STARTING_PAGE_INDEX = 1

class CategoryMediaPagingSource(
    private val catId: Int
) : PagingSource<Int, Media>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Media> {
        // A null key means the first load, so paging starts at page 1.
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            //api request goes here
            val response = ApiClient.API.fetchCategory(catId, position)

            LoadResult.Page(
                data = response.results,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = if (response.results.isNotEmpty()) position + 1 else null
            )
        } catch (exception: IOException) {
            // Only network and HTTP failures become LoadResult.Error; other exceptions propagate.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Media>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own number from a neighbour key: prevKey 2 gives 3, or
            // failing that nextKey 4 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
