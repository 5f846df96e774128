package app.debug2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 that wraps a Boolean in SettingsEvent.PoiEventsTabChange and sends it to the view
 * model of the stored DebugFragment.
 */
public final class SetFlagAction implements Function1 {
    public final DebugFragment viewModel;

    public SetFlagAction(DebugFragment debugFragment) {
        this.viewModel = debugFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object value) {
        // Unboxing here rejects null with NullPointerException and any non-Boolean with
        // ClassCastException before an event is built.
        return invoke(((Boolean) value).booleanValue());
    }

    public Unit invoke(boolean checked) {
        this.viewModel.getViewModel().handleAction(new SettingsEvent.PoiEventsTabChange(checked));
        return Unit.INSTANCE;
    }
}
