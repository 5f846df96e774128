package app.di;

import app.optionspicker.OptionsPickerFragment;
import app.optionspicker.OptionsPickerViewModel;
import androidinjection.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class ProfileMembersInjector implements AndroidInjector {
    public InstanceFactory bindingProvider;

    /**
     * Fails with ClassCastException if o is not an OptionsPickerFragment or bindingProvider.get()
     * holds another type.
     */
    @Override
    public final void inject(Object o) {
        ((OptionsPickerFragment) o).viewModelFactory = (OptionsPickerViewModel.OptionsPickerViewModelFactory) this.bindingProvider.get();
    }
}
