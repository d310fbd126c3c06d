/*
 * A category as read by Moshi: image may be absent, and the other fields are required.
 */
package to.app.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: String?,
    @Json(name = "total") val total: Int
)
