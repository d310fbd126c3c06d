/*
 * Holds one parsed JSON reply: a success flag, two player strings, and a player package's name,
 * package name, download link, numeric version and icon.
 */
package to.app.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No field is nullable or defaulted, so Moshi rejects a reply that omits any key or sends null.
 */
@JsonClass(generateAdapter = true)
data class FullEmbed(
    @Json(name = "success")
    val success: Boolean,

    @Json(name = "player1")
    val player1: String,

    @Json(name = "player2")
    val player2: String,

    @Json(name = "player_name")
    val playerName: String,

    @Json(name = "player_package_name")
    val playerPackageName: String,

    @Json(name = "player_dl_link")
    val playerDlLink: String,

    @Json(name = "player_package_version")
    val playerPackageVersion: Long,

    @Json(name = "player_icon")
    val playerIcon: String
)
