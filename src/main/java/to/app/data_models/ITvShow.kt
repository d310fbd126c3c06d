/*
 * Describes TV show fields; every member is non-null, and firstAirDate stands where movies have
 * releaseDate.
 */
package to.app.data_models

interface ITvShow {
    val id: Long
    val name: String
    val posterPath: String
    val voteAverage: Double
    val overview: String
    val hash: String
    val backdropPath: String
    val genreIds: List<String>
    val firstAirDate: String
    val quality: String
    val premium: Boolean
    val encrypted_hash: String
}
