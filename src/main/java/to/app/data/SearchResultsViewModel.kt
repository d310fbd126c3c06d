/*
 * Holds search state: the top searches as a LiveData resource, filled by a coroutine on the IO
 * dispatcher, and a query's paged results as a Flow. Both read through MediaRepository.
 */
package to.app.data

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import to.app.data_models.Resource
import to.app.network.models.PageResponse
import to.app.data_models.Media
import to.app.data_models.Movie

class SearchResultsViewModel @Inject constructor() : ViewModel() {

    val topSearches: MutableLiveData<Resource<PageResponse<Movie>>> = MutableLiveData(Resource(false, null, null))

    fun fetchTopSearches() {
        viewModelScope.launch(Dispatchers.IO) {
            // Keeps the last data while loading; postValue is used because this runs off the main
            // thread.
            topSearches.postValue(topSearches.value!!.copy(isLoading = true, error = null))
            try {
                // Only the first page of top searches is read.
                val newData = MediaRepository.fetchTopSearches(1)
                topSearches.postValue(topSearches.value!!.copy(isLoading = false, data = newData, error = null))
            } catch (e: Exception) {
                // A failure without a message stores the text Error, and any earlier data stays.
                topSearches.postValue(topSearches.value!!.copy(isLoading = false, error = e.message ?: "Error"))
                Log.d("SEARCH_API_ERROR", e.message.toString())
            }
        }
    }

    /** The query's results, read a page at a time as the results list is scrolled. */
    fun searchResults(query: String): Flow<PagingData<Media>> =
        Pager(config = defaultPagingConfig, pagingSourceFactory = {
            MediaPagingSource { page -> MediaRepository.fetchSearchResults(query, page).results }
        }).flow
}
