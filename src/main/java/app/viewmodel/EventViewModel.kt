package app.viewmodel

import app.event.Event
import androidx.lifecycle.P_2
import androidx.lifecycle.r0_2

class EventViewModel : r0_2() {
    /**
     * Exposed as a plain field so Java callers read it directly, without a getter.
     */
    @JvmField
    val event = P_2<Event<Unit>>()
}
