/*
 * Dagger factory whose single instance lives in InstanceHolder; get returns a new
 * CurrencyFormatter on every call.
 */
package app.injection.singletons;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory {

    public static final class InstanceHolder {

        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    @Override
    public final Object get() {
        return new CurrencyFormatter();
    }
}
