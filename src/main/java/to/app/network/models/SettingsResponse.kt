/*
 * Holds a settings payload that Moshi decodes from JSON. Each @Json name matches its property name
 * exactly, so every JSON key maps onto the constructor parameter of the same name.
 */
package to.app.network.models

import com.squareup.moshi.Json

/**
 * All 25 properties are non-null and have no defaults, so building an instance requires a value
 * for each one. As a data class, it gets equals, hashCode, copy and componentN functions generated
 * from exactly these values.
 */
data class SettingsResponse(
    @Json(name = "version") val version: Int,
    @Json(name = "is_demo") val is_demo: Boolean,
    @Json(name = "force") val force: Boolean,
    @Json(name = "trial") val trial: Boolean,
    @Json(name = "secure") val secure: Boolean,
    @Json(name = "secure_title") val secure_title: String,
    @Json(name = "secure_message") val secure_message: String,
    @Json(name = "secure_action_text") val secure_action_text: String,
    @Json(name = "secure_action_link") val secure_action_link: String,
    @Json(name = "title") val title: String,
    @Json(name = "message") val message: String,
    @Json(name = "action_text") val action_text: String,
    @Json(name = "action_link") val action_link: String,
    @Json(name = "skype_id") val skype_id: String,
    @Json(name = "email") val email: String,
    @Json(name = "adnation_url") val adnation_url: String,
    @Json(name = "inject_hint") val inject_hint: String,
    @Json(name = "sub_hint") val sub_hint: String,
    @Json(name = "max_duration") val max_duration: Long,
    @Json(name = "subtitles_hint") val subtitles_hint: String,
    @Json(name = "video_hint") val video_hint: String,
    @Json(name = "http_retries") val http_retries: Int,
    @Json(name = "share_link") val share_link: String,
    @Json(name = "is_premium") val is_premium: Boolean,
    @Json(name = "external_player") val external_player: Boolean
)
