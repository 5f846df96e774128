package tip.screen.ui;

import android.content.res.Resources;

import fr.quarevan.app.ui.module.tip.TipUiMapper;

public final class TipResourcesProvider implements pa.d_2 {
    public final pa.e_2 holder;

    public TipResourcesProvider(pa.e_2 providerHolder) {
        this.holder = providerHolder;
    }

    @Override
    public final Object get() {
        // The holder's value must be a Resources; every get builds a new TipUiMapper from it.
        Resources resources = (Resources) this.holder.b;
        return new TipUiMapper(resources);
    }
}
