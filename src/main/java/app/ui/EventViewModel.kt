package app.ui

import androidx.lifecycle.P_2
import androidx.lifecycle.ViewModel
import app.core.Event

class EventViewModel : ViewModel() {
    /**
     * Events carry no payload (Unit); only their occurrence is signalled.
     */
    val events: P_2<Event<Unit>> = P_2()
}
