/*
 * setUrl and addSubtitle collect the stream address, its headers and captions. playVideo then
 * builds the player from whatever they hold at that moment. showError may be called from any
 * thread, because it posts its work to the UI thread. The player field is the state that onPause,
 * onDestroy and playVideo share, and the played share is stored under the "id" extra.
 */
package to.app.player

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import to.app.databinding.ActivityPlayerBinding
import to.app.extensions.hide
import to.app.extensions.show
import to.app.player.scrapper.Scrapper
import to.app.player.scrapper.Subtitle
import to.app.utility.Preferences

/**
 * Plays a server's stream: Scrapper finds the stream in the server's page, then ExoPlayer plays
 * it with the page's request headers and the caption subtitles.
 */
class PlayerActivity : AppCompatActivity() {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPlayerBinding
    private lateinit var scrapper: Scrapper
    var player: ExoPlayer? = null
        private set

    /**
     * Volatile because setUrl is called off the UI thread; it makes the written values visible to
     * the thread that runs playVideo.
     */
    @Volatile
    private var videoUrl: String? = null
    @Volatile
    private var headers: Map<String, String> = emptyMap()
    /**
     * Read once in playVideo, so captions added after that call do not reach the playing item.
     */
    private val subtitles = mutableListOf<Subtitle>()

    /**
     * 0 when the intent has no "id" extra.
     */
    private val postId: Long
        get() = intent.getLongExtra("id", 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing link extra becomes an empty string rather than null.
        val link = intent.getStringExtra("link").orEmpty()
        scrapper = Scrapper(this, this, link, link, link, link)
    }

    fun showError(message: String) = runOnUiThread {
        binding.loader.hide()
        binding.errorText.text = message
        binding.errorText.show()
    }

    /** The stream's address and the headers that its page sent; called off the UI thread. */
    fun setUrl(url: String, headers: Map<String, String>) {
        // headers is written before videoUrl. Both are volatile, so a reader that sees the new url
        // also sees its headers.
        this.headers = headers
        videoUrl = url
    }

    fun addSubtitle(subtitle: Subtitle) {
        subtitles.add(subtitle)
    }

    fun playVideo() {
        // Returns before hiding the loader when no url has been set yet.
        val url = videoUrl ?: return
        binding.loader.hide()
        // The headers are sent on the player's HTTP requests for this item.
        val dataSourceFactory = DefaultHttpDataSource.Factory().setDefaultRequestProperties(headers)
        val item = MediaItem.Builder()
            .setUri(url)
            .setSubtitleConfigurations(subtitles.map {
                // Each caption gets SELECTION_FLAG_DEFAULT. Its type is null when Subtitle did not
                // recognize the link's ending.
                MediaItem.SubtitleConfiguration.Builder(Uri.parse(it.link))
                    .setMimeType(it.type)
                    .setLanguage(it.code)
                    .setLabel(it.name)
                    .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    .build()
            })
            .build()
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build()
            .also {
                binding.playerView.player = it
                it.addListener(object : Player.Listener {
                    override fun onPlayerError(error: PlaybackException) {
                        // Reports the error by its code name, e.g. a network failure's name.
                        showError("Error: " + error.errorCodeName)
                    }
                })
                it.setMediaItem(item)
                it.prepare()
                // Playback starts as soon as preparation completes.
                it.playWhenReady = true
            }
    }

    /** Stores how much of the post was played, for the episode lists. */
    override fun onPause() {
        super.onPause()
        val player = player ?: return
        // duration is C.TIME_UNSET, a negative value, while unknown, so nothing is stored then and
        // division by zero cannot happen.
        if (player.duration > 0) {
            // Multiplying before dividing keeps whole percents. For example, 30,000 ms of 120,000
            // ms gives 3,000,000 / 120,000 = 25. The math is in Long and is narrowed to Int only
            // afterward.
            val percentage = (player.currentPosition * 100 / player.duration).toInt()
            Preferences().setPostPlayedPercentage(postId.toString(), percentage)
        }
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing frees the decoders. Nulling the field makes any later onPause return early.
        player?.release()
        player = null
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is handed to scrapper instead of super, so this method itself does not finish the
        // activity.
        scrapper.killActivity()
    }
}
