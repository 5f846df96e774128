/*
 * Same shape as ContentSlot, but it replays BookingAction.BookingActionButtonAlt, so recomposing
 * that scope redraws the alternate button with the captured Modifier and action.
 */
package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSlotAlt implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> awaitAddress;
    public final Modifier composer;
    public final int onClick;

    /**
     * Parameters arrive as flags, modifier and action, and are stored in onClick, composer and
     * awaitAddress respectively.
     */
    public ContentSlotAlt(int changed, Modifier modifier, Function0<Unit> action) {
        this.awaitAddress = action;
        this.composer = modifier;
        this.onClick = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer changed) {
        // Flags come first, then the Composer supplied by the restart. The runtime's Integer goes
        // unused, and the stored flags with bit 0 set are normalised instead.
        BookingAction.BookingActionButtonAlt(RecomposeScopeImplKt.updateChangedFlags(this.onClick | 1), composer, this.composer, this.awaitAddress);
        return Unit.INSTANCE;
    }
}
