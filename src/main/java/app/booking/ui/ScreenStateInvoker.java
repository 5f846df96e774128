/*
 * Defers BookingCard.render for one BookingCardModel with its click, long-click and action
 * callbacks and its modifier. invoke supplies its first argument as the o_2 value, ignores the
 * second, and passes flags adjusted by Z0_2.a.
 */
package app.booking.ui;

import V.Z0_2;
import V.o_2;

import app.ui.booking.BookingCardModel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenStateInvoker implements Function2 {

    public final BookingCardModel model;

    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function2 onAction;
    public final Modifier modifier;
    /**
     * Its lowest bit is set before Z0_2.a, so 0 becomes 1.
     */
    public final int flags;

    public ScreenStateInvoker(BookingCardModel model, Function1 onClick, Function1 onLongClick, Function2 onAction, Modifier modifier, int flags) {
        this.model = model;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flags = flags;

    }

    /**
     * Arguments keep the constructor order, with the o_2 value inserted before the adjusted flags.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        o_2 composer = (o_2) composerObject;
        int _updated = Z0_2.a(flags | 1);
        Function2 onAction = this.onAction;
        Modifier context = this.modifier;
        BookingCard.render(model, onClick, onLongClick, onAction, context, composer, _updated);
        return Unit.INSTANCE;
    }
}
