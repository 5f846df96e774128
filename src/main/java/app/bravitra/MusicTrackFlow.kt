/*
 * Maps each booking response from an upstream flow to its music playlist, emitting null when the
 * response, its music or its playlist is null.
 */
package app.bravitra

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import usecase.BookingResponse

class MusicTrackFlow(private val upstream: Flow<BookingResponse?>) : Flow<BookingResponse.SessionData.Playlist?> {

    override suspend fun collect(collector: FlowCollector<BookingResponse.SessionData.Playlist?>) =
        upstream.collect(
            object : FlowCollector<BookingResponse?> {
                // Each upstream value is forwarded one-to-one in the collecting coroutine, with no
                // buffering or dropping.
                override suspend fun emit(value: BookingResponse?) =
                    collector.emit(value?.music?.playlist)
            }
        )
}
