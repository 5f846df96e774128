/*
 * Loads bookings one page at a time in the given scope and keeps the pages loaded so far in state.
 * loadPage marks the state as loading and fires either the initial or the more-loading callback.
 * It then fetches the page in a coroutine. On success, new items are appended and the whole list
 * goes to onPageLoaded. On failure, the first-page or later-page error callback is called and the
 * items stay as they were.
 */
package app.booking.ui

import app.booking.LoadBookingPageUseCase
import app.booking2.BookingInfo
import app.core.BaseError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PagingController(
    private val scope: CoroutineScope,
    private val pageProvider: LoadBookingPageUseCase,
    private val onInitialLoading: () -> Unit,
    private val onInitialPageError: (BaseError) -> Unit,
    private val onPageLoaded: (List<BookingInfo>) -> Unit,
    private val onMoreLoading: (List<BookingInfo>) -> Unit,
    private val onPageError: (BaseError) -> Unit,
) {

    data class PagingState(
        val items: List<BookingInfo>,
        val lastPageLoaded: Int?,
        val isLoading: Boolean,
        val error: BaseError?,
        val hasNoMoreItem: Boolean
    )

    /**
     * Holds only the latest launched job. A new loadPage call replaces it without cancelling the
     * earlier one.
     */
    var job: Job? = null
    var state = PagingState(
        items = emptyList(),
        lastPageLoaded = null,
        isLoading = false,
        error = null,
        hasNoMoreItem = false
    )

    fun loadPage(page: Int) {
        setLoading(true)

        // Only page 1 counts as the first page; any other number, including 0, is treated as a
        // further page.
        val isFirstPage = page == 1
        if (isFirstPage) {
            onInitialLoading()
        } else {
            onMoreLoading(state.items)
        }

        job = scope.launch {
            val result = pageProvider.execute(LoadBookingPageUseCase.Request(page))
            setLoading(false)
            result.fold(
                { error -> if (isFirstPage) onInitialPageError(error) else onPageError(error) },
                { pageResult ->
                    val items = (pageResult as LoadBookingPageUseCase.BookingPageResult.Success).bookingInfos
                    // Example: with 20 items held, a page of 10 gives 30 and lastPageLoaded
                    // becomes page. An empty page sets hasNoMoreItem to true.
                    state = state.copy(
                        items = state.items + items,
                        lastPageLoaded = page,
                        hasNoMoreItem = items.isEmpty(),
                    )
                    onPageLoaded(state.items)
                },
            )
        }

    }


    private fun setLoading(isLoading: Boolean) {
        state = state.copy(
            isLoading = isLoading,
        )
    }

}
