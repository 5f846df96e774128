/*
 * Follows the same call path as BookingEditInvoker: the captured model, modifier, callback and
 * flags are replayed into BookingEditContentKt.EditSection, with the composer taken from the first
 * invoke argument, and Unit is returned.
 */
package app.ui.paymentcard;

import V.Z0_2;
import V.o_2;
import fr.quarevan.app.ui.module.booking.edit.BookingEditionUiModel.PriceAndDurationUiModel;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BookingEditStateInvoker implements Function2 {

    public final int changed;
    public final PriceAndDurationUiModel state;
    public final Modifier modifier;
    public final Function0 callback;

    public BookingEditStateInvoker(PriceAndDurationUiModel state, Modifier modifier, Function0 callback, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        o_2 c = (o_2) composerObj;

        // OR-ing 1 keeps every stored bit and sets bit 0. For example, 6 becomes 7, and an odd
        // value is left unchanged before Z0_2.a.
        int updated = Z0_2.a(this.changed | 1);
        Modifier localModifier = this.modifier;
        Function0 localCallback = this.callback;

        BookingEditContentKt.EditSection(this.state, localModifier, localCallback, c, updated);

        return Unit.INSTANCE;
    }

}
