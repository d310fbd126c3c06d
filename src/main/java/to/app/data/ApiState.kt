/*
 * Closed set of request states, where only Error carries data, namely the thrown cause.
 */
package to.app.data

sealed class ApiState {
    object Loading : ApiState()
    class Error(val error: Throwable) : ApiState()
    object Success : ApiState()
}
