/*
 * A null event or one already handled is ignored, and the safe call also keeps null content from
 * reaching the callback.
 */
package galbedex.lib.entity

import androidx.lifecycle.Observer

/**
 * Observer of an [Event] that calls [onEventUnhandledContent] only for content not yet handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
