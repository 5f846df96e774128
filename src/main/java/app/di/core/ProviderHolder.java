package app.di.core;

/**
 * Holds one value for an injector to hand on, as the comparison sheet's injector reads it.
 */
public final class ProviderHolder {
    public final Object value;

    private ProviderHolder(Object value) {
        this.value = value;
    }

    public static ProviderHolder of(Object value) {
        return new ProviderHolder(value);
    }
}
