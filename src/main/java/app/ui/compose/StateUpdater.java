/*
 * Two-argument callback that calls ItemScreenKt.ItemCard with the stored PressTitleUiModel, two
 * callbacks and modifier, then the first argument it receives and changed | 1.
 */
package app.ui.compose;

import app.download.model.PressTitleUiModel;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateUpdater implements Function2 {
    public final PressTitleUiModel model;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Modifier modifier;
    public final int changed;

    /**
     * The two Function1 values are kept in argument order, so swapping them would compile but hand
     * ItemCard its callbacks reversed.
     */
    public StateUpdater(PressTitleUiModel pressTitleUiModel, Function1 function1, Function1 function12, Modifier modifier, int i) {
        this.model = pressTitleUiModel;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws here.
        int intValue = ((Integer) obj2).intValue();
        ItemScreenKt.ItemCard(this.model, this.firstCallback, this.secondCallback, this.modifier, (o_2) obj, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
