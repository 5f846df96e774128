/*
 * Function2 that calls DebugMenuKt.DebugMenuScreen with a stored ui model, actions object,
 * modifier and flags, using the composer supplied to each call.
 */
package app.debug2;

import V.Z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateSettingInvokerC implements Function2 {
    public final DebugConfigurationUiModel store;
    public final DebugConfigurationActions owner;
    public final androidx.compose.ui.Modifier state;
    public final int flags;

    /**
     * The parameter named uiState holds the DebugConfigurationActions and is stored in owner. The
     * parameter named component holds the Modifier and is stored in state.
     */
    public StateSettingInvokerC(DebugConfigurationUiModel store, DebugConfigurationActions uiState, androidx.compose.ui.Modifier component, int flags) {
        this.store = store;
        this.owner = uiState;
        this.state = component;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerObject, Object changed) {
        V.o_2 composer = (V.o_2) composerObject;
        ((Number) changed).intValue();
        // flags | 1 forces bit 0 on, so flags 4 becomes 5, and that value is passed last, after
        // the composer.
        DebugMenuKt.DebugMenuScreen(this.store, this.owner, this.state, composer, Z0_2.a(this.flags | 1));
        return Unit.INSTANCE;
    }
}
