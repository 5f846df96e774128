/*
 * Bundles the three providers that OptionsPickerPresenterFactory reads on each createViewModel
 * call; the constructor only stores them and builds nothing.
 */
package app.optionspicker;

import app.di.providers.VehicleUseCaseProvider;
import app.logging.Logger2;
import javax.inject.Provider;

public final class OptionsPickerDependencies {
    /**
     * Its get() yields an OptionsPickerUiMapper, which OptionsPickerPresenterFactory casts to that
     * type.
     */
    public final OptionsPickerViewModelFactory factory;
    public final Provider<Logger2> store;
    public final VehicleUseCaseProvider repository;

    public OptionsPickerDependencies(VehicleUseCaseProvider vehicleUseCaseProvider, Provider provider, OptionsPickerViewModelFactory optionsPickerViewModelFactory) {
        this.repository = vehicleUseCaseProvider;
        this.store = provider;
        this.factory = optionsPickerViewModelFactory;
    }
}
