/*
 * Stores the twelve inputs of BookingsScreenKt.BookingsScreen and makes that call when invoked as
 * a two-argument function. The first invoke argument is cast to o_2 and placed after onModeClick;
 * the second is ignored. The two trailing ints keep the constructor's order: first the value
 * derived from flags, then defaultMode unchanged.
 */
package app.booking.ui;

import V.Z0_2;
import V.o_2;

import app.pipeline.ConfirmationDialogActions;

import fr.quarevan.app.ui.module.booking.bookings.BookingsContent;
import fr.quarevan.app.ui.module.booking.bookings.BookingsMode;
import fr.quarevan.app.ui.module.booking.bookings.BookingsScreenKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookingsScreenInvoker implements Function2 {

    /**
     * Passed as the last argument exactly as given, unlike flags.
     */
    public final int defaultMode;
    /**
     * Gets its lowest bit set and goes through Z0_2.a before use; for example, flags 6 becomes 7
     * before that call.
     */
    public final int flags;
    public final BookingsContent content;
    public final BookingsMode mode;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function2 onDialogResult;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final ConfirmationDialogActions dialogActions;
    public final Modifier modifier;
    public final Function0 onModeClick;

    /**
     * The parameter order matches BookingsScreen's, except that the o_2 value arrives later
     * through invoke.
     */
    public BookingsScreenInvoker(BookingsContent content, BookingsMode mode, Function1 onItemClick, Function1 onItemLongClick, Function2 onDialogResult, Function0 onBack, Function0 onRefresh, ConfirmationDialogActions dialogActions, Modifier modifier, Function0 onModeClick, int flags, int defaultMode) {
        this.content = content;
        this.mode = mode;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onDialogResult = onDialogResult;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.dialogActions = dialogActions;
        this.modifier = modifier;
        this.onModeClick = onModeClick;
        this.flags = flags;
        this.defaultMode = defaultMode;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        o_2 composer = (o_2) composerObject;
        int _updated = Z0_2.a(flags | 1);
        ConfirmationDialogActions dialogActions = this.dialogActions;
        Function0 onModeClick = this.onModeClick;
        int defaultMode = this.defaultMode;
        BookingsScreenKt.BookingsScreen(content,mode,onItemClick, onItemLongClick,
                onDialogResult, onBack, onRefresh,dialogActions,modifier,onModeClick, composer, _updated, defaultMode);
        return Unit.INSTANCE;
    }
}
