/*
 * Captures every argument of BookingsScreenKt.BookingsList so the call can be made later as a
 * two-argument function. invoke casts its first argument to o_2, passes it with the captured
 * section, callbacks and modifier, and ignores the second argument.
 */
package app.booking.ui;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.booking.bookings.BookingsContent;
import fr.quarevan.app.ui.module.booking.bookings.BookingsScreenKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookingsListInvoker implements Function2 {

    public final BookingsContent.Section section;
    public final Function0 onRefresh;
    public final Function0 onLoadMore;
    public final Function1 onItemClick;
    public final Function1 onItemDelete;
    public final Function2 onItemAction;

    public final Modifier modifier;

    /**
     * invoke sets its lowest bit and sends the result through Z0_2.a before using it as the last
     * argument.
     */
    public final int flags;

    public BookingsListInvoker(BookingsContent.Section section, Function0 onRefresh, Function0 onLoadMore, Function1 onItemClick, Function1 onItemDelete, Function2 onItemAction, Modifier modifier, int flags) {
        this.section = section;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onItemClick = onItemClick;
        this.onItemDelete = onItemDelete;
        this.onItemAction = onItemAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Arguments go in the order BookingsList takes them: section, refresh, load-more, item click,
     * item delete, item action, modifier, then the o_2 value and the adjusted flags. Unit.INSTANCE
     * is returned because Function2 must return an object.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        o_2 composer = (o_2) composerObject;
        int _updated = Z0_2.a(flags | 1);
        BookingsContent.Section section = this.section;
        Function0 onRefresh = this.onRefresh;
        Function0 onLoadMore = this.onLoadMore;
        Function1 onItemClick = this.onItemClick;
        Function1 onItemDelete = this.onItemDelete;
        Function2 onItemAction = this.onItemAction;
        Modifier context = this.modifier;
        BookingsScreenKt.BookingsList(section, onRefresh, onLoadMore, onItemClick, onItemDelete, onItemAction, context, composer, _updated);
        return Unit.INSTANCE;
    }
}
