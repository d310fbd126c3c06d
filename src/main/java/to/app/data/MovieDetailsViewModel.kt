/*
 * Loads movie details on the IO dispatcher and publishes them in LiveData as a Resource, which
 * moves from loading to either data or an error message.
 */
package to.app.data

import android.app.Activity
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import to.app.data_models.Resource
import to.app.network.models.MovieDetailsResponse

class MovieDetailsViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts non-null with an idle Resource, which the !! reads of details.value below depend on.
     */
    val details =
        MutableLiveData<Resource<MovieDetailsResponse>>(Resource(isLoading = false, data = null, error = null))

    fun fetchMovieDetails(activity: Activity, id: Long, hash: String, encrypted_hash: String) {
        // postValue is needed here because this coroutine runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {

            // Loading.
            details.postValue(details.value!!.copy(isLoading = true, error = null))

            try {
                val newItem = MediaRepository.fetchMovieDetails(id)
                // Each update copies the current value. On failure, the previous data stays in
                // place and only isLoading and error change.
                details.postValue(details.value!!.copy(isLoading = false, data = newItem, error = null))
            } catch (e: Exception) {

                details.postValue(details.value!!.copy(isLoading = false, error = e.message))
                Log.d("MOVIE_DETAILS_API_ERROR", e.message.toString())

            }

        }

    }

}
