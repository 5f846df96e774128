/*
 * Dagger factory that yields a fresh ClipboardHolder on each get call, wrapping the object
 * returned by the injected ClipboardOrPingProvider after casting it to ClipboardManager; any other
 * type fails with ClassCastException.
 */
package app.clipboard;

import android.content.ClipboardManager;

import app.repository.ClipboardOrPingProvider;
import dagger.internal.Factory;

public final class ClipboardProvider implements Factory {
    public final ClipboardOrPingProvider serviceProvider;

    public ClipboardProvider(ClipboardOrPingProvider clipboardOrPingProvider) {
        this.serviceProvider = clipboardOrPingProvider;
    }

    @Override
    public Object get() {
        return new ClipboardHolder((ClipboardManager) serviceProvider.get());
    }
}
