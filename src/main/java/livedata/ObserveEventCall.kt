package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import event.Event

/**
 * [observeEvent] called with the observed live data as first argument.
 */
internal fun <T> observeEvent(liveEvent: LiveData<Event<T>>, owner: LifecycleOwner, onChange: (T) -> Unit) =
    liveEvent.observeEvent(owner, onChange)
