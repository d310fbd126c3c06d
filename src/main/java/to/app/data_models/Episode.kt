/*
 * One episode as read by Moshi, with snake_case JSON keys mapped to camelCase fields.
 */
package to.app.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only stillPath may be null; a missing or null value for any other field makes the parse fail.
 */
@JsonClass(generateAdapter = true)
data class Episode(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "episode_number") val episodeNumber: Int,
    @Json(name = "season_number") val seasonNumber: Int,
    @Json(name = "vote_average") val voteAverage: Double,
    @Json(name = "overview") val overview: String,
    @Json(name = "still_path") val stillPath: String?,
    @Json(name = "ep_id") val epId: String,
    @Json(name = "ep_id_vrf") val epIdVrf: String
)
