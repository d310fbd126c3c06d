package to.app.network.models

import com.squareup.moshi.Json
import to.app.data_models.Media

/** One page of search results. */
data class MediaResponse(
    @Json(name = "results") val results: List<Media>
)
