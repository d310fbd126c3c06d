/*
 * Moshi shape of one season's reply: its number and its episode list.
 */
package to.app.network.models

import com.squareup.moshi.Json
import to.app.data_models.Episode

data class TvSeasonDetailsResponse(
    @Json(name = "season_number") val seasonNumber: Int,
    @Json(name = "episodes") val episodes: List<Episode>
)
