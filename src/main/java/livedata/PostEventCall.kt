package livedata

import androidx.lifecycle.MutableLiveData
import event.Event

/**
 * [postEvent] called with the target as first argument.
 */
internal fun <T> postEvent(target: MutableLiveData<Event<T>>, value: T) = target.postEvent(value)
