/*
 * Captures a modifier and flag bits so PlaylistServicesKt.emptyStateContent can be run again with
 * whatever Composer is passed in; the second argument is only unboxed, so a null there throws
 * NullPointerException.
 */
package app.playlists;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateInvoker implements Function2 {
    public final Modifier modifier;
    public final int flags;

    public EmptyStateInvoker(Modifier modifier, int i) {
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on: flags 6 become 7, while 1 stays 1.
        int i = ComposeUtils.markChanged(flags | 1);
        PlaylistServicesKt.emptyStateContent(modifier, composer, i);
        return Unit.INSTANCE;
    }
}
