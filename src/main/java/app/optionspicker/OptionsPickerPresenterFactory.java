/*
 * Builds an OptionsPickerViewModel for the given arguments, pulling a VehicleUseCase, a Logger2
 * and an OptionsPickerUiMapper from the shared OptionsPickerDependencies on every call.
 */
package app.optionspicker;

import app.di.providers.VehicleUseCase;

public final class OptionsPickerPresenterFactory implements OptionsPickerViewModel.Factory {
    public final OptionsPickerDependencies dependencies;

    public OptionsPickerPresenterFactory(OptionsPickerDependencies optionsPickerDependencies) {
        this.dependencies = optionsPickerDependencies;
    }

    @Override
    public final OptionsPickerViewModel createViewModel(OptionsPickerArgs optionsPickerArgs) {
        // Each cast throws ClassCastException if its provider yields another type; the arguments
        // pass through unchanged.
        return new OptionsPickerViewModel((VehicleUseCase) this.dependencies.repository.get(), this.dependencies.store.get(), (OptionsPickerUiMapper) this.dependencies.factory.get(), optionsPickerArgs);
    }
}
