/*
 * No-argument function whose meaning depends on kind. With 0 the target is a
 * BookingEditionFragment, and invoke sends OnTermsOfUse to its view model and returns Unit. With
 * any other value, invoke returns text built with text.StringBuilders.appendIntAndChar from the i
 * field of an nl.adaptivity.xmlutil.a_2 target.
 */
package app.booking.edit;

import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent;
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class FragmentActionOrCloseWriter implements Function0 {
    public final int kind;
    public final Object writer;

    public FragmentActionOrCloseWriter(Object target, int kind) {
        this.kind = kind;
        this.writer = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.writer;
        switch (this.kind) {
            case 0:
                ((BookingEditionFragment) target).getViewModel().onAction(BookingEditEvent.OnTermsOfUse.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Builds the error message reporting the writer's open depth
                return text.StringBuilders.appendIntAndChar(new StringBuilder("Closing a dom writer but not all elements were closed (depth:"), ((nl.adaptivity.xmlutil.a_2) target).i, ')');
        }
    }
}
