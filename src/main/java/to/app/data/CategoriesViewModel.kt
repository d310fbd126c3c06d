/*
 * Loads the category list on an IO coroutine and publishes it through one LiveData Resource that
 * starts empty and not loading, moving to loading and then to either data or an error message.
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
import to.app.network.models.CategoriesResponse

class CategoriesViewModel @Inject constructor() : ViewModel() {
    val details: MutableLiveData<Resource<CategoriesResponse>> = MutableLiveData(Resource(false, null, null))

    fun fetchCategories(){
        viewModelScope.launch(Dispatchers.IO){
            // Each copy starts from the current value, so earlier data stays visible while a
            // reload runs.
            details.postValue(details.value!!.copy(isLoading = true, error = null))
            try {
                val newData = MediaRepository.fetchCategories()
                details.postValue(details.value!!.copy(isLoading = false, data = newData, error = null))
            }
            catch (e : Exception){
                // On failure the old data is kept and only the message is set; an exception with
                // no message leaves error null.
                details.postValue(details.value!!.copy(isLoading = false, error = e.message))
                Log.d("CATEGORIES_API_ERROR", e.message.toString())
            }
        }
    }
}
