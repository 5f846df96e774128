/*
 * Exposes one LiveData stream of Event values that carry no payload.
 */
package app.viewmodel

import event.Event
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class EventViewModel : ViewModel() {
    @JvmField
    val event = MutableLiveData<Event<Unit>>()
}
