/*
 * Declares the backend's HTTP endpoints as Retrofit suspend functions, so each one must be called
 * from a coroutine and returns the decoded response model. Paged listings take a page query value
 * and return a PageResponse wrapper typed by item kind. Detail and season calls identify a title
 * by a Long id.
 */
package to.app.network.services

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import to.app.data_models.FullEmbed
import to.app.data_models.Media
import to.app.data_models.Movie
import to.app.data_models.ParseSeasons
import to.app.data_models.ParseServers
import to.app.data_models.TvShow
import to.app.network.models.CategoriesResponse
import to.app.network.models.FeedResponse
import to.app.network.models.LoginResponse
import to.app.network.models.MediaResponse
import to.app.network.models.MovieDetailsResponse
import to.app.network.models.PageResponse
import to.app.network.models.RegisterResponse
import to.app.network.models.SettingsResponse
import to.app.network.models.TvDetailsResponse
import to.app.network.models.TvSeasonDetailsResponse

interface ApiService {


    /**
     * Credentials go as form-encoded fields, so they travel in the request body rather than in the
     * URL query string.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun fetchLogin(@Field("email") email: String, @Field("password") password: String): LoginResponse


    /**
     * Uses the same form-field layout as fetchLogin but returns its own response type.
     */
    @FormUrlEncoded
    @POST("register")
    suspend fun doRegister(@Field("email") email: String, @Field("password") password: String): RegisterResponse


    @GET("home")
    suspend fun fetchFeedItems(@Query("page") page: Int): FeedResponse


    @GET("category")
    suspend fun fetchCategory(@Query("id") id: Int, @Query("page") page: Int): PageResponse<Media>

    /**
     * This is a POST: the ids string is the raw request body, while the page number stays in the
     * query string.
     */
    @POST("list")
    suspend fun fetchMyList(@Query("page") page: Int, @Body ids: String): PageResponse<Media>

    @GET("posts/movies")
    suspend fun fetchMovies(@Query("page") page: Int): PageResponse<Movie>

    @GET("posts/series")
    suspend fun fetchTvShows(@Query("page") page: Int): PageResponse<TvShow>

    @GET("posts/top_searches")
    suspend fun fetchTopSearches(@Query("page") page: Int): PageResponse<Movie>


    @GET("movie")
    suspend fun fetchMovieDetails(@Query("id") movieId: Long): MovieDetailsResponse


    @GET("serie")
    suspend fun fetchTvDetails(
            @Query("id") tvId: Long
    ): TvDetailsResponse


    @GET("categories")
    suspend fun fetchCategories(): CategoriesResponse

    /**
     * The HTML text is sent as the request body, and the id goes in the query.
     */
    @POST("parser")
    suspend fun fetchParsedSeasons(@Query("id") id: Long, @Body html: String): ParseSeasons

    @POST("parser/servers")
    suspend fun fetchParsedServers(@Body html: String): ParseServers

    /**
     * All four arguments are required query parameters that Retrofit encodes into the URL.
     */
    @GET("embed")
    suspend fun fetchFullEmbedLink(
            @Query("id") id: Long,
            @Query("post_title") postTitle: String,
            @Query("ep_id") epId: String,
            @Query("ep_id_vrf") epIdVrf: String,
    ): FullEmbed

    @GET("season")
    suspend fun fetchTvSeasonDetails(
            @Query("id") tvId: Long,
            @Query("season_number") seasonNumber: Int,
    ): TvSeasonDetailsResponse

    /**
     * Sends the client's integer version and a device identifier string as query parameters.
     */
    @GET("settings")
    suspend fun fetchSettings(
            @Query("currentVersion") currentVersion: Int,
            @Query("deviceID") deviceID: String
    ): SettingsResponse

    @GET("search")
    suspend fun fetchSearchResults(@Query("query") query: String, @Query("page") page: Int): MediaResponse
}
