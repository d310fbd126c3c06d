package to.app.data_models

import java.io.Serializable

/**
 * What the media details sheet shows of a film or a series, and what it hands on to the details
 * screens and the servers sheet.
 */
data class MediaBsData(
    val id: Long,
    val isMovie: Boolean,
    val title: String,
    val releaseYear: String,
    val rating: Double,
    val overview: String,
    val posterUrl: String,
    val genres: String,
    val runtime: String?,
    val quality: String,
    val premium: Boolean,
    val hash: String,
    val encrypted_hash: String
) : Serializable
