/*
 * A state transform that copies a MapViewModel.State with its boolean flag set to the stored
 * value.
 */
package app.g7connect;

import kotlin.jvm.functions.Function1;

public final class TipVisibilityHandler implements Function1 {
    public final boolean enabled;

    public TipVisibilityHandler(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Mask 31 is binary 011111, so only the sixth parameter, the boolean, changes.
        return MapViewModel.State.copy$default((MapViewModel.State) obj, null, null, null, null, null, this.enabled, 31);
    }
}
