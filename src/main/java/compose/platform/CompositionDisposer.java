/*
 * Disposable whose dispose call makes the host view dispose its composition.
 */
package compose.platform;

import pooling.Disposable;

public final class CompositionDisposer implements Disposable {
    public final ComposeHostView owner;

    public CompositionDisposer(ComposeHostView view) {
        this.owner = view;
    }

    @Override
    public final void dispose() {
        this.owner.disposeComposition();
    }
}
