/*
 * Builds a new BookingDetailMapper on each get() call from the values held by two ProviderHolders,
 * passing false as its third argument.
 */
package app.navigation.bookingactions;

import android.content.res.Resources;
import base.ProviderHolder;
import app.ui.booking.BookingMainInfoMapper;
import app.di.BookingClaimFlagProvider;
import dagger.internal.Factory;

public final class DetailViewModelProvider implements Factory {
    public final ProviderHolder argsProvider;
    public final ProviderHolder resourcesProvider;

    public DetailViewModelProvider(ProviderHolder argsProvider, ProviderHolder resourcesProvider) {
        this.argsProvider = argsProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final Object get() {
        // The holders are read through their value fields, not through a get() call, and must hold
        // a BookingMainInfoMapperFactory and a Resources respectively; other types fail the casts.
        BookingMainInfoMapper.BookingMainInfoMapperFactory mainInfoFactory = (BookingMainInfoMapper.BookingMainInfoMapperFactory) argsProvider.value;
        Resources resources = (Resources) this.resourcesProvider.value;
        BookingClaimFlagProvider.Holder.INSTANCE.get();
        boolean showReclamation = Boolean.FALSE;
        return new fr.quarevan.app.ui.module.booking.detail.BookingDetailMapper(mainInfoFactory, resources, showReclamation);
    }
}
