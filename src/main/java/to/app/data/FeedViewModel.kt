package to.app.data

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import to.app.data_models.FeedItem
import to.app.data_models.Resource

class FeedViewModel @Inject constructor() : ViewModel() {
    /**
     * The rows of every page read so far.
     */
    val details: MutableLiveData<Resource<List<FeedItem>>> = MutableLiveData(Resource(false, null, null))

    private val rows = mutableListOf<FeedItem>()
    private var lastPage = 0
    private var endReached = false
    @Volatile
    private var loading = false

    /**
     * Reads the next page of the home feed, unless one is being read or the last was empty. Call
     * it on the main thread.
     */
    fun fetchFeedItems() {
        if (loading || endReached) return
        loading = true
        val page = lastPage + 1
        viewModelScope.launch(Dispatchers.IO) {
            details.postValue(details.value!!.copy(isLoading = true, error = null))
            try {
                val newRows = MediaRepository.fetchFeedItems(page).results
                lastPage = page
                endReached = newRows.isEmpty()
                rows.addAll(newRows)
                details.postValue(details.value!!.copy(isLoading = false, data = rows.toList(), error = null))
            } catch (e: Exception) {
                details.postValue(details.value!!.copy(isLoading = false, error = e.message ?: "Error"))
                Log.d("FEED_API_ERROR", e.message.toString())
            }
            loading = false
        }
    }
}
