package to.app.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An ajax answer of the other site: the HTML of the page part that it asks for. */
@JsonClass(generateAdapter = true)
data class FmoviesServers(
    @Json(name = "result") val result: String
)
