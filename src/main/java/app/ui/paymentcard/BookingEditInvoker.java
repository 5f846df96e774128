/*
 * Packages a call to BookingEditContentKt.EditSection as a two-argument function. It captures the
 * price-and-duration model, a modifier, a content callback and an int of flags, so the section can
 * be invoked again later with the same inputs.
 */
package app.ui.paymentcard;

import V.Z0_2;
import V.o_2;
import fr.quarevan.app.ui.module.booking.edit.BookingEditionUiModel.PriceAndDurationUiModel;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BookingEditInvoker implements Function2 {

    public final int changed;
    public final PriceAndDurationUiModel editor;
    public final Modifier modifier;
    public final Function0 content;

    public BookingEditInvoker(PriceAndDurationUiModel editor, Modifier modifier, Function0 content, int changed) {
        this.editor = editor;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The first argument must be an o_2, otherwise this cast throws.
        o_2 c = (o_2) composerObj;

        // Bit 0 is set before the flags go through Z0_2.a. For example, stored flags of 4 become
        // 5. The result is the last argument to EditSection.
        int updated = Z0_2.a(this.changed | 1);
        Modifier localModifier = this.modifier;
        Function0 localContent = this.content;

        BookingEditContentKt.EditSection(this.editor, localModifier, localContent, c, updated);

        return Unit.INSTANCE;
    }

}
