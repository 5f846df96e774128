package app.optionspicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends OnDismissOptionInfo to the view model. dismiss() is not called, so the fragment stays open.
 */
public final class OptionsPickerSelectAction implements Function0 {
    public final OptionsPickerFragment fragment;

    public OptionsPickerSelectAction(OptionsPickerFragment optionsPickerFragment) {
        this.fragment = optionsPickerFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.getViewModel().handleAction(OptionsPickerAction.OnDismissOptionInfo.INSTANCE);
        return Unit.INSTANCE;
    }
}
