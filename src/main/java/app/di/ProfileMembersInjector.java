package app.di;

import app.optionspicker.OptionsPickerFragment;
import app.optionspicker.OptionsPickerViewModel;
import androidinjection.AndroidInjector;
import pa.e_2;

public final class ProfileMembersInjector implements AndroidInjector {
    public e_2 bindingProvider;

    /**
     * Fails with ClassCastException if o is not an OptionsPickerFragment or bindingProvider.b
     * holds another type.
     */
    @Override
    public final void inject(Object o) {
        ((OptionsPickerFragment) o).viewModelFactory = (OptionsPickerViewModel.OptionsPickerViewModelFactory) this.bindingProvider.b;
    }
}
