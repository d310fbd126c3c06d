/*
 * Shows the feed as a list of rows built from FeedViewModel's details LiveData, and asks the view
 * model for more items when the user scrolls near the end or taps retry. onCreateView inflates the
 * view; onViewCreated then wires the toolbar, the scroll listener and the observer before the
 * first fetch. Each emission redraws every row through showRows. A tap on a media row opens
 * MediaDetailsBottomSheet in the fragment's child manager.
 */
package to.app.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import to.app.R
import to.app.adapters.adSpace
import to.app.adapters.empty
import to.app.adapters.feedHeader
import to.app.adapters.feedItemHorizontalList
import to.app.adapters.topMovie
import to.app.data.FeedViewModel
import to.app.data_models.FeedItem
import to.app.data_models.MediaBsData
import to.app.databinding.FragmentFeedBinding
import to.app.extensions.hide
import to.app.extensions.show
import to.app.extensions.toMediaBsData

/**
 * The home tab: the feed's rows, read page by page as the list scrolls, and the ways in to
 * search and to the account.
 */
class FeedFragment : BottomNavFragment() {
    lateinit var binding: FragmentFeedBinding
    private val feedViewModel: FeedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.search -> startActivity(Intent(requireContext(), SearchActivity::class.java))
                R.id.account -> startActivity(Intent(requireContext(), UserActivity::class.java))
            }
            true
        }
        val layoutManager = LinearLayoutManager(requireContext())
        binding.feedList.layoutManager = layoutManager
        binding.feedList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fetches only while scrolling down and only once the last visible row is within
                // three of the end. With 20 rows, last visible positions 17 to 19 trigger it. Each
                // scroll event that meets this calls fetchFeedItems again.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 3) {
                    feedViewModel.fetchFeedItems()
                }
            }
        })
        binding.error.retryBtn.setOnClickListener { feedViewModel.fetchFeedItems() }
        // Tied to the view's lifecycle, so the observer stops when the view is destroyed and a new
        // one is added with the next view.
        feedViewModel.details.observe(viewLifecycleOwner) { resource ->
            if (resource.isLoading) binding.loader.show() else binding.loader.hide()
            if (!resource.error.isNullOrBlank()) binding.error.errorView.show()
            else binding.error.errorView.hide()
            // Rows are drawn even while the error view is shown, and null data counts as no rows.
            showRows(resource.data.orEmpty())
        }
        feedViewModel.fetchFeedItems()
    }

    private fun showRows(rows: List<FeedItem>) {
        binding.feedList.withModels {
            // The empty row also appears while the first load has no data yet.
            if (rows.isEmpty()) empty { id("empty") }
            rows.forEachIndexed { index, row ->
                when (row) {
                    is FeedItem.Header -> feedHeader {
                        // Ids pair the row kind with its position, so every row in one build gets
                        // a distinct id.
                        id("header", index.toLong())
                        title(row.title)
                    }
                    is FeedItem.MediaList -> feedItemHorizontalList {
                        id("list", index.toLong())
                        items(row.items)
                        onClick { media -> showDetails(media.toMediaBsData()) }
                    }
                    is FeedItem.TopMovie -> topMovie {
                        id("top", index.toLong())
                        movie(row.movie)
                        onClick { movie -> showDetails(movie.toMediaBsData()) }
                    }
                    is FeedItem.AdSpace -> adSpace {
                        id("ad", index.toLong())
                        data(row)
                    }
                }
            }
        }
    }

    private fun showDetails(data: MediaBsData) {
        // The media id doubles as the fragment tag.
        MediaDetailsBottomSheet.newInstance(data).show(childFragmentManager, data.id.toString())
    }

    override fun toTop() {
        binding.feedList.scrollToPosition(0)
    }
}
