/*
 * Shows a paged list of media for one category, identified by the "cat_id" and "title" extras of
 * the launching intent. onCreate inflates the binding, then setupUI creates the adapter, toolbar
 * and pull-to-refresh before fetchData starts collecting paging data from the view model into that
 * adapter, so the adapter has to exist first. Tapping an item opens a details bottom sheet for a
 * movie or TV show. On every resume, a subscribed user is registered in the background with the
 * stored credentials and the preference flags are updated.
 */
package to.app.screens

import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import to.app.adapters.PagedMediaAdapter
import to.app.data.MediaViewModel
import to.app.data_models.IMovie
import to.app.data_models.ITvShow
import to.app.data_models.Media
import to.app.databinding.ActivityCategoryBinding
import to.app.extensions.toMediaBsData
import to.app.network.services.ApiClient
import to.app.utility.Preferences

@AndroidEntryPoint
class CategoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCategoryBinding
    internal lateinit var mediaItemsAdapter: PagedMediaAdapter
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private val mediaViewModel: MediaViewModel by viewModels()
    /**
     * Keeps the running collection so that each new fetch cancels the previous one, leaving a
     * single collector submitting into the adapter.
     */
    private var fetchJob: Job? = null

    /**
     * Read again from the intent on each access: with extras present but no key, getInt gives 0,
     * and with no extras the value is null.
     */
    private val catId: Int?
        get() = intent.extras?.getInt("cat_id")

    private val categoryTitle: String?
        get() = intent.extras?.getString("title")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //View binding
        binding = ActivityCategoryBinding.inflate(layoutInflater)
        // adding our layout to contentView
        setContentView(binding.root)

        setupUI()
        fetchData()
    }

    private fun setupUI() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        //initialize the list adapter
        mediaItemsAdapter = PagedMediaAdapter(::handleMediaClick)
        binding.resultsList.adapter = mediaItemsAdapter
        binding.toolbar.title=categoryTitle

        swipeRefreshLayout = binding.swipeRefreshLayout
        // A refresh starts a new fetch and hides the spinner after a fixed 700 ms, without waiting
        // for the load to finish.
        swipeRefreshLayout.setOnRefreshListener {
            fetchData()
            Handler().postDelayed({
                swipeRefreshLayout.isRefreshing = false
            }, 700)
        }
    }

    private fun fetchData() {
        fetchJob?.cancel()
        fetchJob = lifecycleScope.launchWhenCreated {
            try {
                val response = mediaViewModel.getCategoryMedia(catId!!)
                // collectLatest cancels an unfinished submitData when newer PagingData arrives.
                response.collectLatest { pagingData ->
                    mediaItemsAdapter.submitData(pagingData)
                }
            } catch (e: Exception) {
            }
        }
    }

    internal fun handleMediaClick(media: Media) {
        when (media) {
            is Media.Movie -> {
                // The media id is used as the fragment tag, so each item's sheet gets its own tag.
                MediaDetailsBottomSheet.newInstance(
                    (media as IMovie).toMediaBsData(),
                    onSubscribe = ::updateData
                ).show(
                    supportFragmentManager,
                    media.id.toString()
                )
            }
            is Media.Tv -> {
                MediaDetailsBottomSheet.newInstance(
                    (media as ITvShow).toMediaBsData(),
                    onSubscribe = ::updateData
                ).show(supportFragmentManager, media.id.toString())
            }
        }
    }

    internal fun updateData() {
    }

    override fun onResume() {
        super.onResume()
        // The flags change only after doRegister returns without throwing; on failure they stay as
        // they were, so the next resume tries again.
        if (Preferences().userSubscribed) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    ApiClient.API.doRegister(
                        Preferences().userEmail,
                        Preferences().userPassword
                    )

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
