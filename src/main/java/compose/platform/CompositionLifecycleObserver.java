/*
 * Lifecycle observer that disposes the host view's composition once the observed lifecycle reaches
 * ON_DESTROY. It ignores every other event, so pause and stop leave the composition in place.
 */
package compose.platform;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class CompositionLifecycleObserver implements LifecycleEventObserver {
    public final ComposeHostView owner;

    public CompositionLifecycleObserver(ComposeHostView view) {
        this.owner = view;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.owner.disposeComposition();
        }
    }
}
