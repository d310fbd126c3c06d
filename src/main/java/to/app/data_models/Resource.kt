package to.app.data_models

/**
 * What a view model posts: whether a request runs, its last data and its last error message.
 */
data class Resource<T>(
    val isLoading: Boolean,
    val data: T?,
    val error: String?
)
