/*
 * Callback that first passes 3 and the held ComposeView to a0_2.h, then sends ValidateOption to
 * the fragment's view model.
 */
package app.optionspicker;

import M1.a0_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionsPickerShownAction implements Function0 {
    public final ComposeView composeView;
    public final OptionsPickerFragment fragment;

    public OptionsPickerShownAction(OptionsPickerFragment optionsPickerFragment, ComposeView composeView) {
        this.composeView = composeView;
        this.fragment = optionsPickerFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        a0_2.h(3, this.composeView);
        // Runs only once the a0_2.h call has returned; if that call throws, no ValidateOption is
        // sent.
        this.fragment.getViewModel().handleAction(OptionsPickerAction.ValidateOption.INSTANCE);
        return Unit.INSTANCE;
    }
}
