/*
 * Function2 callback that re-invokes ValidationDialogs.Content with its captured flags, callbacks
 * and modifier, then returns Unit.
 */
package app.ui.dialog;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderer implements Function2 {

    public final int flags;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Modifier state;
    public final int changedFlags;

    public ComposeRenderer(int flags, Function0 onDismiss, Function0 onRetry, Modifier state, int changedFlags) {
        this.flags = flags;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.state = state;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(Object composer, Object code) {
        // Bit 0 is set on the captured flags before they pass through Z0_2.a, so 6 becomes 7. The
        // second invoke argument is ignored, and a first argument that is not an o_2 makes the
        // cast throw.
        int changed = Z0_2.a((changedFlags | 1));
        
        ValidationDialogs.Content(flags, onDismiss, onRetry, state, (o_2)composer, changed);
        return Unit.INSTANCE;
    }
}
