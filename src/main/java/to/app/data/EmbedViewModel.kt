/*
 * Resolves playback players for a post on an IO coroutine and publishes them through a Resource
 * LiveData. When fetchAll is set, the episode ids come from the movie details instead of the
 * arguments. The full embed link is then fetched and its fields are mapped into Players. Both a
 * false success flag and a thrown exception set an error message while keeping earlier data.
 */
package to.app.data

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import to.app.data_models.Players
import to.app.data_models.Resource

class EmbedViewModel @Inject constructor() : ViewModel() {
    val details: MutableLiveData<Resource<Players>> = MutableLiveData(Resource(false, null, null))

    fun fetchEmbedDetails(
        postId: Long,
        postTitle: String,
        epId: String,
        epIdVrf: String,
        fetchAll: Boolean,
        hash: String,
        encrypted_hash: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            details.postValue(details.value!!.copy(isLoading = true, error = null))
            try {
                // Local copies shadow the parameters so the fetchAll branch can overwrite them.
                var epId = epId
                var epIdVrf = epIdVrf
                if (fetchAll) {
                    // This local details shadows the LiveData field only inside this block; after
                    // it, details refers to the field again.
                    val details = MediaRepository.fetchMovieDetails(postId)
                    epId = details.epId
                    epIdVrf = details.epIdVrf
                }
                val res = MediaRepository.fetchFullEmbedLink(postId, postTitle, epId, epIdVrf)
                if (!res.success) {
                    // A false success flag ends the coroutine with a fixed message and no Players.
                    details.postValue(details.value!!.copy(isLoading = false, error = "Error"))
                    return@launch
                }
                Log.e("EMBED_PLAYERS", res.player1)
                Log.e("EMBED_PLAYERS", res.player2)
                val players = Players(
                    mediaLinkVrf = res.player1,
                    kwikMiddleApiLink = res.player2,
                    playerName = res.playerName,
                    playerPackageName = res.playerPackageName,
                    playerDlLink = res.playerDlLink,
                    playerPackageVersion = res.playerPackageVersion,
                    playerIcon = res.playerIcon
                )
                details.postValue(details.value!!.copy(isLoading = false, data = players, error = null))
            } catch (e: Exception) {
                details.postValue(details.value!!.copy(isLoading = false, error = e.message))
                Log.d("EMBED_API_ERROR", e.message.toString())
            }
        }
    }
}
