package to.app.data

/**
 * Pages are 1-based; the page with this index gets a null prevKey.
 */
internal const val STARTING_PAGE_INDEX = 1
