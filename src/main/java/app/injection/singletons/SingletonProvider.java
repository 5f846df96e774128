package app.injection.singletons;

import pa.d_2;

public final class SingletonProvider implements d_2 {

    public static final class InstanceHolder {

        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    @Override
    public final Object get() {
        // Returns a fresh CurrencyFormatter on every call; nothing is cached here.
        return new CurrencyFormatter();
    }
}
