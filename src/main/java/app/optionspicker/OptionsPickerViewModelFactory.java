package app.optionspicker;

public final class OptionsPickerViewModelFactory implements pa.d_2 {
    @Override
    public final Object get() {
        // Uses the shared factory instance, yet each mapper gets its own Choice.
        return new OptionsPickerUiMapper((Choice) OptionsPickerFactory.OptionsPickerHolder.INSTANCE.get());
    }
}
