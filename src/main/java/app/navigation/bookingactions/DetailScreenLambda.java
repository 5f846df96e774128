/*
 * Captures the PaymentUiModel, modifier and flags for BookingDetailKt.DetailInfoSection, calling
 * it again with them whenever this Function2 is invoked with a composer and an Integer.
 */
package app.navigation.bookingactions;

import app.ui.compose3.PaymentUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util.ComposeUtils;
import androidx.compose.ui.Modifier;

public final class DetailScreenLambda implements Function2 {
    public final PaymentUiModel viewModel;
    public final Modifier modifier;
    public final int flags;

    public DetailScreenLambda(PaymentUiModel viewModel, Modifier modifier, int flags) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        V.o_2 composer = (V.o_2) o;
        ((Integer) o1).getClass();
        // Only the stored flags feed the changed value, with the lowest bit set, so 4 becomes 5;
        // the Integer argument is type-checked but unused.
        int changedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        fr.quarevan.app.ui.module.booking.detail.BookingDetailKt.DetailInfoSection(this.viewModel, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
