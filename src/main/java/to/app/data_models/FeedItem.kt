package to.app.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A row of the home feed; its JSON "type" picks the subclass: "header", "media_list",
 * "top_movie" or "ad_space".
 */
sealed class FeedItem {

    @JsonClass(generateAdapter = true)
    data class Header(@Json(name = "title") val title: String) : FeedItem()

    @JsonClass(generateAdapter = true)
    data class MediaList(@Json(name = "items") val items: List<Media>) : FeedItem()

    @JsonClass(generateAdapter = true)
    data class TopMovie(@Json(name = "movie") val movie: Movie) : FeedItem()

    @JsonClass(generateAdapter = true)
    data class AdSpace(
        @Json(name = "title") val title: String,
        @Json(name = "size") val size: String
    ) : FeedItem()
}
