package app.di;

import app.di.core.ProviderHolder;
import app.lorberix.picker.LorbeRixPickerDialogFragment;
import app.lorberix.picker.LorbeRixViewModel;

public final class ProfileFragmentInjector implements na.b_2 {
    public ProviderHolder injectorProvider;

    /**
     * Requires injectorProvider to be set by the factory first. A wrongly typed value throws
     * ClassCastException.
     */
    @Override
    public final void a(Object component) {
        ((LorbeRixPickerDialogFragment) component).viewModelFactory = (LorbeRixViewModel.Factory) injectorProvider.value;
    }
}
