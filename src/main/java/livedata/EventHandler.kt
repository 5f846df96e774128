package livedata

import event.Event

/**
 * Hands the content of each event to onChange once; an event already handled is skipped.
 */
internal class EventHandler<T>(private val onChange: (T) -> Unit) : (Event<T>) -> Unit {
    override fun invoke(event: Event<T>) {
        event.getContentIfNotHandled()?.let(onChange)
    }
}
