/*
 * Moshi shape of a login reply: success and premium flags, and a message.
 */
package to.app.network.models

import com.squareup.moshi.Json

data class LoginResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "premium") val premium: Boolean,
    @Json(name = "message") val message: String
)
