package to.app.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The server links that the parser endpoint finds in a servers page. */
@JsonClass(generateAdapter = true)
data class ParseServers(
    @Json(name = "success") val success: Boolean,
    @Json(name = "servers") val servers: List<String>
)
