/*
 * Dagger factory whose get() returns a new Choice on every call; OptionsPickerViewModelFactory
 * reaches it through the INSTANCE held by OptionsPickerHolder.
 */
package app.optionspicker;

import dagger.internal.Factory;

public final class OptionsPickerFactory implements Factory {

    public static final class OptionsPickerHolder {
        public static final OptionsPickerFactory INSTANCE = new OptionsPickerFactory();
    }

    @Override
    public final Object get() {
        return new Choice();
    }
}
