package to.app.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An ajax answer of the other site: the embed link of one server. */
@JsonClass(generateAdapter = true)
data class FmoviesEmbed(
    @Json(name = "result") val result: Result
) {
    @JsonClass(generateAdapter = true)
    data class Result(@Json(name = "url") val url: String)
}
