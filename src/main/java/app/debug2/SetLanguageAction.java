/*
 * Function1 that wraps a Boolean in SettingsEvent.ForceFirstFailChange and sends it to the view
 * model of the stored DebugFragment.
 */
package app.debug2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetLanguageAction implements Function1 {
    public final DebugFragment viewModel;

    public SetLanguageAction(DebugFragment debugFragment) {
        this.viewModel = debugFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object value) {
        // A null argument throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        return invoke(((Boolean) value).booleanValue());
    }

    public Unit invoke(boolean checked) {
        // The upcast has no runtime effect, because ForceFirstFailChange is already a
        // SettingsEvent, and each call builds a new event.
        SettingsEvent settingsEvent = (SettingsEvent) new SettingsEvent.ForceFirstFailChange(checked);
        this.viewModel.getViewModel().handleAction(settingsEvent);
        return Unit.INSTANCE;
    }
}
