/*
 * Sorts cart items by where their id sits in order; ids missing from order get index -1 and sort
 * first.
 */
package app.mapper

import app.booking2.ServiceLevelCategoryId
import usecase.BookingResponse

class OrderComparator(val order: List<ServiceLevelCategoryId>) : Comparator<BookingResponse.CartItem> {
	override fun compare(o1: BookingResponse.CartItem?, o2: BookingResponse.CartItem?): Int {
		val indexO1 = order.indexOf(ServiceLevelCategoryId(o1!!.id))
		val indexO2 = order.indexOf(ServiceLevelCategoryId(o2!!.id))
		return compareValues(indexO1, indexO2)
	}
}
