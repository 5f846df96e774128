/*
 * Dagger factory that returns a new BookingSelectionStore on every get(); InstanceHolder keeps one
 * shared instance of the factory itself.
 */
package app.di2;

import dagger.internal.Factory;

public final class InstanceProvider implements Factory<Object> {

    @Override
    public final Object get() {
        return new BookingSelectionStore();
    }

    public static final class InstanceHolder {
        public static final InstanceProvider instance = new InstanceProvider();
    }
}
