/*
 * Single callback class whose behaviour is picked by kind: it either formats an element of a
 * DebugUiMapper or sends a boolean to a DebugFragment's view model as an ImpreciseLocationChange
 * event.
 */
package app.serial;

import app.debug2.DebugFragment;
import app.debug2.SettingsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EntryFormatter implements Function1 {
    /**
     * invoke casts target according to kind, so the two must match: kind 0 needs a DebugUiMapper
     * and any other kind needs a DebugFragment.
     */
    public final int kind;
    public final Object target;

    public EntryFormatter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // kind 0 formats an element entry; any other kind forwards the toggle to the debug screen
        switch (this.kind) {
            case 0:
                // For example, index 2 with elementNames[2] "city" and a descriptor named
                // "kotlin.String" yields "city: kotlin.String".
                int intValue = ((Integer) value).intValue();
                DebugUiMapper debugUiMapper = (DebugUiMapper) this.target;
                StringBuilder builder = new StringBuilder();
                builder.append(debugUiMapper.elementNames[intValue]);
                builder.append(": ");
                builder.append(debugUiMapper.getElementDescriptor(intValue).getName());
                return builder.toString();
            default:
                boolean booleanValue = ((Boolean) value).booleanValue();
                ((DebugFragment) this.target).getViewModel().onEvent(new SettingsEvent.ImpreciseLocationChange(booleanValue));
                return Unit.INSTANCE;
        }
    }
}
