/*
 * Wraps a value so that the first getContentIfNotHandled call returns it and sets hasBeenHandled,
 * while peekContent may read it any number of times.
 */
package galbedex.lib.entity

/**
 * A value for LiveData that is to be handled once (a toast, a navigation).
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /**
     * Returns the content the first time, null after that.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
