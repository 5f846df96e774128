/*
 * Builds a new G7ConnectAlertMapper on each get call from the Android Resources held by the
 * wrapped InstanceFactory; the cast throws ClassCastException if that instance is not Resources.
 */
package app.g7connect;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class TipResourcesFactory implements Factory {
    public final InstanceFactory holder;

    public TipResourcesFactory(InstanceFactory providerHolder) {
        this.holder = providerHolder;
    }

    @Override
    public final Object get() {
        Resources resources = (Resources) this.holder.get();
        return new G7ConnectAlertMapper(resources);
    }
}
