package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.Event

class EventViewModel : ViewModel() {
    /**
     * Events carry no payload (Unit); only their occurrence is signalled.
     */
    val events: MutableLiveData<Event<Unit>> = MutableLiveData()

    /** An address screen saved a favourite address. */
    fun onFavoriteAddressAdded(userAddress: app.booking2.UserAddress) {
        events.value = Event(Unit)
    }
}
