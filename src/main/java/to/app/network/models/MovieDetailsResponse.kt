/*
 * One film's details as Moshi reads them, usable wherever an IMovie is expected. It adds the ep_id
 * and ep_id_vrf strings and a page of similar films.
 */
package to.app.network.models

import com.squareup.moshi.Json
import to.app.data_models.IMovie
import to.app.data_models.Movie

/**
 * Fields without ? must be present and non-null, or KotlinJsonAdapterFactory throws
 * JsonDataException. Only poster_path, overview and runtime may be null or absent.
 */
data class MovieDetailsResponse(
    @Json(name = "id") override val id: Long,
    @Json(name = "title") override val title: String,
    @Json(name = "poster_path") override val posterPath: String?,
    @Json(name = "vote_average") override val voteAverage: Double,
    @Json(name = "overview") override val overview: String?,
    @Json(name = "hash") override val hash: String,
    @Json(name = "backdrop_path") override val backdropPath: String,
    @Json(name = "release_date") override val releaseDate: String,
    @Json(name = "runtime") override val runtime: Int?,
    @Json(name = "genre_ids") override val genreIds: List<String>,
    @Json(name = "quality") override val quality: String,
    @Json(name = "premium") override val premium: Boolean,
    @Json(name = "encrypted_hash") override val encrypted_hash: String,
    @Json(name = "ep_id") val epId: String,
    @Json(name = "ep_id_vrf") val epIdVrf: String,
    @Json(name = "similar") val similar: PageResponse<Movie>
) : IMovie
