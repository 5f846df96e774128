package app.menu2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.logging.Logger2
import event.Event

/**
 * Shared by the home screen and its menu: the menu posts an event, the home screen opens the drawer.
 */
class MenuViewModel2(private val logger: Logger2) : ViewModel() {
    val mutableEvents = MutableLiveData<Event<Unit>>()
    val events: LiveData<Event<Unit>> = mutableEvents
}
