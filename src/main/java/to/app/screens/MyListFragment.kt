package to.app.screens

import to.app.R

/** The my list tab: the favourites, reloaded when they change. */
class MyListFragment : MediaListFragment() {
    override val titleRes = R.string.my_list

    override fun mediaStream() = mediaViewModel.getMyListMedia()

    fun updateData() {
        if (view != null) mediaItemsAdapter.refresh()
    }

    override fun onSubscribe() = updateData()
}
