/*
 * Supplies, on demand as a Function0, the fixed message for an OptionsPickerDialogFragment started
 * without arguments.
 */
package app.optionspicker;

import kotlin.jvm.functions.Function0;

public final class OptionsPickerMissingArgsMessage implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "OptionsPickerDialogFragment launched without args";
    }
}
