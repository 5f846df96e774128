/*
 * Recomposition lambda that redraws TripDetailSectionsKt.EstimationSection with the captured
 * model, click action and modifier.
 */
package app.ui.screen;

import V.Z0_2;
import V.o_2;

import app.tripdetail.TripDetailUiModel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {
    public final TripDetailUiModel model;
    /**
     * It is handed to EstimationSection unchanged; this class never calls it.
     */
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ScreenRenderer(TripDetailUiModel model, Function0 onClick, Modifier modifier, int changed) {
        this.model = model;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Integer num = (Integer) flagsArg;
        o_2 composer = (o_2) composerArg;
        num.intValue();
        // The flags come only from changed with its lowest bit set, so 4 becomes 5, passed through
        // Z0_2.a; the runtime flags argument is not consulted.
        TripDetailSectionsKt.EstimationSection(this.model, this.onClick, this.modifier, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
