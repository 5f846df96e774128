/*
 * Builds a new TipUiMapper on each get call from the Android Resources held by the wrapped
 * InstanceFactory; a non-Resources value throws ClassCastException.
 */
package tip.screen.ui;

import android.content.res.Resources;

import fr.quarevan.app.ui.module.tip.TipUiMapper;

public final class TipResourcesProvider implements dagger.internal.Factory {
    public final dagger.internal.InstanceFactory holder;

    public TipResourcesProvider(dagger.internal.InstanceFactory providerHolder) {
        this.holder = providerHolder;
    }

    @Override
    public final Object get() {
        Resources resources = (Resources) this.holder.get();
        return new TipUiMapper(resources);
    }
}
