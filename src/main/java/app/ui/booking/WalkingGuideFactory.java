/*
 * Provides a fresh BookingAddressUiMapper on each get, pairing a newly created
 * WalkingGuideUiMapper with the current Resources from the injected provider, so no instance is
 * shared between calls.
 */
package app.ui.booking;

import android.content.res.Resources;

import fr.quarevan.app.ui.module.walkingguide.WalkingGuideUiMapper;
import javax.inject.Provider;

public final class WalkingGuideFactory implements Provider<BookingAddressUiMapper> {
    public final Provider<Resources> resources;

    public WalkingGuideFactory(Provider resources) {
        this.resources = resources;
    }

    @Override
    public final BookingAddressUiMapper get() {
        WalkingGuideUiMapper walkingGuideUiMapper = new WalkingGuideUiMapper();
        Resources resources = this.resources.get();
        return new BookingAddressUiMapper(walkingGuideUiMapper, resources);
    }
}
