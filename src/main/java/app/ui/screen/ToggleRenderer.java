/*
 * Recomposition lambda that redraws TripDetailSectionsKt.EstimationDetailRow for one
 * EstimationDetail with the captured checked state and modifier.
 */
package app.ui.screen;

import V.Z0_2;
import V.o_2;

import app.tripdetail.TripDetailUiModel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleRenderer implements Function2 {
    public final TripDetailUiModel.EstimationDetail detail;
    /**
     * This value is fixed at construction, so every redraw through this object shows the same
     * checked state; a different state needs a new ToggleRenderer.
     */
    public final boolean checked;
    public final Modifier modifier;
    public final int changed;

    public ToggleRenderer(TripDetailUiModel.EstimationDetail detail, boolean checked, Modifier modifier, int changed) {
        this.detail = detail;
        this.checked = checked;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Integer num = (Integer) flagsArg;
        o_2 composer = (o_2) composerArg;
        num.intValue();
        // changed is ORed with 1 before Z0_2.a, so 2 becomes 3.
        int flags = Z0_2.a(this.changed | 1);
        boolean checked = this.checked;
        Modifier modifier = this.modifier;
        TripDetailSectionsKt.EstimationDetailRow(this.detail, checked, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
