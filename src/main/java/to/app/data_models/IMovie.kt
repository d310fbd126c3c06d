/*
 * Describes movie fields; title, posterPath, overview and runtime may be null, while every other
 * member is non-null.
 */
package to.app.data_models

interface IMovie {
    val id: Long
    val title: String?
    val posterPath: String?
    val voteAverage: Double
    val overview: String?
    val hash: String
    val backdropPath: String
    val releaseDate: String
    val runtime: Int?
    val genreIds: List<String>
    val quality: String
    val premium: Boolean
    val encrypted_hash: String
}
