/*
 * Moshi shape of a registration reply: a success flag and a message.
 */
package to.app.network.models

import com.squareup.moshi.Json

data class RegisterResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "message") val message: String
)
