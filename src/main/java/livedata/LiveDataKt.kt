/*
 * Publishes values wrapped in Event and observes them through EventHandler, which receives the
 * caller's callback.
 */
package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import event.Event

internal fun <T> MutableLiveData<Event<T>>.postEvent(value: T) {
    setValue(Event(value))
}

internal fun <T> LiveData<Event<T>>.observeEvent(
    owner: LifecycleOwner,
    onChange: (T) -> Unit
) = observe(owner, Observer(EventHandler(onChange)))
