// Stand-in for V.c0_2, the shrunk name of androidx.compose.runtime.EffectsKt. Forwards to the real
// function with the real composer.
package V;

import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class c0_2 {
    private c0_2() {
    }

    /** createCompositionCoroutineScope */
    public static CoroutineScope h(CoroutineContext context, o_2 composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer.composer);
    }
}
