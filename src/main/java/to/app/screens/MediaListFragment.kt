/*
 * Base for grid tabs: a subclass supplies a title and a PagingData stream, and this class feeds
 * that stream to a PagedMediaAdapter. The adapter's load states drive the empty and error views,
 * and a tap opens MediaDetailsBottomSheet. The adapter is created in onViewCreated, so nothing may
 * use it before the view exists.
 */
package to.app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import to.app.adapters.PagedMediaAdapter
import to.app.data.MediaViewModel
import to.app.data_models.Media
import to.app.databinding.FragmentMediaListBinding
import to.app.extensions.toMediaBsData

/**
 * A tab that pages media into a grid; a tap opens the media's details sheet.
 */
abstract class MediaListFragment : BottomNavFragment() {
    lateinit var binding: FragmentMediaListBinding
    protected val mediaViewModel: MediaViewModel by viewModels()
    protected lateinit var mediaItemsAdapter: PagedMediaAdapter

    abstract val titleRes: Int

    abstract fun mediaStream(): Flow<PagingData<Media>>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMediaListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(titleRes)
        mediaItemsAdapter = PagedMediaAdapter(::handleMediaClick)
        binding.list.adapter = mediaItemsAdapter
        mediaItemsAdapter.addLoadStateListener { states ->
            val empty = states.refresh is LoadState.NotLoading && mediaItemsAdapter.itemCount == 0
            binding.emptyText.visibility = if (empty) View.VISIBLE else View.GONE
            binding.error.errorView.visibility = if (states.refresh is LoadState.Error) View.VISIBLE else View.GONE
        }
        // Retries the failed loads of the current PagingData.
        binding.error.retryBtn.setOnClickListener { mediaItemsAdapter.retry() }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest abandons submitting an older PagingData when a newer one arrives.
            mediaStream().collectLatest { mediaItemsAdapter.submitData(it) }
        }
    }

    private fun handleMediaClick(media: Media) {
        MediaDetailsBottomSheet.newInstance(media.toMediaBsData(), onSubscribe = ::onSubscribe)
            .show(childFragmentManager, media.id.toString())
    }

    /**
     * Passed to the details sheet and called after a my list toggle; MyListFragment refreshes its
     * list here.
     */
    protected open fun onSubscribe() = Unit

    override fun toTop() {
        binding.list.scrollToPosition(0)
    }
}
