package to.app.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The episodes that the parser endpoint finds in a post's season page. */
@JsonClass(generateAdapter = true)
data class ParseSeasons(
    @Json(name = "success") val success: Boolean,
    @Json(name = "episodes") val episodes: List<Episode>
)
