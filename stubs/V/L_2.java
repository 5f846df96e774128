// Stand-in for V.L_2, the shrunk name of
// androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller: it is remembered as the real
// one is and forwards the remember callbacks to a real one, which cancels the scope when the
// composition forgets it.
package V;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;

public final class L_2 implements RememberObserver {
    /** coroutineScope */
    public final CoroutineScope a;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public L_2(CoroutineScope coroutineScope) {
        this.a = coroutineScope;
        this.canceller = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
