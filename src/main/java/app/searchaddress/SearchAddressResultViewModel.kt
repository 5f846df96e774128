package app.searchaddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.booking2.Favorite
import event.Event

/**
 * Shared by the home screens: the address picked as pick-up (addressEvent) and the one picked as
 * drop-off (selectionEvent), each delivered once.
 */
class SearchAddressResultViewModel : ViewModel() {
    val addressEvent = MutableLiveData<Event<Favorite>>()
    val selectionEvent = MutableLiveData<Event<Favorite>>()
}
