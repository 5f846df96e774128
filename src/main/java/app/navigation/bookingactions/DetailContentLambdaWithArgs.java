/*
 * Captures every argument of BookingDetailKt.BookingDetailScreen, so that invoking this Function2
 * with a composer and an Integer calls BookingDetailScreen again with the same values.
 */
package app.navigation.bookingactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.pipeline.ConfirmationDialogActions;
import app.util.ComposeUtils;
import androidx.compose.ui.Modifier;

public final class DetailContentLambdaWithArgs implements Function2 {
    public final fr.quarevan.app.ui.module.booking.detail.BookingDetailState viewModel;
    public final Function0 onBack;
    public final Function2 content;
    public final Function1 onItemClick;
    public final Function1 onAction;
    public final Function0 onRetry;
    public final ConfirmationDialogActions state;
    public final Modifier modifier;
    public final Function0 onClose;
    public final int flags;

    public DetailContentLambdaWithArgs(fr.quarevan.app.ui.module.booking.detail.BookingDetailState viewModel, Function0 onBack, Function2 content, Function1 onItemClick,
            Function1 onAction, Function0 onRetry, ConfirmationDialogActions state, Modifier modifier, Function0 onClose, int flags) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.content = content;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.state = state;
        this.modifier = modifier;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is passed through as the composer; the second must be a non-null
        // Integer, and only its type is checked while its value is ignored.
        V.o_2 composer = (V.o_2) o;
        ((Integer) o1).getClass();
        // The stored flags get their lowest bit set before conversion, so 2 becomes 3 and 3 stays
        // 3.
        int changedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        ConfirmationDialogActions state = this.state;
        Modifier modifier = this.modifier;
        Function0 onClose = this.onClose;
        // Arguments go out in constructor order, with the composer and the changed flags appended
        // last; reordering either list would send callbacks to the wrong parameters.
        fr.quarevan.app.ui.module.booking.detail.BookingDetailKt.BookingDetailScreen(viewModel, onBack, content, onItemClick, onAction, onRetry, state, modifier, onClose, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
