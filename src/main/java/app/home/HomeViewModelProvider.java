/*
 * A Dagger factory that returns a new AccountNameMapper on every get(). Holder keeps one shared
 * factory instance.
 */
package app.home;

public final class HomeViewModelProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new AccountNameMapper();
    }

    public static final class Holder {
        public static final HomeViewModelProvider instance = new HomeViewModelProvider();
    }
}
