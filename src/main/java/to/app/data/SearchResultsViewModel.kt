package to.app.data

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import to.app.data_models.Resource
import to.app.network.models.MediaResponse
import to.app.network.models.PageResponse
import to.app.data_models.Movie

class SearchResultsViewModel @Inject constructor() : ViewModel() {

    val topSearches: MutableLiveData<Resource<PageResponse<Movie>>> = MutableLiveData(Resource(false, null, null))

    val results: MutableLiveData<Resource<MediaResponse>> = MutableLiveData(Resource(false, null, null))

    private var searchJob: Job? = null

    fun fetchTopSearches() {
        viewModelScope.launch(Dispatchers.IO) {
            topSearches.postValue(topSearches.value!!.copy(isLoading = true, error = null))
            try {
                val newData = MediaRepository.fetchTopSearches(1)
                topSearches.postValue(topSearches.value!!.copy(isLoading = false, data = newData, error = null))
            } catch (e: Exception) {
                topSearches.postValue(topSearches.value!!.copy(isLoading = false, error = e.message ?: "Error"))
                Log.d("SEARCH_API_ERROR", e.message.toString())
            }
        }
    }

    /**
     * Searches for the query; a newer query cancels the search of the one before.
     */
    fun fetchSearchResults(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            results.postValue(Resource(isLoading = true, data = null, error = null))
            try {
                val newData = MediaRepository.fetchSearchResults(query, 1)
                results.postValue(Resource(isLoading = false, data = newData, error = null))
            } catch (e: Exception) {
                results.postValue(Resource(isLoading = false, data = null, error = e.message ?: "Error"))
                Log.d("SEARCH_API_ERROR", e.message.toString())
            }
        }
    }
}
