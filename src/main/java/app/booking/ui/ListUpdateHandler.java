/*
 * Applies a successful page load to a PagingController. It clears loading, builds the new item
 * list, stores an updated state and notifies onPageLoaded, then copies the state once more when
 * the page is short. kind chooses between replacing and appending.
 */
package app.booking.ui;

import app.booking.LoadBookingPageUseCase;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUpdateHandler implements Function1 {

    public final PagingController controller;
    public final int kind;

    public ListUpdateHandler(PagingController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        LoadBookingPageUseCase.BookingPageResult.BookingPageSuccess successResult =
                (LoadBookingPageUseCase.BookingPageResult.BookingPageSuccess) result;
        PagingController pagingController = this.controller;
        pagingController.setLoading(false);
        int action = this.kind;
        // kind 1 replaces the list with the page, and any other kind appends; for example, 10 held
        // items plus a page of 4 gives 14.
        List items = action == 1 ?
                successResult.bookingInfos : CollectionsKt.plus((Collection) pagingController.state.items, (Iterable) successResult.bookingInfos);
        PagingController.PagingState currentState = pagingController.state;
        // kind is stored in the new state too, together with two false booleans.
        PagingController.PagingState pagingState = PagingController.PagingState.copy(currentState, items, action, false, false, 28);
        pagingController.state = pagingState;
        // Listeners receive the new items before the short-page check below changes the state
        // again.
        pagingController.onPageLoaded.invoke(pagingController.state.items);
        // A page of fewer than 10 items, such as 4, triggers a second copy that passes true as the
        // second boolean; a page of 10 or more skips it.
        if (successResult.bookingInfos.size() < 10) {
            PagingController.PagingState loadedState = pagingController.state;
            PagingController.PagingState finalState = PagingController.PagingState.copy(loadedState, null, null, false, true, 15);
            pagingController.state = finalState;
        }
        return Unit.INSTANCE;
    }
}
