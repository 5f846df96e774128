/*
 * Captures every argument of BookingDetailKt.DetailContent, so that invoking this Function2 with a
 * composer and an Integer calls DetailContent again with the same values.
 */
package app.navigation.bookingactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util.ComposeUtils;
import androidx.compose.ui.Modifier;

public final class DetailContentLambda implements Function2 {
    public final fr.quarevan.app.ui.module.booking.detail.BookingDetailState.BookingUiModel state;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function2 content;
    public final Function1 onItemClick;
    public final Function1 onAction;
    public final Modifier modifier;
    public final int flags;

    public DetailContentLambda(fr.quarevan.app.ui.module.booking.detail.BookingDetailState.BookingUiModel state, Function0 onBack, Function0 onRetry, Function2 content, Function1 onItemClick,
            Function1 onAction, Modifier modifier, int flags) {
        this.state = state;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.content = content;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is passed through as the composer; the second must be a non-null
        // Integer, and only its type is checked while its value is ignored.
        V.o_2 composer = (V.o_2) o;
        ((Integer) o1).getClass();
        // The stored flags get their lowest bit set before conversion, so 6 becomes 7 and 7 stays
        // 7, and the result never depends on the second argument.
        int changedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        Function1 onAction = this.onAction;
        Modifier modifier = this.modifier;
        fr.quarevan.app.ui.module.booking.detail.BookingDetailKt.DetailContent(this.state, onBack, this.onRetry, content, onItemClick, onAction, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
