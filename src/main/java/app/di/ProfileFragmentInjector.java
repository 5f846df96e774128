/*
 * Gives a LorbeRixPickerDialogFragment the factory stored in injectorProvider, cast to
 * LorbeRixViewModel.Factory; inject throws NullPointerException if injectorProvider was never set.
 */
package app.di;

import dagger.internal.InstanceFactory;
import app.lorberix.picker.LorbeRixPickerDialogFragment;
import app.lorberix.picker.LorbeRixViewModel;

public final class ProfileFragmentInjector implements androidinjection.AndroidInjector<Object> {
    public InstanceFactory injectorProvider;

    @Override
    public final void inject(Object component) {
        ((LorbeRixPickerDialogFragment) component).viewModelFactory = (LorbeRixViewModel.Factory) injectorProvider.get();
    }
}
