/*
 * Stores every argument of a PlaylistServicesKt.serviceLinkButton call (two ints, a URL, a click
 * callback and a modifier) and replays that call with the Composer handed to invoke. The stored
 * values are passed in the order they were received, so the constructor and the call must stay
 * aligned.
 */
package app.playlists;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkContentInvoker implements Function2 {
    public final int left;
    public final int top;
    public final URL url;
    public final Function1 onClick;
    public final Modifier modifier;
    public final int flags;

    public LinkContentInvoker(int i, int i2, URL url, Function1 function1, Modifier modifier, int i3) {
        this.left = i;
        this.top = i2;
        this.url = url;
        this.onClick = function1;
        this.modifier = modifier;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Saved flags 0 become 1 here.
        int i = ComposeUtils.markChanged(flags | 1);
        PlaylistServicesKt.serviceLinkButton(left, top, url, onClick, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
