/*
 * Turns an action index into a call to onClick with that action's type and the captured
 * BookingCardModel.
 */
package app.booking.ui;

import app.ui.booking.BookingCardModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemClickHandler implements Function1 {
    public final BookingCardModel model;
    public final Function2 onClick;

    public ItemClickHandler(Function2 onClick, BookingCardModel model) {
        this.onClick = onClick;
        this.model = model;
    }

    @Override
    public final Object invoke(Object index) {
        // Expects an Integer; a null fails on unboxing with NullPointerException.
        int i = (Integer) index;
        BookingCardModel model = this.model;
        // Looks up model.actions by position, so index 1 takes the second BookingAction; an index
        // outside the list fails in get.
        BookingCardModel.BookingAction.ActionType actionType =
                ((BookingCardModel.BookingAction) ((List) model.actions).get(i)).action;
        onClick.invoke(actionType, model);
        return Unit.INSTANCE;
    }
}
