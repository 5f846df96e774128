/*
 * No-argument callback that closes the OptionsPickerFragment it holds by calling dismiss() on it,
 * then returns Unit as Function0 requires.
 */
package app.optionspicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionsPickerDismissAction implements Function0 {
    public final OptionsPickerFragment fragment;

    public OptionsPickerDismissAction(OptionsPickerFragment optionsPickerFragment) {
        this.fragment = optionsPickerFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
