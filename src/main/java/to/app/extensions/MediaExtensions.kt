package to.app.extensions

import to.app.constants.ImageSize
import to.app.data_models.Episode
import to.app.data_models.IMovie
import to.app.data_models.ITvShow
import to.app.data_models.Media
import to.app.data_models.MediaBsData
import to.app.data_models.Movie
import to.app.data_models.TvShow

/** The image's address at a size: the size goes before the file's extension. */
private fun imageUrl(path: String?, size: ImageSize): String {
    if (path.isNullOrBlank()) return ""
    val dot = path.lastIndexOf('.')
    return if (dot > path.lastIndexOf('/')) path.substring(0, dot) + size.value + path.substring(dot)
    else path + size.value
}

val IMovie.releaseYear: String
    get() = releaseDate.take(4)

val ITvShow.releaseYear: String
    get() = firstAirDate.take(4)

/** The runtime as hours and minutes, e.g. 95 gives "1h 35m"; null when unknown. */
val IMovie.runTime: String?
    get() = runtime?.takeIf { it > 0 }?.let { if (it >= 60) "${it / 60}h ${it % 60}m" else "${it}m" }

/** The first maxLength genres, comma separated. */
fun IMovie.getGenresAsText(maxLength: Int): String = genreIds.take(maxLength).joinToString(", ")

fun ITvShow.getGenresAsText(maxLength: Int): String = genreIds.take(maxLength).joinToString(", ")

fun IMovie.getBackdropUrl(): String = imageUrl(backdropPath, ImageSize.BACKDROP)

fun ITvShow.getBackdropUrl(): String = imageUrl(backdropPath, ImageSize.BACKDROP)

fun Episode.getStillUrl(): String = imageUrl(stillPath, ImageSize.POSTER)

fun IMovie.toMediaBsData() = MediaBsData(
    id = id,
    isMovie = true,
    title = title ?: "",
    releaseYear = releaseYear,
    rating = voteAverage,
    overview = overview ?: "",
    posterUrl = imageUrl(posterPath, ImageSize.POSTER),
    genres = getGenresAsText(maxLength = 3),
    runtime = runTime,
    quality = quality,
    premium = premium,
    hash = hash,
    encrypted_hash = encrypted_hash
)

fun ITvShow.toMediaBsData() = MediaBsData(
    id = id,
    isMovie = false,
    title = name,
    releaseYear = releaseYear,
    rating = voteAverage,
    overview = overview,
    posterUrl = imageUrl(posterPath, ImageSize.POSTER),
    genres = getGenresAsText(maxLength = 3),
    runtime = null,
    quality = quality,
    premium = premium,
    hash = hash,
    encrypted_hash = encrypted_hash
)

/** The sheet data of a film or a series, whichever the item is. */
fun Media.toMediaBsData(): MediaBsData = when (this) {
    is Media.Movie -> (this as IMovie).toMediaBsData()
    is Media.Tv -> (this as ITvShow).toMediaBsData()
}

/** The film as an item of a list that mixes films and series. */
fun Movie.toMedia() = Media.Movie(
    id, title, posterPath, voteAverage, overview, hash, backdropPath, releaseDate, runtime,
    genreIds, quality, premium, encrypted_hash
)

/** The series as an item of a list that mixes films and series. */
fun TvShow.toMedia() = Media.Tv(
    id, name, posterPath, voteAverage, overview, hash, backdropPath, genreIds, firstAirDate,
    quality, premium, encrypted_hash
)
