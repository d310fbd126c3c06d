/*
 * Loads a series' details and one season's details on the IO dispatcher, posting each as a
 * Resource for the screen to observe. The two calls are independent and may run at the same time;
 * each failure is stored as the exception's message and logged.
 */
package to.app.data

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import to.app.data_models.Resource
import to.app.network.models.TvDetailsResponse
import to.app.network.models.TvSeasonDetailsResponse

class TvShowDetailsViewModel @Inject constructor() : ViewModel() {

    val details = MutableLiveData<Resource<TvDetailsResponse>>(Resource(isLoading = false, data = null, error = null))

    val seasonDetails = MutableLiveData<Resource<TvSeasonDetailsResponse>>(Resource(isLoading = false, data = null, error = null))

    fun fetchTvShowDetails(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // copy keeps the previous details visible while loading and after a failed reload.
            details.postValue(details.value!!.copy(isLoading = true, error = null))
            try {
                val newItem = MediaRepository.fetchTvShowDetails(id)
                details.postValue(details.value!!.copy(isLoading = false, data = newItem, error = null))
            } catch (e: Exception) {
                details.postValue(details.value!!.copy(isLoading = false, error = e.message ?: "Error"))
                Log.d("TV_DETAILS_API_ERROR", e.message.toString())
            }
        }
    }

    fun fetchTvShowSeasonDetails(id: Long, seasonNumber: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // A fresh Resource clears the previous season, so after a switch from season 1 to
            // season 2, no season 1 episodes remain while season 2 loads or after it fails.
            seasonDetails.postValue(Resource(isLoading = true, data = null, error = null))
            try {
                val newItem = MediaRepository.fetchTvShowSeasonDetails(id, seasonNumber)
                seasonDetails.postValue(Resource(isLoading = false, data = newItem, error = null))
            } catch (e: Exception) {
                seasonDetails.postValue(Resource(isLoading = false, data = null, error = e.message ?: "Error"))
                Log.d("TV_DETAILS_API_ERROR", e.message.toString())
            }
        }
    }
}
