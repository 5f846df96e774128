/*
 * Holds a modifier and flag bits so PlaylistServicesKt.divider can be called again with a Composer
 * supplied at invocation time; the Integer argument is unboxed and otherwise ignored.
 */
package app.playlists;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FooterInvoker implements Function2 {
    public final Modifier modifier;
    public final int flags;

    public FooterInvoker(Modifier modifier, int i) {
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets only the lowest bit, so saved flags 4 become 5.
        int i = ComposeUtils.markChanged(flags | 1);
        PlaylistServicesKt.divider(modifier, composer, i);
        return Unit.INSTANCE;
    }
}
