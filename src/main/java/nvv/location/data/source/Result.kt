/*
 * Wraps an operation's outcome as data, a caught exception, or an in-progress marker, with
 * readable toString output.
 */
package nvv.location.data.source

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=${this.data}]"
            is Error -> "Error[exception=${this.exception}]"
            // Loading is a singleton, so it is matched by equality rather than by a type check.
            Loading -> "Loading"
        }
    }
}

/**
 * `true` if [Result] is of type [Result.Success] & holds non-null [Result.Success.data].
 */
val Result<*>.succeeded
    get() = this is Result.Success && data != null
