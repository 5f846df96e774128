package app.g7connect;

import android.content.res.Resources;

public final class TipResourcesFactory implements pa.d_2 {
    public final pa.e_2 holder;

    public TipResourcesFactory(pa.e_2 providerHolder) {
        this.holder = providerHolder;
    }

    @Override
    public final Object get() {
        // The holder's value must be a Resources, or this cast throws; every get builds a new
        // mapper.
        Resources resources = (Resources) this.holder.b;
        return new G7ConnectAlertMapper(resources);
    }
}
