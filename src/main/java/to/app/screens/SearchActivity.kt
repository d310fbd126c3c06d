/*
 * Shows top searches while the search box is empty and paged results once it holds text. Each
 * change to the text cancels the running search and clears the results. It then either restores
 * the top searches or starts a new search for the trimmed query. The results adapter's load states
 * decide whether the loader, the results or the empty content show. A tap on any item opens
 * MediaDetailsBottomSheet.
 */
package to.app.screens

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import to.app.R
import to.app.adapters.MoviesAdapter
import to.app.adapters.PagedMediaAdapter
import to.app.data.SearchResultsViewModel
import to.app.data_models.MediaBsData
import to.app.databinding.ActivitySearchBinding
import to.app.extensions.hide
import to.app.extensions.show
import to.app.extensions.toMediaBsData

/**
 * Top searches until a query is typed, then the query's results.
 */
@AndroidEntryPoint
class SearchActivity : BaseActivity() {
    lateinit var binding: ActivitySearchBinding
    private val searchResultsViewModel: SearchResultsViewModel by viewModels()
    private lateinit var resultsAdapter: PagedMediaAdapter
    /**
     * The collection of the current query's results, replaced on every text change.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        setupViewModel()
        searchResultsViewModel.fetchTopSearches()
    }

    private fun setupUI() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        val topSearchesAdapter = MoviesAdapter { showDetails(it.toMediaBsData()) }
        binding.topSearchesList.adapter = topSearchesAdapter
        resultsAdapter = PagedMediaAdapter { showDetails(it.toMediaBsData()) }
        binding.resultsList.adapter = resultsAdapter
        binding.clearSearchIcon.setOnClickListener { binding.searchTextInput.setText("") }
        binding.searchTextInput.doAfterTextChanged { text ->
            val query = text?.toString()?.trim().orEmpty()
            // Typing "ab" starts a search for "a", then cancels it and starts one for "ab", so
            // results for "a" stop arriving once "b" is typed.
            searchJob?.cancel()
            // Clears the old rows at once, before the new results load.
            resultsAdapter.submitData(lifecycle, PagingData.empty())
            if (query.isEmpty()) {
                binding.searchResultsContent.hide()
                binding.clearSearchIcon.hide()
                binding.emptySearchContent.show()
                binding.topSearchesText.show()
                binding.topSearchesList.show()
            } else {
                binding.topSearchesText.hide()
                binding.topSearchesList.hide()
                binding.clearSearchIcon.show()
                binding.searchResultsContent.show()
                binding.resultsTitleText.text = getString(R.string.results_title, query)
                searchJob = lifecycleScope.launch {
                    searchResultsViewModel.searchResults(query).collectLatest { resultsAdapter.submitData(it) }
                }
            }
        }
        searchResultsViewModel.topSearches.observe(this) { resource ->
            resource.data?.let { topSearchesAdapter.submitList(it.results) }
        }
    }

    private fun setupViewModel() {
        resultsAdapter.addLoadStateListener { states ->
            val loading = states.refresh is LoadState.Loading
            val found = resultsAdapter.itemCount > 0
            if (loading) binding.searchResultsLoader.show() else binding.searchResultsLoader.hide()
            // The empty content hides only while results are shown and are either loading or
            // found. A finished search with no rows shows it again.
            if (binding.searchResultsContent.isVisible && (loading || found)) binding.emptySearchContent.hide()
            else binding.emptySearchContent.show()
            if (found) binding.resultsList.show() else binding.resultsList.hide()
        }
    }

    private fun showDetails(data: MediaBsData) {
        MediaDetailsBottomSheet.newInstance(data).show(supportFragmentManager, data.id.toString())
    }
}
