package galbedex.lib.entity

/**
 * 一次性事件，用作 LiveData 的值，内容只被处理一次
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /**
     * 返回内容并标记为已处理；已处理过则返回null
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * 返回内容，不论是否已处理
     */
    fun peekContent(): T = content
}
