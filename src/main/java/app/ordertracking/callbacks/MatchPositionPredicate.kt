/*
 * Predicate that matches a warning whose id value equals the given position.
 */
package app.ordertracking.callbacks

import usecase.BookingResponse

class MatchPositionPredicate(val position: Int) : (BookingResponse.Warning) -> Boolean {
    override fun invoke(it: BookingResponse.Warning): Boolean = it.id.value == position
}
