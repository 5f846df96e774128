/*
 * Function2 that calls DebugMenuKt.ActionsList with the ui model, actions object, modifier and
 * flags fixed at construction, followed by the composer and the flags value from Z0_2.a.
 */
package app.debug2;

import V.Z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateSettingInvokerB implements Function2 {
    public final DebugConfigurationUiModel store;
    public final DebugConfigurationActions owner;
    public final androidx.compose.ui.Modifier state;
    public final int flags;

    /**
     * The values are stored as given and never reassigned, so each invoke uses the same ui model
     * and actions.
     */
    public StateSettingInvokerB(DebugConfigurationUiModel debugConfigurationUiModel, DebugConfigurationActions debugConfigurationActions, androidx.compose.ui.Modifier modifier, int flags) {
        this.store = debugConfigurationUiModel;
        this.owner = debugConfigurationActions;
        this.state = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerObject, Object changed) {
        V.o_2 composer = (V.o_2) composerObject;
        ((Number) changed).intValue();
        // Bit 0 is forced on before Z0_2.a, so flags 2 becomes 3. The changed argument must be a
        // Number for the cast, but its value is unused.
        DebugMenuKt.ActionsList(this.store, this.owner, this.state, composer, Z0_2.a(this.flags | 1));
        return Unit.INSTANCE;
    }
}
