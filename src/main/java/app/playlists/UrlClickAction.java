/*
 * Binds a URL to a one-argument callback so it can be used where a no-argument action is expected;
 * each invoke calls the callback with that same URL and returns Unit.
 */
package app.playlists;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UrlClickAction implements Function0 {
    public final Function1 callback;

    public final URL url;

    public UrlClickAction(Function1 callback, URL url) {
        this.callback = callback;
        this.url = url;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        callback.invoke(url);
        return Unit.INSTANCE;
    }
}
