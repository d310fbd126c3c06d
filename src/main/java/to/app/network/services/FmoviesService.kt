/*
 * Declares Retrofit suspend endpoints under ajax paths, each taking a string id placed into the
 * path and a vrf query value. They return typed models for episode lists, server lists and embed
 * links.
 */
package to.app.network.services

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import to.app.data_models.FmoviesEmbed
import to.app.data_models.FmoviesHtmlSeasons
import to.app.data_models.FmoviesServers

interface FmoviesService {

    /**
     * The id fills the {id} segment of the path.
     */
    @GET("ajax/episode/list/{id}")
    suspend fun fetchHtmlSeasons(
            @Path("id") id: String,
            @Query("vrf") vrf: String
    ): FmoviesHtmlSeasons

    @GET("ajax/server/list/{id}")
    suspend fun fetchServers(
            @Path("id") id: String,
            @Query("vrf") vrf: String,
    ): FmoviesServers

    @GET("ajax/server/{id}")
    suspend fun fetchEmbedLink(
            @Path("id") id: String,
            @Query("vrf") vrf: String,
    ): FmoviesEmbed

}
