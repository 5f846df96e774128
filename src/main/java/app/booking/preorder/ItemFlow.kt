/*
 * Adapts a stream of nullable booking responses into a stream of their cart item lists, emitting
 * one list for each upstream value.
 */
package app.booking.preorder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import usecase.BookingResponse
import usecase.BookingResponse.CartItem

class ItemFlow(private val upstream: Flow<BookingResponse?>) : Flow<List<CartItem>> {
    override suspend fun collect(downstream: FlowCollector<List<CartItem>>) {
        upstream.collect(ItemCollector<BookingResponse?>(downstream))
    }

    private class ItemCollector<T>(private val downstream: FlowCollector<List<CartItem>>) :
        FlowCollector<BookingResponse?> {
        override suspend fun emit(value: BookingResponse?) {
            // A null response becomes an empty list, so downstream never receives null.
            downstream.emit(value?.cartItems ?: emptyList())
        }
    }
}
