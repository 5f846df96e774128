/*
 * Dagger factory that builds a new OptionsPickerUiMapper on every get(), around a Choice taken
 * from the shared OptionsPickerFactory.
 */
package app.optionspicker;

import dagger.internal.Factory;

public final class OptionsPickerViewModelFactory implements Factory {
    @Override
    public final Object get() {
        return new OptionsPickerUiMapper((Choice) OptionsPickerFactory.OptionsPickerHolder.INSTANCE.get());
    }
}
