/*
 * Recomposition lambda that redraws TripDetailSectionsKt.EstimationHeader for the captured
 * TripDetailUiModel and modifier.
 */
package app.ui.screen;

import V.Z0_2;
import V.o_2;

import app.tripdetail.TripDetailUiModel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderRenderer implements Function2 {
    public final TripDetailUiModel model;
    public final Modifier modifier;
    public final int changed;

    public HeaderRenderer(TripDetailUiModel model, Modifier modifier, int changed) {
        this.model = model;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Both arguments are cast before use, so a non-Integer second argument or a non-o_2 first
        // argument throws ClassCastException; the Integer is then unboxed and discarded.
        Integer num = (Integer) flagsArg;
        o_2 composer = (o_2) composerArg;
        num.intValue();
        TripDetailSectionsKt.EstimationHeader(this.model, this.modifier, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
