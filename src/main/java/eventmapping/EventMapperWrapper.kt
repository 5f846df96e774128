package eventmapping

import w4.a_2
import w4.c_2

/**
 * Wraps a [c_2] event mapper. Events are passed through unchanged.
 * @property wrappedEventMapper the [c_2] being wrapped
 */
internal class EventMapperWrapper(val wrappedEventMapper: c_2) :
    a_2<X4.a_2> {

    /**
     * Returns the event as received; wrappedEventMapper is never called here.
     */
    override fun a(event: X4.a_2): X4.a_2 {
        return event
    }

}
