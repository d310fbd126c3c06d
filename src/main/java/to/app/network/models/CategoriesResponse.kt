/*
 * Moshi shape of the categories reply: its results array as Category items.
 */
package to.app.network.models

import com.squareup.moshi.Json
import to.app.data_models.Category

data class CategoriesResponse(
    @Json(name = "results") val results: List<Category>
)
