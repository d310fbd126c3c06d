package to.app.network.models

import com.squareup.moshi.Json

/** One page of a list; an empty page is past the end. */
data class PageResponse<T>(
    @Json(name = "results") val results: List<T>
)
