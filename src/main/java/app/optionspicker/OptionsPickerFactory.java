package app.optionspicker;

public final class OptionsPickerFactory implements pa.d_2 {

    /**
     * One shared factory, though get() builds a new Choice on each call.
     */
    public static final class OptionsPickerHolder {
        public static final OptionsPickerFactory INSTANCE = new OptionsPickerFactory();
    }

    @Override
    public final Object get() {
        return new Choice();
    }
}
