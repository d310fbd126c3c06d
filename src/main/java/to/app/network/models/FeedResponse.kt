package to.app.network.models

import com.squareup.moshi.Json
import to.app.data_models.FeedItem

/** One page of home rows; an empty page is past the end. */
data class FeedResponse(
    @Json(name = "results") val results: List<FeedItem>
)
