/*
 * Acts as three composable calls in one class, chosen by kind. Kind 0 calls
 * UiComponentsKt.ActionIcon with value as a click callback and second as a modifier. Kind 1 calls
 * BookingEditContentKt.LabelText with value as text and second as a modifier. Any other kind calls
 * ServiceDetailsKt.VehicleValueText with both as strings.
 */
package app.ui.composables;

import app.details.ui.ServiceDetailsKt;
import app.ui.paymentcard.BookingEditContentKt;
import app.util.ComposeUtils;
import app.util.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.Modifier;

public final class SwitchAction implements Function2 {
    public final int kind;
    public final Object value;
    public final Object second;
    public final int changed;

    /**
     * The constructor takes changed before kind, unlike the field order. value and second must
     * match the types the chosen kind casts them to, or invoke throws ClassCastException.
     */
    public SwitchAction(Object value, int changed, int kind, Object second) {
        this.kind = kind;
        this.value = value;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        Number number = (Number) flagsObject;
        switch (kind) {
            case 0: {
                number.intValue();
                // In every branch the flags are changed with bit 0 set before
                // ComposeUtils.changedFlags, e.g. 4 becomes 5.
                int changedFlags = ComposeUtils.changedFlags(this.changed | 1);
                Function0 onClick = (Function0) this.value;
                // ActionIcon takes the flags and composer first and the callback last, unlike the
                // other two branches.
                UiComponentsKt.ActionIcon(changedFlags, composer, (Modifier) this.second, onClick);
                return Unit.INSTANCE;
            }
            case 1: {
                number.intValue();
                int changedFlags = ComposeUtils.changedFlags(this.changed | 1);
                BookingEditContentKt.LabelText((String) this.value, (Modifier) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                number.intValue();
                int changedFlags = ComposeUtils.changedFlags(this.changed | 1);
                ServiceDetailsKt.VehicleValueText((String) this.value, (String) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

}
