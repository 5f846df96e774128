package app.ui.booking;

import android.content.res.Resources;

import app.ui.compose2.AppComponent;
import di.DependencyFactory;
import fr.quarevan.app.ui.module.walkingguide.WalkingGuideUiMapper;
import inject.Provider;

/**
 * Each get() builds a new BookingAddressUiMapper. The walking-guide mapper comes from the shared
 * AppComponent holder, not from an injected provider.
 */
public final class WalkingGuideFactory implements DependencyFactory {
    public final Provider<Resources> resources;

    public WalkingGuideFactory(Provider resources) {
        this.resources = resources;
    }

    @Override
    public final Object get() {
        WalkingGuideUiMapper walkingGuideUiMapper = (WalkingGuideUiMapper) AppComponent.Holder.instance.get();
        Resources resources = this.resources.get();
        return new BookingAddressUiMapper(walkingGuideUiMapper, resources);
    }
}
