/*
 * Creates a new BookingStatusTextMapper on every get from the object held by an InstanceFactory,
 * which is cast to Resources and throws ClassCastException if it is anything else.
 */
package app.ui.booking;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class ResourceHelperFactory implements Factory {
    public final InstanceFactory helperProvider;

    public ResourceHelperFactory(InstanceFactory helper) {
        this.helperProvider = helper;
    }

    @Override
    public final Object get() {
        Resources resources = (Resources) helperProvider.get();
        return new BookingStatusTextMapper(resources);
    }
}
