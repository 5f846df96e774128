/*
 * Fills a lazy list for loaded bookings: a fixed header item, one card per booking in list order,
 * and a loader item only when showLoader is true. The three callbacks are handed unchanged to
 * every card.
 */
package app.booking.ui

import app.booking.model.BookingUiModel
import fr.quarevan.app.ui.module.booking.bookings.BookingsListState

@Suppress("FunctionNaming")
class BookingsLazyContent(
    val state: BookingsListState.Content,
    val onItemClick: Function1<*, *>,
    val onItemAction: Function1<*, *>,
    val onActionClick: Function2<*, *, *>,
) : (D.E_2) -> Unit {

    override fun invoke(scope: D.E_2) {

        // first section : refresh header
        D.E_2.c(scope, "refreshHeader", BookingListItems.firstSection, 2)

        // second section : cards
        val bookings: List<BookingUiModel> = state.bookings
        // Items are keyed by booking id, and every content type is null, so all cards share one
        // type.
        val keyOf: (BookingUiModel) -> Any = { uiModel -> uiModel.id }
        val contentTypeOf: (BookingUiModel) -> Any? = { null }
        val itemContent: (D.c_2, Int, V.o_2, Int) -> Unit = { itemScope, index, composer, changed ->
            // Compose change flags for the item scope and the index
            var dirty = changed
            if ((changed and 6) == 0) {
                // Example: with changed 0 and composer.J true, dirty becomes 4; if composer.h then
                // returns false, 16 is added, giving 20.
                dirty = (if (composer.J(itemScope)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(index)) 32 else 16)
            }
            if ((dirty and 0x93) == 146 && composer.s()) {
                composer.y()
            } else {
                // Reads from the same captured list whose size is passed to scope.a below.
                val item = bookings[index]
                composer.K(251495448)
                BookingCard.content(item, onItemClick, onItemAction, onActionClick, null, composer, 0)
                composer.C()
            }
        }
        scope.a(
            bookings.size,
            { index: Int -> keyOf(bookings[index]) },
            { index: Int -> contentTypeOf(bookings[index]) },
            d0.a_2(-632812321, true, itemContent)
        )

        // third section : content loader
        if (state.showLoader) {
            D.E_2.c(scope, "contentLoader", BookingListItems.secondSection, 2)
        }
    }
}
