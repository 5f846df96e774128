/*
 * Builds a new AddressUiMapper on every get() call; Holder keeps one shared factory instance.
 */
package app.db.mapper;

public final class ApiProviderFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new AddressUiMapper();
    }

    public static final class Holder {
        public static final ApiProviderFactory INSTANCE = new ApiProviderFactory();
    }
}
