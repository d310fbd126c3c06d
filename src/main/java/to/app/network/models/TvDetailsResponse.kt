/*
 * One series' details as Moshi reads them, usable wherever an ITvShow is expected. It adds the
 * season count and a page of similar series.
 */
package to.app.network.models

import com.squareup.moshi.Json
import to.app.data_models.ITvShow
import to.app.data_models.TvShow

/**
 * Unlike the film reply, every field here is non-null, so a missing or null poster_path or
 * overview fails the whole parse.
 */
data class TvDetailsResponse(
    @Json(name = "id") override val id: Long,
    @Json(name = "name") override val name: String,
    @Json(name = "poster_path") override val posterPath: String,
    @Json(name = "vote_average") override val voteAverage: Double,
    @Json(name = "overview") override val overview: String,
    @Json(name = "hash") override val hash: String,
    @Json(name = "backdrop_path") override val backdropPath: String,
    @Json(name = "genre_ids") override val genreIds: List<String>,
    @Json(name = "first_air_date") override val firstAirDate: String,
    @Json(name = "quality") override val quality: String,
    @Json(name = "premium") override val premium: Boolean,
    @Json(name = "encrypted_hash") override val encrypted_hash: String,
    @Json(name = "number_of_seasons") val numberOfSeasons: Int,
    @Json(name = "similar") val similar: PageResponse<TvShow>
) : ITvShow
