/*
 * Builds one Retrofit implementation of ApiService, on first access of the object. Its Moshi
 * instance turns each JSON object into the Media or FeedItem subclass named by its "type" field.
 * Because the initializer reads MyApplication.appContext, that context must be set before anything
 * touches ApiClient.
 */
package to.app.network.services

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import to.app.MyApplication
import to.app.R
import to.app.data_models.FeedItem
import to.app.data_models.Media

/**
 * The app's web API. Its address is the api_base_url string resource.
 */
object ApiClient {

    /**
     * For example, {"type":"movie",...} becomes Media.Movie. A missing type, or one with no
     * registered subtype, throws JsonDataException, since no fallback is set. Moshi asks factories
     * in the order they were added, so the polymorphic ones claim the sealed base types before
     * KotlinJsonAdapterFactory handles the rest.
     */
    private val moshi = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(Media::class.java, "type")
                .withSubtype(Media.Movie::class.java, "movie")
                .withSubtype(Media.Tv::class.java, "tv")
        )
        .add(
            PolymorphicJsonAdapterFactory.of(FeedItem::class.java, "type")
                .withSubtype(FeedItem.Header::class.java, "header")
                .withSubtype(FeedItem.MediaList::class.java, "media_list")
                .withSubtype(FeedItem.TopMovie::class.java, "top_movie")
                .withSubtype(FeedItem.AdSpace::class.java, "ad_space")
        )
        .add(KotlinJsonAdapterFactory())
        .build()

    // The scalars converter comes first, so a @Body String is sent as it is.
    val API: ApiService = Retrofit.Builder()
        .baseUrl(MyApplication.appContext.getString(R.string.api_base_url))
        .client(OkHttpClient.Builder().build())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(ApiService::class.java)
}
