/*
 * Shows one movie's details from the id, hash and encrypted_hash extras in the launching intent.
 * onCreate builds the views with the loader visible, subscribes to the view model's details data,
 * then requests the fetch. Each emission either retries, shows the loader, or fills the header,
 * the similar-movies list and the click actions from the response. The retry counter and the
 * favourite flag are shared between these handlers and the click listeners. Demo mode in
 * Preferences swaps playback and sharing for external search links.
 */
package to.app.screens

import android.graphics.drawable.AnimatedVectorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import to.app.R
import to.app.adapters.MoviesAdapter
import to.app.data.MovieDetailsViewModel
import to.app.data_models.Movie
import to.app.databinding.ActivityMovieDetailsBinding
import to.app.extensions.getBackdropUrl
import to.app.extensions.getGenresAsText
import to.app.extensions.hide
import to.app.extensions.releaseYear
import to.app.extensions.runTime
import to.app.extensions.show
import to.app.extensions.toMediaBsData
import to.app.network.models.MovieDetailsResponse
import to.app.network.services.ApiClient
import to.app.utility.IntentUtility
import to.app.utility.Preferences

@AndroidEntryPoint
class MovieDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityMovieDetailsBinding
    /**
     * Counts failed emissions for this activity instance only; nothing resets it on success, so
     * errors across later fetches add up until the activity is restarted.
     */
    private var retryCount = 0
    /**
     * Mirrors whether this movie id is stored as a favourite; it is reread from Preferences after
     * every toggle rather than flipped locally.
     */
    private var inFav = false
    private lateinit var similarMoviesItemsAdapter: MoviesAdapter
    private val movieDetailsViewModel: MovieDetailsViewModel by viewModels()
    /**
     * Null only when the intent has no extras; if extras exist without an id key, Bundle.getLong
     * yields 0, which is still passed on to the fetch.
     */
    private val movieId: Long?
        get() = intent.extras?.getLong("id")
    private val hash: String?
        get() = intent.extras?.getString("hash")
    private val encryptedHash: String?
        get() = intent.extras?.getString("encrypted_hash")


    /**
     * The order matters: setupUI creates the adapter and the loader state before the observer can
     * deliver data, and the observer must exist before fetchData so no result is missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMovieDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        setupViewModel()
        fetchData()
    }

    /**
     * The listener object outlives this call, so it is detached here to match its registration in
     * setupUI.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    private fun handleMovieClick(item: Movie) {
        MediaDetailsBottomSheet.newInstance(item.toMediaBsData()).show(supportFragmentManager, item.id.toString())
    }

    private fun setupUI() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.loader.root.show()
        binding.content.hide()
        binding.thumbnail.container.hide()
        // Tapping the overview expands it once, and then it stops responding to clicks.
        binding.header.overviewText.setOnClickListener {
            binding.header.overviewText.maxLines = 500
            binding.header.overviewText.isClickable = false
        }
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        similarMoviesItemsAdapter = MoviesAdapter(::handleMovieClick)
        binding.similarMoviesList.adapter = similarMoviesItemsAdapter
        binding.similarMoviesList.isNestedScrollingEnabled = false
        binding.error.retryBtn.setOnClickListener { restart() }
        setupMyList()
    }
    /**
     * Tab 0 shows the similar-movies list; any other tab, or a null tab, hides it.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab?.position == 0) {
                binding.similarMoviesList.show()
            } else {
                binding.similarMoviesList.hide()
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun setupMyList() {
        inFav = Preferences().inFav(movieId.toString())
        val tickToCross = getDrawable(R.drawable.avd_tick_to_cross) as AnimatedVectorDrawable
        val crossToTick = getDrawable(R.drawable.avd_cross_to_tick) as AnimatedVectorDrawable
        // The starting icon is crossToTick for a saved movie and tickToCross otherwise; it stays
        // still until the first click starts an animation.
        var listIcon = if (inFav) crossToTick else tickToCross
        binding.header.myListIcon.setImageDrawable(listIcon)
        binding.header.myList.setOnClickListener {
            listIcon = tickToCross
            if (inFav) {
                Preferences().removeFav(movieId.toString())
            } else {
                Preferences().addFav(movieId.toString())
            }
            // After the write, the stored state decides the animation: a newly added movie plays
            // tickToCross, and a removed one plays crossToTick.
            inFav = Preferences().inFav(movieId.toString())
            if (!inFav) listIcon = crossToTick
            binding.header.myListIcon.setImageDrawable(listIcon)
            listIcon.start()
        }
    }


    private fun setupViewModel() {
        movieDetailsViewModel.details.observe(this) { resource ->
            if (!resource.error.isNullOrBlank()) {
                retryCount += 1
                // With httpRetries 2, the first and second errors call fetchData again, and the
                // third replaces the main view with the error view.
                if (retryCount <= Preferences().httpRetries) {
                    fetchData()
                } else {
                    binding.mainView.visibility = View.GONE
                    binding.error.errorView.visibility = View.VISIBLE
                }
            } else if (resource.isLoading && resource.data == null) {
                showLoader(true)
            } else if (resource.data != null) {
                showLoader(false)
                updateDetails(resource.data!!)
            }
        }
    }

    private fun fetchData() {
        movieId?.let {
            // The fetch happens only when movieId is non-null, and it then requires both hash
            // extras to be present.
            movieDetailsViewModel.fetchMovieDetails(this, it, hash!!, encryptedHash!!)
        }
    }

    private fun showLoader(flag: Boolean) {
        if (flag) {
            binding.loader.root.show()
            binding.content.hide()
            binding.thumbnail.container.hide()
        } else {
            binding.loader.root.hide()
            binding.content.show()
            binding.thumbnail.container.show()
        }
    }

    /**
     * Every view field is rewritten on each data emission, and each click listener is replaced, so
     * repeated emissions leave one listener per view.
     */
    private fun updateDetails(details: MovieDetailsResponse) {
        binding.header.titleText.text = details.title
        binding.header.overviewText.text = details.overview
        binding.header.yearText.text = details.releaseYear
        if (details.runTime != null)
            binding.header.runtimeText.text = details.runTime
        else binding.header.runtimeText.visibility = View.GONE
        if (details.voteAverage.toString() != "") {
            binding.header.ratingText.text = details.voteAverage.toString()
        } else binding.header.ratingLl.visibility = View.GONE
        if (details.getGenresAsText(maxLength = 10) != "") {
            binding.header.genresText.text = details.getGenresAsText(maxLength = 10)
        } else binding.header.genresText.visibility = View.GONE
        // The list is submitted and the whole adapter is refreshed, so the similar list always
        // matches the latest response.
        similarMoviesItemsAdapter.submitList(details.similar.results)
        similarMoviesItemsAdapter.notifyDataSetChanged()
        binding.header.playLl.setOnClickListener {
            // Title and premium flag are read from the view model's current value at click time,
            // while ids come from the response captured when the listener was set.
            val videoDetails = movieDetailsViewModel.details.value?.data!!
            // The premium sheet opens only when the movie is premium and the user is neither
            // premium nor on trial; otherwise the servers sheet opens.
            if (videoDetails.premium && !Preferences().userPremium && !Preferences().isTrial) {
                PremiumBottomSheet.newInstance(
                    details.id,
                    videoDetails.title,
                    details.epId,
                    details.epIdVrf
                ).show(
                    supportFragmentManager,
                    videoDetails.id.toString()
                )

            } else {
                ServersBottomSheet.newInstance(
                    details.id,
                    videoDetails.title,
                    details.epId,
                    details.epIdVrf
                ).show(
                    supportFragmentManager,
                    movieId.toString()
                )
            }
        }
        binding.header.share.setOnClickListener {
            // The share text fills the string resource's placeholders in order: title, release
            // year from the media data, then the share link from Preferences.
            val msg = String.format(
                getString(R.string.share_movie_msg),
                details.title, details.toMediaBsData().releaseYear, Preferences().shareLink
            )
            IntentUtility.startShareActivity(this, getString(R.string.app_name), msg)
        }
        binding.header.qualityText.text = details.quality
        if (details.quality.isNullOrBlank()) binding.header.quality.visibility = View.GONE
        // In demo mode, play, share, tabs, similar list and quality are hidden, and three links
        // open web searches for the URI-encoded title instead; the backdrop is loaded only outside
        // demo mode.
        if (Preferences().isDemo) {
            binding.header.share.visibility = View.GONE
            binding.tabLayout.visibility = View.GONE
            binding.similarMoviesList.visibility = View.GONE
            binding.header.playLl.visibility = View.GONE
            binding.header.quality.visibility = View.GONE
            binding.header.demoLinks.visibility = View.VISIBLE
            binding.header.linkGpm.setOnClickListener {
                IntentUtility.startWebActivity(this, "https://play.google.com/store/search?q=${Uri.encode(details.title)}&c=movies")
            }
            binding.header.linkPv.setOnClickListener {
                IntentUtility.startWebActivity(this, "https://www.amazon.com/s?k=${Uri.encode(details.title)}")
            }
            binding.header.linkMs.setOnClickListener {
                IntentUtility.startWebActivity(this, "https://www.microsoft.com/en-us/search/shop/movies?q=${Uri.encode(details.title)}")
            }

        } else {
            Glide.with(this).load(details.getBackdropUrl()).transform(CenterCrop())
                .into(binding.thumbnail.backdropImage)
        }

    }

    /**
     * Finishing and relaunching the same intent gives a fresh instance with the same extras, so
     * retryCount starts again from zero.
     */
    private fun restart() {
        finish()
        startActivity(intent)
    }


    /**
     * Runs on every resume, so a stored subscribed flag triggers the registration call each time
     * until a call succeeds and clears it.
     */
    override fun onResume() {
        super.onResume()
        // register a subscribed user with the stored credentials and mark the account as premium
        if (Preferences().userSubscribed) {
            // The network call runs on the IO dispatcher in a scope not tied to this activity, so
            // it can finish after the screen is gone.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    ApiClient.API.doRegister(
                        Preferences().userEmail, Preferences().userPassword
                    )
                    // These flags are set only when doRegister returns without throwing; on an
                    // exception, userSubscribed stays true and the next resume tries again.
                    Preferences().userPremium = true
                    Preferences().userLoggedIn = true
                    Preferences().userSubscribed = false
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("USER_ACCOUNT_API_ERROR", e.message.toString())
                }

            }
        }
    }
}
