/*
 * Shows a series by the id in the intent extras. The details load first, then the first season's
 * episodes, and the similar series fill the second tab. A failed details load is retried up to
 * Preferences.httpRetries times before the error view shows. Episodes load per season through the
 * season picker. The retry button restarts the screen if the details never arrived, or else
 * reloads the last chosen season. A tapped episode opens PremiumBottomSheet or ServersBottomSheet
 * under the series' premium rule.
 */
package to.app.screens

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.paging.PagingData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import to.app.R
import to.app.adapters.EpisodeItemsAdapter
import to.app.adapters.PagedMediaAdapter
import to.app.data.TvShowDetailsViewModel
import to.app.data_models.Episode
import to.app.data_models.ITvShow
import to.app.data_models.Media
import to.app.databinding.ActivityTvDetailsScreenBinding
import to.app.extensions.getBackdropUrl
import to.app.extensions.getGenresAsText
import to.app.extensions.hide
import to.app.extensions.releaseYear
import to.app.extensions.show
import to.app.extensions.toMedia
import to.app.extensions.toMediaBsData
import to.app.network.models.TvDetailsResponse
import to.app.utility.IntentUtility
import to.app.utility.Preferences

/**
 * A series: its header, its seasons' episodes and similar series.
 */
@AndroidEntryPoint
class TvShowDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityTvDetailsScreenBinding
    /**
     * Counts failed details loads for the life of this activity. A success does not reset it; only
     * a restart starts again from zero.
     */
    private var retryCount = 0
    /**
     * The last chosen season, which the retry button fetches again.
     */
    private var season = 1
    private lateinit var episodesAdapter: EpisodeItemsAdapter
    private lateinit var similarAdapter: PagedMediaAdapter
    private val tvShowDetailsViewModel: TvShowDetailsViewModel by viewModels()
    private val tvId: Long?
        get() = intent.extras?.getLong("id")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTvDetailsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        setupViewModel()
        fetchData()
    }

    private fun setupUI() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLoader(true)
        binding.header.overviewText.setOnClickListener {
            // A tap expands the overview once, and making it unclickable keeps it expanded.
            binding.header.overviewText.maxLines = 500
            binding.header.overviewText.isClickable = false
        }
        binding.header.playLl.hide()
        binding.header.runtimeText.hide()
        binding.menusTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A null tab counts as the episodes tab.
            override fun onTabSelected(tab: TabLayout.Tab?) = showTab(tab?.position ?: 0)
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        episodesAdapter = EpisodeItemsAdapter(::playEpisode)
        binding.episodesList.adapter = episodesAdapter
        similarAdapter = PagedMediaAdapter { media ->
            MediaDetailsBottomSheet.newInstance((media as ITvShow).toMediaBsData())
                .show(supportFragmentManager, media.id.toString())
        }
        binding.similarTvsList.adapter = similarAdapter
        binding.error.retryBtn.setOnClickListener {
            val details = tvShowDetailsViewModel.details.value?.data
            // With no details there is nothing to refresh, so the screen restarts. Otherwise a
            // season error had hidden the main view, which comes back while the last season is
            // fetched again.
            if (details == null) restart()
            else {
                binding.error.errorView.hide()
                binding.mainView.show()
                selectSeason(details, season)
            }
        }
        showMyList()
        binding.header.myList.setOnClickListener {
            val id = tvId.toString()
            // Writes the same favourites that the details sheet toggles. No callback runs here;
            // Preferences sets the stored reload flag instead.
            if (Preferences().inFav(id)) Preferences().removeFav(id) else Preferences().addFav(id)
            showMyList()
        }
    }

    private fun showMyList() {
        val inFav = Preferences().inFav(tvId.toString())
        binding.header.myListIcon.setImageResource(if (inFav) R.drawable.ic_check else R.drawable.ic_add)
    }

    private fun showTab(position: Int) {
        if (position == 0) {
            binding.seasonPicker.show()
            binding.episodesList.show()
            binding.similarTvsList.hide()
        } else {
            binding.seasonPicker.hide()
            binding.episodesList.hide()
            binding.similarTvsList.show()
        }
    }

    private fun setupViewModel() {
        tvShowDetailsViewModel.details.observe(this) { resource ->
            if (!resource.error.isNullOrBlank()) {
                retryCount += 1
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
                updateDetails(resource.data)
            }
        }
        tvShowDetailsViewModel.seasonDetails.observe(this) { resource ->
            if (resource.isLoading) {
                binding.tabContentLoader.show()
                binding.episodesList.hide()
            } else if (!resource.error.isNullOrBlank()) {
                binding.tabContentLoader.hide()
                // A season error hides the whole main view; the retry button restores it.
                binding.mainView.hide()
                binding.error.errorView.show()
            } else {
                binding.tabContentLoader.hide()
                // Episodes show only on the episodes tab, so a season that finishes loading while
                // the similar tab is open stays hidden.
                if (binding.menusTabLayout.selectedTabPosition == 0) binding.episodesList.show()
                episodesAdapter.submitList(resource.data?.episodes.orEmpty())
            }
        }
    }

    private fun fetchData() {
        tvId?.let { tvShowDetailsViewModel.fetchTvShowDetails(it) }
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

    private fun updateDetails(details: TvDetailsResponse) {
        binding.header.titleText.text = details.name
        binding.header.overviewText.text = details.overview
        binding.header.yearText.text = details.releaseYear
        binding.header.ratingText.text = details.voteAverage.toString()
        binding.header.genresText.text = details.getGenresAsText(maxLength = 10)
        binding.header.qualityText.text = details.quality
        if (details.quality.isBlank()) binding.header.quality.hide()
        binding.header.share.setOnClickListener {
            val msg = String.format(
                getString(R.string.share_movie_msg),
                details.name, details.releaseYear, Preferences().shareLink
            )
            IntentUtility.startShareActivity(this, getString(R.string.app_name), msg)
        }
        binding.seasonPicker.setOnClickListener {
            // Builds a fresh menu on each tap. Item ids and order are the season numbers, so 3
            // seasons give items 1, 2 and 3, and the chosen id is the season. Zero seasons give an
            // empty menu.
            val menu = PopupMenu(this, binding.seasonPicker)
            // This loop variable shadows the field of the same name.
            for (season in 1..details.numberOfSeasons) {
                menu.menu.add(0, season, season, getString(R.string.season_number, season))
            }
            menu.setOnMenuItemClickListener { item ->
                selectSeason(details, item.itemId)
                true
            }
            menu.show()
        }
        // Season 1 is chosen only while no episodes are shown, so a later details emission keeps
        // the season already chosen.
        if (episodesAdapter.currentList.isEmpty()) selectSeason(details, 1)
        // The similar series arrive with the details, so one static page fills the list.
        similarAdapter.submitData(lifecycle, PagingData.from(details.similar.results.map<_, Media> { it.toMedia() }))
        // Demo mode hides sharing, quality and both tabs, and skips the backdrop.
        if (Preferences().isDemo) {
            binding.header.share.hide()
            binding.header.quality.hide()
            binding.menusTabLayout.hide()
            binding.seasonPicker.hide()
            binding.episodesList.hide()
            binding.similarTvsList.hide()
        } else {
            Glide.with(this).load(details.getBackdropUrl()).transform(CenterCrop())
                .into(binding.thumbnail.backdropImage)
        }
    }

    private fun selectSeason(details: TvDetailsResponse, season: Int) {
        // Stored before fetching, so a failed season load can be retried.
        this.season = season
        binding.selectedSeasonText.text = getString(R.string.season_number, season)
        // Uses the id from the response, not the one from the intent.
        tvShowDetailsViewModel.fetchTvShowSeasonDetails(details.id, season)
    }

    /** Plays an episode under the premium rule of the series, as a film's play does. */
    private fun playEpisode(episode: Episode) {
        // Nothing plays until the details have loaded.
        val details = tvShowDetailsViewModel.details.value?.data ?: return
        // Season 2, episode 5 of a series named "Show" gives "Show 2x5".
        val title = "${details.name} ${episode.seasonNumber}x${episode.episodeNumber}"
        if (details.premium && !Preferences().userPremium && !Preferences().isTrial) {
            PremiumBottomSheet.newInstance(episode.id, title, episode.epId, episode.epIdVrf)
                .show(supportFragmentManager, episode.id.toString())
        } else {
            ServersBottomSheet.newInstance(episode.id, title, episode.epId, episode.epIdVrf)
                .show(supportFragmentManager, episode.id.toString())
        }
    }

    private fun restart() {
        finish()
        // Starting the same intent gives a new activity, whose retry count and season begin anew.
        startActivity(intent)
    }
}
